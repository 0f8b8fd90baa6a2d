/*
 * Course details screen. It inflates its layout with data binding and attaches a
 * CourseDetailsViewHolder, which is a ViewModel, as the binding's view model, with no further
 * logic.
 */
package com.velrolin.hoba.core.courseDetails;

import app.binding.CourseDetailsBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velrolin.hoba.R;

public class CourseDetailsFragment extends Fragment {

    public com.velrolin.hoba.core.courseDetails.CourseDetailsViewHolder viewModel;
    public CourseDetailsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_details, container, false);

        // Scoped to this fragment, so the same instance survives configuration changes while the
        // fragment lives.
        viewModel = new ViewModelProvider(this).get(com.velrolin.hoba.core.courseDetails.CourseDetailsViewHolder.class);
        // Lets the binding's LiveData expressions update with this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        binding.bindViewModel(viewModel);


        return binding.getRoot();
    }
}
