/*
 * Shows one course and the playlists fetched for it. The course comes from the navigation
 * arguments and fills the header: image, title, description, playlist count and price. Its id is
 * then passed to PlayListViewModel. The view model's list, error and loading LiveData are each
 * handled by an observer that receives this fragment. A contact button opens Telegram, and a back
 * button navigates up through the NavController found in onViewCreated.
 */
package com.velrolin.hoba.core.playLists;

import app.binding.PlayListBindingBase;

import app.playlist.CourseClickListener;
import app.playlist.CourseListObserver;
import app.playlist.ErrorObserver;
import app.playlist.LoadingObserver;
import app.playlist.PlayListFragmentArgs;

import app.root.RootCheckFragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrolin.hoba.R;
import com.velrolin.hoba.core.courses.CoursesAdapter;
import com.velrolin.hoba.core.courses.model.CoursesItem;

import java.util.ArrayList;
import java.util.List;

public class PlayListFragment extends RootCheckFragment{


    public PlayListViewModel viewModel;
    public PlayListBindingBase binding;
    public CoursesItem course;
    public NavController navController;
    public CoursesAdapter adapter;
    /**
     * The adapter is built around this list, so observers that refill it share it with the
     * adapter.
     */
    public List<CoursesItem> courses = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.play_list_fragment, container, false);
        viewModel = new ViewModelProvider(this).get(PlayListViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        RecyclerView.LayoutManager layoutManager= new LinearLayoutManager(requireContext());
        adapter = new CoursesAdapter(courses);
        binding.courseRec.setAdapter(adapter);
        binding.courseRec.setLayoutManager(layoutManager);
        // The click listener gets this fragment, so it can act on it when a course row is tapped.
        adapter.listener = new CourseClickListener(this);

        // With no arguments, course is not read here, so the header stays as laid out; the fetch
        // below then runs only if course was set some other way.
        if (getArguments() != null) {
            course = PlayListFragmentArgs.fromBundle(getArguments()).getCourseItem();
            // Glide loads the background URL asynchronously and shows testphoto while the image is
            // loading.
            Glide.with(getActivity())
                .load(course.getBackground())
                .placeholder(R.drawable.testphoto)
                .into(binding.playlistImg);
        course.getDuration();
        binding.playlistTitle.setText(course.getName());
        binding.courseDetailsText.setText(course.getDescription());
        // The count is the size of the course's playlist list; for example, three playlists give
        // "3 Playlists".
        binding.videosNumber.setText(course.getPlaylists().size() + " Playlists");
        // The price value is concatenated with " LE"; for example, 150 becomes "150 LE".
        binding.price.setText(String.valueOf(course.getBeforePrice().getPrice()+" LE"));
        }
        if (course != null) {
            // The response arrives later through LiveData, so the observers registered just below
            // still receive it; LiveData delivers its latest value to a new active observer.
            viewModel.getPlaylistById(course.getItemId());
        }
        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so results never reach a discarded binding.
        viewModel.PlaylistResponseMutableLiveData.observe(getViewLifecycleOwner(), new CourseListObserver(this));
        viewModel.errorMutableLiveData.observe(getViewLifecycleOwner(), new ErrorObserver(this));
        viewModel.showLoading.observe(getViewLifecycleOwner(), new LoadingObserver(this));



        binding.whats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String appName = "org.telegram.messenger";
                // The second package is checked only when the first is not installed; either one
                // counts as Telegram being available.
                final boolean isAppInstalled = isAppAvailable(getActivity(), appName)
                        || isAppAvailable(getActivity(), "org.thunderdog.challegram");
                if (isAppInstalled) {
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain="+"example_contact"));
                    myIntent.putExtra(Intent.EXTRA_TEXT,"انا بجرب اروح التلجرام وانا معايا رساله اشوف هتوصل صح ولا لا ");
                    startActivity(myIntent);//start Intent
                } else {
                    // Without a client, the web link is opened by whatever app handles http URLs.
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.telegram.me/" + "example_contact"));
                    myIntent.putExtra(Intent.EXTRA_TEXT,"انا بجرب اروح التلجرام وانا معايا رساله اشوف هتوصل صح ولا لا ");
                    startActivity(myIntent);//start Intent
                }
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // navController is set in onViewCreated, which runs right after onCreateView
                // returns, so it exists before any click can arrive.
                navController.navigateUp();}
        });

        return binding.getRoot();
    }
    private boolean isAppAvailable(Context context, String appName)
    {
        PackageManager pm = context.getPackageManager();
        try
        {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that exception is turned into false.
            pm.getPackageInfo(appName, 0);
            return true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Walks up from this view to find the NavController of the enclosing navigation host.
        navController = Navigation.findNavController(view);
    }

}
