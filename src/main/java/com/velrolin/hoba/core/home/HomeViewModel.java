/*
 * Loads the home screen data through Retrofit calls on the ApiClient service and publishes each
 * result to a LiveData field that the fragment observes. Every call is asynchronous, and results
 * go out through postValue, which any thread may call. Only getGroups drives showLoading.
 * getGroups and refreshDataOnChipChecked turn a 401 into a login signal, and every network failure
 * writes a message, prefixed with the request name, to the shared error field.
 */
package com.velrolin.hoba.core.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import api.ApiClient;

import groups.GroupsResponse;

import posters.PosterResponse;

import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.velrolin.hoba.core.home.networking.SectionsItem;

import java.util.List;

import groups.PanelItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import profile.UserInfoResponse;

public class HomeViewModel extends AndroidViewModel {

	public MutableLiveData<GroupsResponse> groupsResponseMutableLiveData = new MutableLiveData<>();
	public MutableLiveData<String> errorMutableLiveData = new MutableLiveData<>();
	public MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
	public MutableLiveData<PosterResponse> bannerMutableLiveData = new MutableLiveData<>();
	public MutableLiveData<UserInfoResponse> userInfo = new MutableLiveData<>();
	public MutableLiveData<Boolean> login = new MutableLiveData<>();

	public HomeViewModel(Application application) {
		super(application);
	}

	public void getGroups() {
		// Set before the call is enqueued and cleared in both callbacks, so the indicator ends on
		// success, HTTP error and failure alike.
		showLoading.postValue(true);
		ApiClient.getService(getApplication()).getGroups()
				.enqueue(new Callback<GroupsResponse>() {
					@Override
					public void onResponse(Call<GroupsResponse> call, Response<GroupsResponse> response) {
						showLoading.postValue(false);
						if (response.isSuccessful()) {
							// A successful response with no body hides the indicator and posts
							// nothing, not even an error.
							if (response.body() == null) return;
							groupsResponseMutableLiveData.postValue(response.body());
						} else {
							// Any other code posts a fixed message followed by the status, so a
							// 500 response yields a message ending in 500.
							if (response.code() == 401)
								login.postValue(true);
							else errorMutableLiveData.postValue("حصل خطأ مش متوقع " + response.code());
						}
					}

					@Override
					public void onFailure(Call<GroupsResponse> call, Throwable t) {
						showLoading.postValue(false);
						errorMutableLiveData.postValue("GroupFailure: " + t.getLocalizedMessage());
					}
				});
	}

	public void getPanners() {
		ApiClient.getService(getApplication()).getPoster()
				.enqueue(new Callback<PosterResponse>() {
					@Override
					public void onResponse(Call<PosterResponse> call, Response<PosterResponse> response) {
						// Unsuccessful poster responses are dropped without an error; only network
						// failures are reported.
						if (response.isSuccessful() && response.body() != null) {
							bannerMutableLiveData.postValue(response.body());
						}
					}

					@Override
					public void onFailure(Call<PosterResponse> call, Throwable t) {
						errorMutableLiveData.postValue("PosterFailure: " + t.getLocalizedMessage());
					}
				});
	}

	/**
	 * A checked group chip loads the group's sections into its panel.
	 */
	public void refreshDataOnChipChecked(Chip chip, int position) {
		// Unchecking does nothing. Otherwise the groups LiveData must already hold a value and
		// position must index its items, or the lookup throws.
		if (!chip.isChecked()) return;
		PanelItem group = groupsResponseMutableLiveData.getValue().getItems().get(position);
		ApiClient.getService(getApplication()).getSections(group.getId())
				.enqueue(new Callback<JsonObject>() {
					@Override
					public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
						if (response.isSuccessful() && response.body() != null) {
							// The anonymous TypeToken subclass keeps the generic
							// List<SectionsItem> type, which erasure would otherwise lose.
							group.sections = new Gson().fromJson(response.body().get("sections"),
									new TypeToken<List<SectionsItem>>() {}.getType());
							// Reposting the same object is enough. LiveData notifies observers on
							// every post, even when the reference is unchanged, so observers see
							// the group with its new sections.
							groupsResponseMutableLiveData.postValue(groupsResponseMutableLiveData.getValue());
						} else if (response.code() == 401) {
							login.postValue(true);
						}
					}

					@Override
					public void onFailure(Call<JsonObject> call, Throwable t) {
						errorMutableLiveData.postValue("SectionsFailure: " + t.getLocalizedMessage());
					}
				});
	}

	public void getUserInfo() {
		ApiClient.getService(getApplication()).getUserInfo()
				.enqueue(new Callback<UserInfoResponse>() {
					@Override
					public void onResponse(Call<UserInfoResponse> call, Response<UserInfoResponse> response) {
						if (response.isSuccessful()) {
							// A successful but empty body is still posted, so the observer can
							// receive null; unsuccessful responses are ignored.
							userInfo.postValue(response.body());
						}
					}

					@Override
					public void onFailure(Call<UserInfoResponse> call, Throwable t) {
						errorMutableLiveData.postValue("UserInfoFailure: " + t.getLocalizedMessage());
					}
				});
	}
}
