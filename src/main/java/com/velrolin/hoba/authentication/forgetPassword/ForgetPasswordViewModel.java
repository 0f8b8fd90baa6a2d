/*
 * Sends a forget-password request through the Retrofit service and reports the result through
 * three LiveData fields: a 0/1 success flag, an error text and a loading flag. Each outcome first
 * clears the loading flag, then posts at most one result.
 */
package com.velrolin.hoba.authentication.forgetPassword;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.velrolin.hoba.APIs.WebServices;

import api.ApiClient;

import sendcode.SendCodeResponse;

import forget.ForgetPasswordRequest;

import retrofit2.Call;
import retrofit2.Callback;

public class ForgetPasswordViewModel extends AndroidViewModel {
    /**
     * Starts at 0. Only a successful response with a non-null body sets it to 1.
     */
    public MutableLiveData<Integer> ForgetResponseMutableLiveData = new MutableLiveData<>(0);
    public MutableLiveData<String> errorMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    public ForgetPasswordViewModel(Application application) {
        super(application);
    }
    public void forgetPassword(ForgetPasswordRequest forgetPasswordRequest) {
        showLoading.postValue(true);
        WebServices webServices = ApiClient.getService(getApplication());
        webServices.forgetPassword(forgetPasswordRequest).enqueue(new Callback<SendCodeResponse>() {
            @Override
            public void onResponse(Call<SendCodeResponse> call, retrofit2.Response<SendCodeResponse> response) {
                showLoading.postValue(false);
                if (response.isSuccessful()){
                    // A successful reply with no body posts no result, so only the cleared loading
                    // flag changes.
                    if (response.body() == null)
                        return;
                    ForgetResponseMutableLiveData.postValue(1);
                }else if(response.code() ==422||response.code()==400){
                    errorMutableLiveData.postValue("User Not Found ");
                }else{
                    errorMutableLiveData.postValue("This is Unexpected Error");
                }
            }

            @Override
            public void onFailure(Call<SendCodeResponse> call, Throwable t) {
                showLoading.postValue(false);
                // Network or conversion failures pass on the throwable's localized message, which
                // may be null.
                errorMutableLiveData.postValue(t.getLocalizedMessage());
            }
        });
    }

}
