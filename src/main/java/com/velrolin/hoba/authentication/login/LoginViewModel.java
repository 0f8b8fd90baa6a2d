/*
 * Sends a login request and sorts the reply into LiveData that the screen observes: a decoded
 * LoginResponse on success, a RegisterResponse when verification is needed, error text and a
 * loading flag. The service returns raw JSON, so decoding is done here with the shared Gson
 * instance. Every outcome clears the loading flag before anything else is posted.
 */
package com.velrolin.hoba.authentication.login;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.velrolin.hoba.APIs.WebServices;
import com.velrolin.hoba.authentication.login.networking.LoginResponse;
import com.velrolin.hoba.authentication.register.networking.RegisterResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import api.ApiClient;

import credentials.LoginRequest;

import retrofit2.Call;
import retrofit2.Callback;

public class LoginViewModel extends AndroidViewModel {
    /**
     * Set only from a successful reply with a non-null body.
     */
    public MutableLiveData<LoginResponse> loginResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<String> errorMutableLiveData = new MutableLiveData<>();
    /**
     * Filled only on status 405, from the error body.
     */
    public MutableLiveData<RegisterResponse> needVerify = new MutableLiveData<>();
    public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    /**
     * Gson instances can be reused across calls and threads, so this one serves both decoding
     * paths.
     */
    public Gson gson = new Gson();

    public LoginViewModel(Application application) {
        super(application);
    }


    public void login(LoginRequest loginRequest) {
        // Posted as true before the call is queued; both callbacks post false.
        showLoading.postValue(true);
        WebServices webServices = ApiClient.getService(getApplication());
        webServices.login(loginRequest).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                showLoading.postValue(false);
                if (response.isSuccessful()) {
                    // A successful reply with no body posts nothing beyond the cleared loading
                    // flag.
                    if (response.body() != null) {
                        // The raw JsonObject is mapped onto LoginResponse fields by name.
                        loginResponseMutableLiveData.postValue(gson.fromJson(response.body(), LoginResponse.class));
                    }
                }
                else {
                    // Statuses 400 and 422 share one fixed error text.
                    if(response.code()==422||response.code()==400){
                        errorMutableLiveData.postValue("\u0627\u0644\u062c\u064a\u0645\u064a\u0644 \u0627\u0648 \u0627\u0644\u0628\u0627\u0633\u0648\u0648\u0631\u062f \u063a\u0644\u0637 \u0627\u062a\u0623\u0643\u062f \u0645\u0646\u0647\u0645 \u0643\u0648\u0628\u0633");
                    }else if(response.code() == 405){
                        needVerify.postValue(gson.fromJson(response.errorBody().charStream(), RegisterResponse.class));
                        errorMutableLiveData.postValue("\u0627\u064a\u0645\u064a\u0644\u0643 \u0645\u0648\u062c\u0648\u062f \u0644\u0643\u0646 \u0645\u0634 \u0645\u062a\u0641\u0639\u0644 \u0642\u0648\u0644 \u0644\u0644\u0623\u062f\u0645\u0646 \u064a\u0627 \u0623\u062f\u0645\u0646 \u0627\u0639\u0645\u0644\u0649 verify \u064a \u0627\u062f\u0645\u0645\u0645\u0646 \u0628\u064a\u0642\u0648\u0644\u0643 \u062c\u064a\u0639\u0641\u0631  ");
                    }else if(response.code() == 404){
                        errorMutableLiveData.postValue("\u0627\u0644\u0627\u064a\u0645\u064a\u0644 \u062f\u0647 \u0645\u0641\u062a\u0648\u062d \u0639\u0644\u0649 \u062c\u0647\u0627\u0632 \u062a\u0627\u0646\u0649 \u0644\u0648 \u0639\u0627\u0648\u0632 \u062a\u0646\u0642\u0644\u0647 \u0644\u0644\u062c\u0647\u0627\u0632 \u062f\u0647 \u0645\u0645\u0643\u0646 \u062a\u062a\u0648\u0627\u0635\u0644 \u0645\u0639\u0627\u0646\u0627 \u0639\u0644\u0649 \u0627\u0644\u062c\u0631\u0648\u0628 ");
                    }else{
                        errorMutableLiveData.postValue("\u0641\u0649 \u0645\u0634\u0643\u0644\u0629 \u0645\u0634 \u0645\u062a\u0648\u0642\u0639\u0647 \u062d\u0635\u0644\u062a \u0644\u0648 \u0627\u0633\u062a\u0645\u0631\u062a \u062a\u0648\u0627\u0635\u0644 \u0645\u0639\u0627\u0646\u0627 \u0639 \u0627\u0644\u062c\u0631\u0648\u0628");
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showLoading.postValue(false);

                // Logs the call with an empty tag, then posts the throwable's localized message,
                // which may be null.
                Log.e("", call.toString());
                errorMutableLiveData.postValue(t.getLocalizedMessage());
            }
        });
    }
}
