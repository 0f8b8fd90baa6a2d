/*
 * Holds the streaming screen's state as LiveData and fetches video info through Retrofit services
 * from ApiClient. Each fetch posts showLoading true, enqueues the call, and when the call finishes
 * posts showLoading false and then either the response body to its own LiveData or a message to
 * errorMutableLiveData. speed and Quality are not posted anywhere in this class.
 */
package com.velrolin.hoba.core.stream;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import api.ApiClient;

import model.SYVideoResponse;
import model.VimeoVideoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StreamingViewModel extends AndroidViewModel {
    /**
     * The fragment observes speed and Quality through PlaybackSpeedObserver and
     * QualityIndexObserver.
     */
    public MutableLiveData<Float> speed = new MutableLiveData<>();
    public MutableLiveData<Integer> Quality = new MutableLiveData<>();
    public MutableLiveData<VimeoVideoResponse> videoResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<String> errorMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    public MutableLiveData<SYVideoResponse> SYResponseMutableLiveData = new MutableLiveData<>();


    public StreamingViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Uses postValue because it can be called from any thread and delivers on the main thread. If
     * several values are posted before delivery, only the last one reaches observers.
     */
    public void getSpecificVimeoVideo(String videoId) {
        showLoading.postValue(true);
        Call<VimeoVideoResponse> vimeoVideoCall = ApiClient.getService(getApplication()).getVimeoVideos(videoId);
        vimeoVideoCall.enqueue(new Callback<VimeoVideoResponse>() {
            @Override
            public void onResponse(@NonNull Call<VimeoVideoResponse> call, @NonNull Response<VimeoVideoResponse> response) {
                showLoading.postValue(false);
                if (response.isSuccessful()) {
                    // A successful response with no body posts nothing, so observers get neither
                    // data nor an error, though loading has already been cleared.
                    if (response.body() == null) return;
                    videoResponseMutableLiveData.postValue(response.body());
                } else {
                    // 403 and 404 each post a fixed message with the code in front. Any other code
                    // appends the number to a third fixed message, so a 500 response posts that
                    // text followed by 500.
                    if (response.code() == 403) {
                        errorMutableLiveData.postValue("403" + "\u0627\u062a\u0648\u0627\u0635\u0644 \u0645\u0639 \u0627\u0644\u0627\u062f\u0645\u0646 \u0639\u0644\u0634\u0627\u0646 \u064a\u0641\u0639\u0644\u0643 \u0627\u0644\u0643\u0648\u0631\u0633 ");
                    } else if (response.code() == 404) {
                        errorMutableLiveData.postValue(" 404" + "\u0627\u0644\u0641\u064a\u062f\u064a\u0648 \u0644\u0633\u0647 \u0628\u064a\u062a\u0631\u0641\u0639 \u062c\u0631\u0628 \u062a\u0627\u0646\u0649 \u0628\u0639\u062f \u0634\u0648\u064a\u0647");
                        // Only the 404 case logs the request.
                        Log.e("this -- ", "    \n " + call.request().toString());
                    } else
                        errorMutableLiveData.postValue(" \u062d\u0635\u0644 \u062e\u0637\u0623 \u0645\u0634 \u0645\u062a\u0648\u0642\u0639 \u0627\u062a\u0648\u0627\u0635\u0644 \u0645\u0639 \u0627\u0644\u0627\u062f\u0645\u0646 " + response.code());
                }
            }

            // Network and conversion failures post the throwable's localized message, which can be
            // null.
            @Override
            public void onFailure(@NonNull Call<VimeoVideoResponse> call, @NonNull Throwable t) {
                showLoading.postValue(false);
                errorMutableLiveData.postValue(t.getLocalizedMessage());

            }
        });
    }

    /**
     * Same flow and messages as getSpecificVimeoVideo, but the result is posted to
     * SYResponseMutableLiveData.
     */
    public void getSpecificSYVideo(String videoId) {
        // StreamingFragment calls this once in each onCreateView with the video item's id, and
        // StreamInfoObserver receives the result.
        showLoading.postValue(true);
        Call<SYVideoResponse> syVideoCall = ApiClient.getService(getApplication()).getSYVideos(videoId);
        syVideoCall.enqueue(new Callback<SYVideoResponse>() {
            @Override
            public void onResponse(@NonNull Call<SYVideoResponse> call, @NonNull Response<SYVideoResponse> response) {
                showLoading.postValue(false);
                if (response.isSuccessful()) {
                    // As in the Vimeo fetch, an empty body posts neither data nor an error.
                    if (response.body() == null) return;
                    SYResponseMutableLiveData.postValue(response.body());
                } else {
                    if (response.code() == 403) {
                        errorMutableLiveData.postValue("403" + "\u0627\u062a\u0648\u0627\u0635\u0644 \u0645\u0639 \u0627\u0644\u0627\u062f\u0645\u0646 \u0639\u0644\u0634\u0627\u0646 \u064a\u0641\u0639\u0644\u0643 \u0627\u0644\u0643\u0648\u0631\u0633 ");
                    } else if (response.code() == 404) {
                        errorMutableLiveData.postValue(" 404" + "\u0627\u0644\u0641\u064a\u062f\u064a\u0648 \u0644\u0633\u0647 \u0628\u064a\u062a\u0631\u0641\u0639 \u062c\u0631\u0628 \u062a\u0627\u0646\u0649 \u0628\u0639\u062f \u0634\u0648\u064a\u0647");
                        Log.e("this -- ", "    \n " + call.request().toString());
                    } else
                        errorMutableLiveData.postValue(" \u062d\u0635\u0644 \u062e\u0637\u0623 \u0645\u0634 \u0645\u062a\u0648\u0642\u0639 \u0627\u062a\u0648\u0627\u0635\u0644 \u0645\u0639 \u0627\u0644\u0627\u062f\u0645\u0646 " + response.code());
                }
            }

            // Failures are reported exactly as in the Vimeo fetch.
            @Override
            public void onFailure(@NonNull Call<SYVideoResponse> call, Throwable t) {
                showLoading.postValue(false);
                errorMutableLiveData.postValue(t.getLocalizedMessage());
            }
        });
    }
}
