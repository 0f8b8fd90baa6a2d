/*
 * Inflates the splash layout, starts the version call and navigates away on its first answer. Any
 * value the version LiveData emits triggers the move, even null after a failed call, and the value
 * itself is never read. The destination depends only on the stored token: login when it reads as
 * the text "null", home otherwise.
 */
package com.velrolin.hoba.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.velrolin.hoba.R;

import app.binding.SplashBinding;
import app.root.RootCheckFragment;

/**
 * The first screen: checks the server's version, then goes on to home when a token is stored and
 * to login otherwise.
 */
public class SplashFragment extends RootCheckFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SplashBinding binding = DataBindingUtil.inflate(inflater, R.layout.splash_fragment, container, false);
        SplashViewModel viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        binding.setLifecycleOwner(this);
        binding.bindViewModel(viewModel);
        // The observer is tied to the view's lifecycle, so it is removed with the view and fires
        // only while the view is started, including for a value set before observe.
        viewModel.version.observe(getViewLifecycleOwner(), version ->
                Navigation.findNavController(binding.getRoot()).navigate(
                        getPreference(getActivity(), "token").equals("null")
                                ? R.id.action_splashFragment_to_loginFragment
                                : R.id.action_splashFragment_to_homeFragment));
        viewModel.getVersion();
        return binding.getRoot();
    }
}
