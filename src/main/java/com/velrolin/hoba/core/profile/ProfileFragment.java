/*
 * Inflates the profile layout through data binding, obtains a ProfileViewHolder for this fragment
 * and hands it to the binding, and returns the binding's root view as the fragment's content.
 */
package com.velrolin.hoba.core.profile;

import app.binding.AbstractProfileBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velrolin.hoba.R;

public class ProfileFragment extends Fragment {

    public AbstractProfileBinding binding;
    public ProfileViewHolder viewModel;

    @Override
    public android.view.View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned across configuration changes while the fragment lives.
        viewModel = new ViewModelProvider(this).get(ProfileViewHolder.class);

        // The lifecycle owner lets LiveData used in layout expressions refresh the views
        // automatically.
        binding.setLifecycleOwner(this);
        binding.setProfileViewHolder(viewModel);

        return binding.getRoot();
    }
}
