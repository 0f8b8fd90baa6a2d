/*
 * AndroidViewModel that holds only the Application and has no state or methods of its own.
 */
package com.velrolin.hoba.core.yT;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class YtPlayerViewModel extends AndroidViewModel {


    public YtPlayerViewModel(Application application) {
        super(application);
    }
}
