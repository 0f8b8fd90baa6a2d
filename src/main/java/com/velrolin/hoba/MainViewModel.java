/*
 * Holds LiveData for the main screen; getData sets data, which bound views observe.
 */
package com.velrolin.hoba;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MainViewModel extends ViewModel {
    public MutableLiveData<String> data = new MutableLiveData<>();
    public MutableLiveData<Double> speed = new MutableLiveData<>();
    public MutableLiveData<Integer> Quality = new MutableLiveData<>();



    public void getData() {
        // setValue must run on the main thread.
        data.setValue("any thing");
    }
}
