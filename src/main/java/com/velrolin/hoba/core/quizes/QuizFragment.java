/*
 * Builds the quiz screen: inflates the layout by data binding, attaches a fragment-scoped
 * QuizViewModel, paints the root layout with one of fifteen color resources picked at random, and
 * starts the countdown shown in the layout. The color list is the static AppConstants.codeList,
 * refilled on every onCreateView, so its contents are the same fifteen ids after each call.
 */
package com.velrolin.hoba.core.quizes;

import app.binding.QuizBindingBase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.velrolin.hoba.R;

import app.root.AppConstants;

import ir.samanjafari.easycountdowntimer.EasyCountDownTextview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class QuizFragment extends Fragment {

    public QuizViewModel viewModel;
    public QuizBindingBase binding;

    public QuizFragment() {
        new HashMap<>();
        new ArrayList<>();
    }

    @Override
    public android.view.View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.quiz_fragment, container, false);
        viewModel = new ViewModelProvider(this).get(QuizViewModel.class);

        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // The binding's root layout is both recolored below and returned as the fragment's view.
        ViewGroup view = binding.rootLayout;
        // codeList is a static list in AppConstants, so every call clears it before adding the
        // fifteen entries.
        AppConstants.codeList.clear();
        AppConstants.codeList.add(R.color.c1);
        AppConstants.codeList.add(R.color.c2);
        AppConstants.codeList.add(R.color.c3);
        AppConstants.codeList.add(R.color.c4);
        AppConstants.codeList.add(R.color.c5);
        AppConstants.codeList.add(R.color.c6);
        AppConstants.codeList.add(R.color.c7);
        AppConstants.codeList.add(R.color.c8);
        AppConstants.codeList.add(R.color.c9);
        AppConstants.codeList.add(R.color.c10);
        AppConstants.codeList.add(R.color.c11);
        AppConstants.codeList.add(R.color.c12);
        AppConstants.codeList.add(R.color.c13);
        AppConstants.codeList.add(R.color.c14);
        AppConstants.codeList.add(R.color.c15);
        // nextInt(15) yields 0 to 14, matching the fifteen entries just added; for example 3
        // selects R.color.c4.
        int index = new Random().nextInt(15);
        // setBackgroundResource takes a resource id, so codeList holds color resource ids rather
        // than color values.
        view.setBackgroundResource(AppConstants.codeList.get(index));

        EasyCountDownTextview countdownTV = binding.easyCountDownTextview;
        countdownTV.setTime(0, 0, 0, 12);
        // The time is set before the timer starts, so the countdown begins from that value.
        countdownTV.startTimer();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        Navigation.findNavController(view);
    }
}
