/*
 * Inflates fragment_new_home through data binding, attaches a fragment-scoped NewHomeViewHolder
 * view model and shows NewHomeAdapter's rows in a horizontal list. It passes itself as the
 * adapter's callback.
 */
package com.velrolin.hoba.core.newHome;

import app.binding.AbstractNewHomeBinding;

import app.root.RootCheckFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrolin.hoba.R;

public class NewHomeFragment extends RootCheckFragment implements NewHomeAdapter.NewHomeCallback {

    public AbstractNewHomeBinding binding;
    public NewHomeViewHolder viewModel;
    public NewHomeAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_home, container, false);
        View root = binding.getRoot();

        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes while the fragment lives.
        viewModel = new ViewModelProvider(this).get(NewHomeViewHolder.class);
        // The lifecycle owner lets bound expressions observe LiveData only while this fragment is
        // active.
        binding.setLifecycleOwner(this);
        binding.setNewHomeViewHolder(viewModel);

        adapter = new NewHomeAdapter(requireContext(), this);
        // HORIZONTAL with reverseLayout false lays rows out left to right, starting from the first
        // item.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        binding.mtLessons.setLayoutManager(layoutManager);
        binding.mtLessons.setAdapter(adapter);

        return root;
    }

}
