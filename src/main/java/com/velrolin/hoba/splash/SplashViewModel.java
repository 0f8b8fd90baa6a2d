/*
 * Runs the version request asynchronously and publishes its outcome in version. Both callbacks
 * post, so each call gives one post. That post is the parsed body on an HTTP success and null on a
 * non-success reply, whose body Retrofit leaves null. It is also null on a network or parse
 * failure.
 */
package com.velrolin.hoba.splash;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.velrolin.hoba.splash.versionHandler.VersionResponse;

import api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server for its version; the splash screen goes on once an answer, or none, came.
 */
public class SplashViewModel extends AndroidViewModel {
    /**
     * postValue hands the value over to the main thread, so it may be called from any thread;
     * observers see only the latest of several quick posts.
     */
    public MutableLiveData<VersionResponse> version = new MutableLiveData<>();

    public SplashViewModel(Application application) {
        super(application);
    }

    public void getVersion() {
        ApiClient.getService(getApplication()).getVersion().enqueue(new Callback<VersionResponse>() {
            @Override
            public void onResponse(Call<VersionResponse> call, Response<VersionResponse> response) {
                version.postValue(response.body());
            }

            @Override
            public void onFailure(Call<VersionResponse> call, Throwable t) {
                version.postValue(null);
            }
        });
    }
}
