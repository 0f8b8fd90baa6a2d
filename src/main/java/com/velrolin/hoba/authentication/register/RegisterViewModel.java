/*
 * Runs the sign-up and send-code requests through Retrofit and reports back only through LiveData
 * that the fragment observes. There is one result field per request, plus one shared error string
 * and one loading flag. Each call turns loading on and enqueues asynchronously. Both the success
 * and failure callbacks turn loading off before posting anything else.
 */
package com.velrolin.hoba.authentication.register;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.auth.verify.SendCodeRequest;

import api.ApiClient;

import com.velrolin.hoba.authentication.register.networking.RegisterResponse;

import sendcode.SendCodeResponse;

import request.RegisterRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterViewModel extends AndroidViewModel {

    public MutableLiveData<RegisterResponse> registerResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<SendCodeResponse> SendCodeResponseMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<String> errorMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();

    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }

    public void Register(RegisterRequest registerRequest){

        // setValue must run on the main thread, so Register must be called from there, while its
        // callbacks use postValue.
        showLoading.setValue(true);
        Call<RegisterResponse> call = ApiClient.getService(getApplication()).registerUser(registerRequest);
        call.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                showLoading.postValue(false);
                if(response.isSuccessful()){
                    // A successful reply with no body posts nothing, so observers only see loading
                    // switch off.
                    if(response.body()==null){
                        return;
                    }
                    registerResponseMutableLiveData.postValue(response.body());
                }

                else if (response.code()==422 || response.code()==400) {
                    errorMutableLiveData.postValue("المستخدم ده موجود قبل كدا ممكن تضغط على \u0650Already User ");
                }

                else {
                    errorMutableLiveData.postValue("حصل خطأ غير متوقع لو استمر ممكن تتواصل معانا");
                }

            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                showLoading.postValue(false);
                // Network or parse failures pass the throwable's own message, which may be null.
                errorMutableLiveData.postValue(t.getLocalizedMessage());
            }
        });




    }
    // هنا ب send code

    public void SendCode(SendCodeRequest verificationRequest){
       // This uses postValue, unlike Register, so SendCode may be called from any thread.
       showLoading.postValue(true);
        Call<SendCodeResponse> call = ApiClient.getService(getApplication()).sendCode(verificationRequest);
        call.enqueue(new Callback<SendCodeResponse>() {
            @Override
            public void onResponse(Call<SendCodeResponse> call, Response<SendCodeResponse> response) {
                showLoading.postValue(false);
                // Only exactly 200 counts as success, so another 2xx code such as 201 takes the
                // error branch.
                if (response.code()==200){
                    SendCodeResponseMutableLiveData.postValue(response.body());
                }
                else {
                    errorMutableLiveData.postValue("عندك مشكله بسيطة جدا فى ال G-mail بتاعك اتواصل مع الادمن و قوله يا أدمنن فعلنى واتكاله على النون اوى وهو هيفهم");

                }

            }

            @Override
            public void onFailure(Call<SendCodeResponse> call, Throwable t) {
                showLoading.postValue(false);
                errorMutableLiveData.postValue(t.getLocalizedMessage());
            }
        });

    }
}
