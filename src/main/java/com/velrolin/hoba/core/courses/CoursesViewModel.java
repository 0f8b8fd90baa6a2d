/*
 * Loads the courses of one section through the shared API service and reports on four LiveData
 * fields: the course list, an error message, a loading flag and a login signal raised on 401.
 */
package com.velrolin.hoba.core.courses;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.velrolin.hoba.core.courses.model.CoursesItem;

import java.util.List;

import api.ApiClient;
import courses.CoursesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoursesViewModel extends AndroidViewModel {

    public MutableLiveData<List<CoursesItem>> CoursesResponseMutableLiveData;
    public MutableLiveData<String> errorMutableLiveData;
    public MutableLiveData<Boolean> showLoading;
    public MutableLiveData<Boolean> login;

    public CoursesViewModel(Application application) {
        super(application);
        CoursesResponseMutableLiveData = new MutableLiveData<>();
        errorMutableLiveData = new MutableLiveData<>();
        showLoading = new MutableLiveData<>();
        login=new MutableLiveData<>();
    }

    /**
     * The id is passed unchanged to getCourses; loading is set before enqueueing and cleared in
     * both callbacks.
     */
    public void getCourseById(String itemId) {
        showLoading.postValue(true);

        ApiClient.getService(getApplication()).getCourses(itemId).enqueue(new Callback<CoursesResponse>() {
            @Override
            public void onResponse(Call<CoursesResponse> call, Response<CoursesResponse> response) {
                showLoading.postValue(false);


                // Only the list inside the body is posted; a successful reply with no body posts
                // nothing, so loading is off and no error is shown.
                if (response.isSuccessful()) {
                    //set data to LiveData
                    if (response.body() != null)
                        CoursesResponseMutableLiveData.postValue(response.body().getCourses());
                    else
                        return;
                } else {
                    // 401 Unauthorized raises the login flag; every other HTTP error gets a fixed
                    // localized message.
                    if (response.code() == 401) {
                        login.postValue(true);
                    } else {
                        errorMutableLiveData.postValue("حصل خطأ مش متوقع لو استمر اتواصل معانا");
                    }
                }
            }

            @Override
            public void onFailure(Call<CoursesResponse> call, Throwable t) {
                // Runs when no HTTP response arrives at all, such as on a network failure; the
                // exception text is posted as the error.
                showLoading.postValue(false);
                //set error to MutableLiveData to notify View (notify to observer)
                errorMutableLiveData.postValue(t.getLocalizedMessage());
            }
        });
    }
}
