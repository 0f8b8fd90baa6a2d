/*
 * Shows the course-section screen. It inflates the data-binding layout, binds a fragment-scoped
 * CoursesSectionViewHolder ViewModel, rebuilds sectionItems with one entry and displays it in a
 * vertical list through a new CoursesSectionAdapter. The fragment passes itself as the adapter's
 * ItemClickListener.
 */
package com.velrolin.hoba.core.coursesSection;

import app.binding.AbstractCoursesSectionBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrolin.hoba.R;

import java.util.ArrayList;

import sections.SectionItem;

public class CoursesSectionFragment extends Fragment implements CoursesSectionAdapter.ItemClickListener {
    public CoursesSectionViewHolder viewModel;
    public AbstractCoursesSectionBinding binding;
    /**
     * This field outlives the view, so each onCreateView call clears it before adding.
     */
    public final ArrayList<SectionItem> sectionItems = new ArrayList<>();
    public CoursesSectionAdapter adapter;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_courses_section, container, false);
        View view = binding.getRoot();
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so a recreated view gets
        // the same instance.
        viewModel =
                new ViewModelProvider(this).get(CoursesSectionViewHolder.class);
        // Lets LiveData expressions in the layout refresh while this fragment is active.
        binding.setLifecycleOwner(this);
        binding.setCoursesSectionViewHolder(viewModel);
        sectionItems.clear();
        sectionItems.add(new SectionItem("Science", R.drawable.av2,
                "2h 22m",
                "$434"));
        // A new adapter is built on every view creation, but it wraps the same sectionItems list.
        adapter = new CoursesSectionAdapter(requireContext(), sectionItems, this);
        LinearLayoutManager coursesListRecyclerView = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.courses.setLayoutManager(coursesListRecyclerView);
        binding.courses.setAdapter(adapter);
        return view;
    }

}
