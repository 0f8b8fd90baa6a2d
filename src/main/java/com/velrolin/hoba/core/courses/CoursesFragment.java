/*
 * Screen for one section. It shows the section's image, name, description, course count and price
 * from the navigation arguments, then asks CoursesViewModel for that section's courses. The
 * adapter shares this fragment's courses list, and the list, login-prompt, error and loading
 * observers receive this fragment. Tapping a row navigates through CourseClickHandler; the contact
 * button opens a Telegram help chat.
 */
package com.velrolin.hoba.core.courses;

import com.bumptech.glide.Glide;
import app.binding.CoursesBinding;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.courses.nav.CoursesErrorObserver;
import app.courses.nav.CoursesFragmentArgs;
import app.courses.nav.CoursesListObserver;
import app.courses.nav.LoadingObserver;
import app.courses.nav.LoginPromptObserver;

import app.root.RootCheckFragment;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.courses.model.CoursesItem;
import com.velrolin.hoba.core.home.networking.SectionsItem;

import java.util.ArrayList;
import java.util.List;


public class CoursesFragment extends RootCheckFragment {
    public CoursesBinding binding;
    public CoursesViewModel viewModel;
    /**
     * Created in the constructor and handed to the adapter, so both hold the same list.
     */
    public List<CoursesItem> courses;
    public SectionsItem section;
    public NavController navController;
    public CoursesAdapter adapter;

    public CoursesFragment() {
        courses = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.courses_fragment, container, false);
        viewModel = new ViewModelProvider(this).get(CoursesViewModel.class);

        // observables
        binding.setLifecycleOwner(this);
        binding.bindViewModel(viewModel);


        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        adapter = new CoursesAdapter(courses);
        binding.courseRecycler.setAdapter(adapter);
        binding.courseRecycler.setLayoutManager(layoutManager);
        // Set right after the adapter, in the same pass, so rows bound later can report clicks.
        adapter.listener = new CourseClickHandler(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            CoursesFragmentArgs args = CoursesFragmentArgs.fromBundle(bundle);
            // This section drives both the header fields below and the courses request made later
            // in this method.
            section = args.getSectionItem();

            //set image
            Glide.with(getActivity())
                    .load(section.getBackground())
                    .placeholder(R.drawable.testphoto)
                    .into(binding.playListImage);

            section.getDuration();
            //set name
            binding.playListTitle.setText(section.getName());
            // set description
            binding.courseDescriptionText.setText(section.getDescription());
            // set count
            binding.videosNumberText.setText(section.getCourses().size() + " courses");
            // set price
            binding.priceText.setText(section.getBeforePrice().getPrice() + " LE");
        }


        // Telegram button clicking event
        binding.whatsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent telegramIntent;
                Context context = getActivity();

                try {
                    context.getPackageManager().getPackageInfo("org.telegram.messenger", 0);
                    telegramIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=sample_helpdesk"));
                } catch (PackageManager.NameNotFoundException e) {

                    try {
                        context.getPackageManager().getPackageInfo("org.thunderdog.challegram", 0);
                        telegramIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=sample_helpdesk"));
                    } catch (PackageManager.NameNotFoundException e1) {
                        telegramIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.telegram.me/sample_helpdesk"));
                    }
                }
                // Each of the three branches assigns the intent, so it is always set before it is
                // started.
                startActivity(telegramIntent);
            }
        });

        // back button clicking event
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to the previous destination; navController is set in onViewCreated,
                // which runs before any tap.
                navController.navigateUp();
            }
        });

        // Starts the request before the observers below are attached. Values posted with postValue
        // arrive on the main thread after this method returns, and LiveData keeps the latest
        // value, so the reply is not lost.
        viewModel.getCourseById(section.getItemId());

        // CoursesResponseMutableLiveData
        viewModel.CoursesResponseMutableLiveData
                .observe(getViewLifecycleOwner(), new CoursesListObserver(this));

        // A 401 reply posts to login instead of the error channel, so the login prompt observer
        // handles it on its own.
        viewModel.login
                .observe(getViewLifecycleOwner(), new LoginPromptObserver(this));
        viewModel.errorMutableLiveData
                .observe(getViewLifecycleOwner(), new CoursesErrorObserver(this));

        viewModel.showLoading
                .observe(getViewLifecycleOwner(), new LoadingObserver(this));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up once the view exists; the click handlers and CourseClickHandler read it only
        // on later taps.
        navController = Navigation.findNavController(view);
    }


}
