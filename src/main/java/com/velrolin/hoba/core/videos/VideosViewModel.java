/*
 * Loads a playlist's videos through the app's Retrofit service and reports the outcome through
 * four LiveData fields: the video list, an error message, a loading flag and a login-required
 * flag. The fragment starts a load with getVideosById and observes these fields.
 */
package com.velrolin.hoba.core.videos;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import videos.VideoResponse;
import api.ApiClient;

import com.velrolin.hoba.core.videos.model.VideosItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideosViewModel extends AndroidViewModel {

	public MutableLiveData<List<VideosItem>> videosResponseMutableLiveData = new MutableLiveData<>();
	public MutableLiveData<String> errorMutableLiveData = new MutableLiveData<>();
	public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
	public MutableLiveData<Boolean> login = new MutableLiveData<>();

	public VideosViewModel(@NonNull Application application) {
		super(application);
	}

	public void getVideosById(String id){
		// Loading is turned on before the request and off at the start of each callback, so every
		// outcome clears it.
		showLoading.postValue(true);
		ApiClient.getService(getApplication()).getVideos(id)
				.enqueue(new Callback<VideoResponse>() {
					@Override
					public void onResponse(@NonNull Call<VideoResponse> call, @NonNull Response<VideoResponse> response) {
						showLoading.postValue(false);
						if (response.isSuccessful()) {
							// A successful response with an empty body posts nothing beyond
							// clearing the loading flag.
							if (response.body() != null) {
								videosResponseMutableLiveData.postValue(response.body().getVideos());
								Log.e("tag",response.body().toString());
							}
						} else {
							// A 401 status is reported as a login prompt rather than an error; any
							// other failing status posts a fixed message.
							if (response.code()==401){
								login.postValue(true);
							}else {
								errorMutableLiveData.postValue("حصل خطأ مش متوقع لو استمر اتواصل معانا");

							}
						}
					}

					@Override
					public void onFailure(@NonNull Call<VideoResponse> call, @NonNull Throwable t) {
						showLoading.postValue(false);
						// Network or parsing failures post the exception's localized message,
						// which may be null.
						errorMutableLiveData.postValue(t.getLocalizedMessage());
					}
				});
	}

}
