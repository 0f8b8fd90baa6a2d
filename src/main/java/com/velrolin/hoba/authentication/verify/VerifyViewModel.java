/*
 * Sends the verify request through the shared API service and reports the outcome on three
 * LiveData fields: the login response on success, a message on error, and a loading flag set
 * around the call.
 */
package com.velrolin.hoba.authentication.verify;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.auth.verify.VerifyRequest;

import api.ApiClient;

import com.velrolin.hoba.authentication.login.networking.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyViewModel extends AndroidViewModel {

    public MutableLiveData<LoginResponse> loginResponseMutableLiveData;
    public MutableLiveData<String> errorMutableLiveData;

    public MutableLiveData<Boolean> showLoading;

    public VerifyViewModel(Application application) {
        super(application);
        loginResponseMutableLiveData = new MutableLiveData<>();
        errorMutableLiveData = new MutableLiveData<>();
        showLoading = new MutableLiveData<>();
    }

    public void verify(VerifyRequest request) {
        // Set before enqueueing and cleared first in both callbacks, so loading ends whatever the
        // outcome.
        showLoading.postValue(true);
        ApiClient.getService(getApplication()).verify(request).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                showLoading.postValue(false);
                // A successful reply with no body clears loading but posts nothing else, so the
                // view gets neither a result nor an error.
                if (response.isSuccessful()) {
                    //set data to LiveData
                    if (response.body() != null)
                        loginResponseMutableLiveData.postValue(response.body());
                    else
                        return;
                } else {

                    // 400 and 422 both mean the code was rejected; any other HTTP error, such as
                    // 500, gets the generic message.
                    if (response.code() == 422 || response.code() == 400) {
                        errorMutableLiveData.postValue("the Code is incorrect");
                    } else {
                        errorMutableLiveData.postValue("This is Unexpected Error");
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Runs when no HTTP response arrives at all, such as on a network failure; the
                // exception text is posted as the error.
                showLoading.postValue(false);
                //set error to MutableLiveData to notify View (notify to observer)
                errorMutableLiveData.postValue(t.getLocalizedMessage());
            }
        });
    }

}
