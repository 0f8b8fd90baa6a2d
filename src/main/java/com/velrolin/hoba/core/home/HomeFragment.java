/*
 * Builds the home screen. It restores the last opened course from the "last_playlist" preference
 * into an in-progress card and copies the saved token into RootCheckFragment.authToken. It then
 * starts three HomeViewModel requests and registers observer classes that each receive this
 * fragment to handle the results. Groups appear in a PanelAdapter list that has a
 * HomeFragmentHolder as its click handler. navController is assigned only in onViewCreated, which
 * runs after onCreateView.
 */
package com.velrolin.hoba.core.home;

import com.bumptech.glide.Glide;
import app.binding.AbstractHomeBinding;
import app.root.RootCheckFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ocnyang.pagetransformerhelp.BannerItemBean;
import com.velrolin.hoba.R;
import com.velrolin.hoba.core.courses.model.CoursesItem;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import home.fragment.BannerObserver;
import home.fragment.HomeDataObserver;
import home.fragment.HomeErrorObserver;
import home.fragment.HomeFragmentHolder;
import home.fragment.HomeLoadingObserver;
import home.fragment.HomeToVideosArgs;
import home.fragment.LoginRequiredObserver;
import home.fragment.UserProfileObserver;

import panels.PanelAdapter;

import groups.PanelItem;


public class HomeFragment extends RootCheckFragment {
	public HomeViewModel viewModel;
	public AbstractHomeBinding binding;
	public List<PanelItem> panelItems = new ArrayList<>();
	public List<BannerItemBean> bannerItems = new ArrayList<>();
	public PanelAdapter adapter;
	public NavController navController;
	/**
	 * Set only when a stored course exists; the in-progress card's click listener reads it.
	 */
	public CoursesItem selectedCourse;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater,R.layout.home_fragment,container, false);
		viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
		binding.setLifecycleOwner(this);
		binding.setViewModel(viewModel);
		binding.profileFragment.setClickable(false);

		// A stored value equal to the text "null" means there is no course; any other value is
		// parsed as CoursesItem JSON.
		if (!getPreference(getActivity(), "last_playlist").equals("null")) {
			selectedCourse = new Gson().fromJson(getPreference(getActivity(), "last_playlist"), CoursesItem.class);
			Glide.with(getActivity())
                    .load(selectedCourse.getBackground())
                    .placeholder(R.drawable.ic_default_catergory)
                    .into(binding.lessonImage);
			binding.lessonSubject.setText(selectedCourse.getName());
			// For example, a duration of 150 gives 150 / 60 = 2.5, which Math.round turns into 3,
			// shown as "3 min".
			binding.duration.setText(Math.round(selectedCourse.getDuration() / 60) + " min");
			binding.complete.setText("" + selectedCourse.getVideos().size());
			// Taps can arrive only after onViewCreated has set navController, so the listener
			// finds it assigned.
			binding.inprogressCard.setOnClickListener(view -> {
				CoursesItem selected = selectedCourse;
				HomeToVideosArgs homeToVideosArgs = new HomeToVideosArgs(selected);
				navController.navigate(homeToVideosArgs);
			});
		}
		// The token is stored in the shared static field before any of the requests below is
		// started.
		RootCheckFragment.authToken = getPreference(getActivity(), "token");
		viewModel.getGroups();
		viewModel.getPanners();
		viewModel.getUserInfo();
		// The requests are already enqueued here, but their results are posted asynchronously.
		// LiveData hands an active observer the latest value, so no result is lost. Tying the
		// observers to the view lifecycle removes them when the view is destroyed.
		viewModel.groupsResponseMutableLiveData.observe(getViewLifecycleOwner(),new HomeDataObserver(this));
		viewModel.userInfo.observe(getViewLifecycleOwner(),new UserProfileObserver(this));
		viewModel.login.observe(getViewLifecycleOwner(),new LoginRequiredObserver(this));
		viewModel.errorMutableLiveData.observe(getViewLifecycleOwner(),new HomeErrorObserver(this));
		viewModel.showLoading.observe(getViewLifecycleOwner(),new HomeLoadingObserver(this));
		viewModel.bannerMutableLiveData.observe(getViewLifecycleOwner(),new BannerObserver(this));
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
		adapter = new PanelAdapter(panelItems,requireContext());
		LinearLayoutManager coursesListRecyclerView = new LinearLayoutManager(requireContext());
		binding.groupRec.setLayoutManager(coursesListRecyclerView);
		binding.groupRec.setAdapter(adapter);
		adapter.clickListener = new HomeFragmentHolder(this);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		navController = Navigation.findNavController(view);
		binding.setNavController(navController);
	}

	@Override
	public void dismissProgress() {
		super.dismissProgress();
	}
}
