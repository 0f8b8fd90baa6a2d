/*
 * Inflates activity_main through data binding, attaches the activity-scoped MainViewModel, and
 * wires the getData button to load data.
 */
package com.velrolin.hoba;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding.MainBindingBase;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainBindingBase binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        MainViewModel viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        binding.setViewModel(viewModel);
        findViewById(R.id.getData).setOnClickListener(view -> viewModel.getData());
        // Setting the lifecycle owner lets LiveData bound in the layout push updates to views.
        binding.setLifecycleOwner(this);
    }
}
