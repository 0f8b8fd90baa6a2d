/*
 * Fetches a course's playlists asynchronously through the Retrofit service from ApiClient. Results
 * go out on three LiveData fields: a loading flag, the course list and an error message. The
 * loading flag is set to true before the request and back to false on every outcome. A success
 * with a body posts the list, a non-success response posts a fixed message, and a failure posts
 * the throwable's message.
 */
package com.velrolin.hoba.core.playLists;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import api.ApiClient;

import com.velrolin.hoba.core.courses.model.CoursesItem;

import java.util.List;

import courses.CoursesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayListViewModel extends AndroidViewModel {

	public MutableLiveData<List<CoursesItem>> PlaylistResponseMutableLiveData = new MutableLiveData<>();
	public MutableLiveData<String> errorMutableLiveData = new MutableLiveData<>();
	public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
	public PlayListViewModel(@NonNull Application application) {
		super(application);
	}
	public void getPlaylistById(String item) {
		// postValue is used instead of setValue so this is valid from any thread; values reach
		// observers on the main thread.
		showLoading.postValue(true);
		ApiClient.getService(getApplication()).getPlaylists(item).enqueue(new Callback<CoursesResponse>() {
			@Override
			public void onResponse(Call<CoursesResponse> call, Response<CoursesResponse> response) {
				showLoading.postValue(false);

				if (response.isSuccessful()) {
					// A successful response with no body clears loading but posts neither a list
					// nor an error, so observers see no change.
					if (response.body() == null) return;
					PlaylistResponseMutableLiveData.postValue(response.body().getCourses());
				} else {
					// Any non-2xx status posts the same fixed user-facing message, whatever the
					// code.
					errorMutableLiveData.postValue("حصل خطأ مش متوقع لو استمر اتواصل معانا");
				}
			}

			@Override
			public void onFailure(Call<CoursesResponse> call, Throwable t) {
				showLoading.postValue(false);
				// Network or conversion failures post the throwable's localized message, which may
				// be null.
				errorMutableLiveData.postValue(t.getLocalizedMessage());
			}
		});
	}

}
