/*
 * Collects an email, checks it locally and asks ForgetPasswordViewModel to send a password-reset
 * request. Observers on the view model's response, error and loading LiveData are tied to the view
 * lifecycle, so they stop when the view is destroyed. While a request is pending, startLoading
 * disables the input and button, and the dismissProgress override turns them back on.
 */
package com.velrolin.hoba.authentication.forgetPassword;

import app.binding.ForgetPasswordBinding;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.velrolin.hoba.R;

import app.root.RootCheckFragment;

import forget.ForgetErrorObserver;
import forget.ForgetLoadingObserver;
import forget.ForgetPasswordRequest;
import forget.ForgetResponseObserver;

public class ForgetPasswordFragment extends RootCheckFragment {

    /**
     * Holds the trimmed text from the last tap on the send button.
     */
    public String email = "";
    public NavController navController;
    public ForgetPasswordBinding binding;
    public ForgetPasswordViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.forget_password_fragment, container, false);
        View view = binding.getRoot();
        // Scoped to this fragment through ViewModelProvider(this).
        viewModel = new ViewModelProvider(this).get(ForgetPasswordViewModel.class);
        binding.setLifecycleOwner(this);
        binding.bindViewModel(viewModel);
        viewModel.ForgetResponseMutableLiveData.observe(getViewLifecycleOwner(), new ForgetResponseObserver(this));
        viewModel.errorMutableLiveData.observe(getViewLifecycleOwner(), new ForgetErrorObserver(this));
        viewModel.showLoading.observe(getViewLifecycleOwner(), new ForgetLoadingObserver(this));
        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = "Warning";
                String message = "please, fill all fields ";
                String okText = "ok";
                String cancelText = "cancel";
                // If emailInput is null, nothing is sent.
                if (binding.emailInput != null) {
                    email = binding.emailInput.getText().toString().trim();
                    // An empty field shows a warning dialog and sends nothing.
                    if (email.equals("") || email.length() == 0) {
                        showResultDialog(getActivity(),title,message,R.drawable.baseline_error_outline_white_36, okText,cancelText,1);
                    }else if(email.matches("\\b[A-Za-z0-9._%+-]+@[gG][mM][aA][iI][lL]\\.com") && (email.length()>14)){
                        Log.e("ForgetPassword","now you can send request ");
                        // Locks the form before the call, so a second tap cannot send another
                        // request while this one is pending.
                        startLoading();
                        viewModel.forgetPassword(new ForgetPasswordRequest(email));
                    }else
                    {
                        message = "please, enter your Gmail like this student2006@gmail.com ";
                        showResultDialog(getActivity(),title,message,R.drawable.baseline_error_outline_white_36, okText,cancelText,1);
                    }
                }
            }
        });
        return view;
    }

    /**
     * The input disabled here is re-enabled only by dismissProgress, so any path that ends the
     * request must reach it.
     */
    public void startLoading() {
        showProgress(getActivity(), "please waite ");
        binding.emailInput.setEnabled(false);
        binding.sendButton.setClickable(false);
        hideKeyboard(getActivity(), binding.getRoot());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // navController stays null until this runs.
        navController = Navigation.findNavController(view);
    }


    @Override
    public void dismissProgress() {
        super.dismissProgress();
        binding.emailInput.setEnabled(true);
        binding.sendButton.setClickable(true);
    }
}
