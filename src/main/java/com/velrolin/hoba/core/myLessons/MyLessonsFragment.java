/*
 * Inflates fragment_my_lessons through data binding and attaches a fragment-scoped
 * MyLessonsViewHolder view model. It then shows the lesson list vertically through
 * MyLessonsAdapter, with itself as the selection listener.
 */
package com.velrolin.hoba.core.myLessons;

import app.binding.AbstractMyLessonsBinding;

import app.lesson.Lesson;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrolin.hoba.R;

import java.util.ArrayList;

public class MyLessonsFragment extends Fragment implements MyLessonsAdapter.LessonSelectionListener {

    public MyLessonsViewHolder lessonsViewModel;
    public AbstractMyLessonsBinding binding;

    /**
     * This list lives as long as the fragment, which can outlive its view, so it is cleared before
     * refilling.
     */
    public final ArrayList<Lesson> lessons = new ArrayList<>();
    public MyLessonsAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_lessons, container, false);
        View root = binding.getRoot();

        lessonsViewModel = new ViewModelProvider(this).get(MyLessonsViewHolder.class);
        // Setting the lifecycle owner lets bound expressions observe LiveData and stop when the
        // fragment's lifecycle ends.
        binding.setLifecycleOwner(this);
        binding.setMyLessonsViewHolder(lessonsViewModel);

        // Without the clear, each recreation of the view would add another copy of the lesson.
        lessons.clear();
        // One fixed entry: a title, a drawable, a duration string and a progress string.
        lessons.add(new Lesson("Science", R.drawable.av2, "2h 22m", "22/23"));

        adapter = new MyLessonsAdapter(requireContext(), lessons, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.mtLessons.setLayoutManager(layoutManager);
        binding.mtLessons.setAdapter(adapter);

        return root;
    }
}
