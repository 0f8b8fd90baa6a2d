package com.velrolin.hoba;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding.MainBindingBase;

import e.g_2;

public class MainActivity extends g_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the view model and lifecycle owner are set on it.
        MainBindingBase binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        MainViewModel viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, LiveData values bound in the layout do not update the views.
        binding.setLifecycleOwner(this);
    }
}
