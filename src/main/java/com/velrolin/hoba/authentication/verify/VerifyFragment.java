/*
 * Verification screen: submit joins the six code boxes into one code and sends it to
 * VerifyViewModel as a VerifyRequest, together with the user id from the registration response.
 * That response is read from the navigation arguments in onViewCreated and is used only when the
 * button is tapped. Helper classes that receive this fragment observe the view model's login
 * result, error text and loading flag.
 */
package com.velrolin.hoba.authentication.verify;

import app.binding.VerifyBinding;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.root.RootCheckFragment;

import com.velrolin.hoba.R;
import com.velrolin.hoba.authentication.register.networking.RegisterResponse;

import app.auth.verify.FifthDigitWatcher;
import app.auth.verify.ErrorObserver;
import app.auth.verify.FirstDigitWatcher;
import app.auth.verify.FourthDigitWatcher;
import app.auth.verify.LoadingObserver;
import app.auth.verify.LoginObserver;
import app.auth.verify.SecondDigitWatcher;
import app.auth.verify.ThirdDigitWatcher;
import app.auth.verify.VerifyFragmentArgs;
import app.auth.verify.VerifyRequest;

public class VerifyFragment extends RootCheckFragment {
    /**
     * Set from the navigation arguments in onViewCreated; its user id goes into every verify
     * request.
     */
    public RegisterResponse registerResponse;
    public VerifyBinding binding;
    public VerifyViewModel viewModel;
    public NavController navController;

    public String enteredCode = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.verify_fragment, container, false);
        View root = binding.getRoot();

        viewModel = new ViewModelProvider(this).get(VerifyViewModel.class);
        binding.setLifecycleOwner(this);
        binding.bindViewModel(viewModel);

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.otpBox1 == null || binding.otpBox2 == null || binding.otpBox3 == null || binding.otpBox4 == null || binding.otpBox5 == null || binding.otpBox6 == null) {
                    return;
                }
                // Each box is trimmed before joining, so boxes holding "1", " 2", "3 ", "4", "5"
                // and "6" give "123456".
                enteredCode = binding.otpBox1.getText().toString().trim() +
                        binding.otpBox2.getText().toString().trim() +
                        binding.otpBox3.getText().toString().trim() +
                        binding.otpBox4.getText().toString().trim() +
                        binding.otpBox5.getText().toString().trim() +
                        binding.otpBox6.getText().toString().trim();

                if (enteredCode.equals("") || enteredCode.length() == 0) {
                    showResultDialog(getActivity(), "Warning", "please, fill all fields ", R.drawable.ic_warning_diloge, "ok", "cancel", 1);
                } else {
                    Log.e("VerifyFragment", "now you can send request ");

                    // Reads registerResponse at tap time, and onViewCreated has filled it from the
                    // arguments before any tap can happen.
                    viewModel.verify(new VerifyRequest(registerResponse.getUserId(), enteredCode));
                }
            }
        });

        // Boxes one to five each get a watcher that is given this fragment; the sixth box gets
        // none.
        binding.otpBox1.addTextChangedListener(new FirstDigitWatcher(this));
        binding.otpBox2.addTextChangedListener(new SecondDigitWatcher(this));
        binding.otpBox3.addTextChangedListener(new ThirdDigitWatcher(this));
        binding.otpBox4.addTextChangedListener(new FourthDigitWatcher(this));
        binding.otpBox5.addTextChangedListener(new FifthDigitWatcher(this));

        // These observers use the view lifecycle owner, so they detach when the view is destroyed
        // and a re-created view does not collect duplicates.
        viewModel.loginResponseMutableLiveData.observe(getViewLifecycleOwner(),new LoginObserver(this));
        viewModel.errorMutableLiveData
                .observe(getViewLifecycleOwner(), new ErrorObserver(this));

        viewModel.showLoading
                .observe(getViewLifecycleOwner(), new LoadingObserver(this));

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        navController = Navigation.findNavController(view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The generated args class parses the bundle; its getUserId returns the whole
            // RegisterResponse, not only the id string.
            VerifyFragmentArgs args = VerifyFragmentArgs.fromBundle(bundle);
            registerResponse = args.getUserId();
        }

    }

    /**
     * Shows the progress message, makes submit unclickable and hides the keyboard, so a repeated
     * tap cannot start a second request while one is pending.
     */
    public void showWaitState() {
        showProgress(getActivity(), "please waite ");
        binding.submitButton.setClickable(false);
        hideKeyboard(getActivity(), binding.getRoot());
    }

    /**
     * Makes the submit button clickable again after the base progress closes, undoing
     * showWaitState.
     */
    @Override
    public void dismissProgress() {
        super.dismissProgress();
        binding.submitButton.setClickable(true);
    }
}
