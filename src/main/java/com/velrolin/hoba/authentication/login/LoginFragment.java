/*
 * Reads an email and password, checks them locally and hands a LoginRequest to LoginViewModel.
 * Results come back through observers tied to the view lifecycle: a login response, a need-verify
 * signal, errors, loading state, and the send-code result of a RegisterViewModel scoped to this
 * same fragment. Each rejected input shows a fixed-text dialog, and the view model is called only
 * when every check passes.
 */
package com.velrolin.hoba.authentication.login;

import app.binding.AbstractLoginBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.velrolin.hoba.R;

import app.root.RootCheckFragment;

import com.velrolin.hoba.authentication.register.RegisterViewModel;

import credentials.LoginRequest;

import login.LoginErrorObserver;
import login.LoginLoadingObserver;
import login.LoginResponseObserver;
import login.NeedVerifyObserver;
import login.SendCodeObserver;

public class LoginFragment extends RootCheckFragment {

    /**
     * Both fields hold the trimmed values from the latest tap on the login button.
     */
    public String email = "";
    public String password = "";
    public LoginViewModel viewModel;
    /**
     * Used here only to observe its send-code response; this fragment never calls it.
     */
    public RegisterViewModel registerViewModel;
    public NavController navController;
    public AbstractLoginBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false);
        View view = binding.getRoot();
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        registerViewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tit;
                String des;
                String no;
                String yes;

                // If either layout is null, the tap does nothing.
                if (binding.emailLayout != null && binding.passwordLayout != null) {
                    email = binding.emailLayout.getEditText().getText().toString().trim();
                    // The password is trimmed as well, so leading or trailing spaces never reach
                    // the server.
                    password = binding.passwordLayout.getEditText().getText().toString().trim();
                    // If either field is empty, a dialog is shown and nothing is sent.
                    if (email.equals("") || email.length() == 0 || password.equals("") || password.length() == 0) {
                        tit = "\u0627\u0632\u0627\u0627\u0649 \u061f ";
                        des = "\u0627\u0643\u0646\u0639\u0646\u0649 \u0627\u0632\u0627\u0627\u0627\u0627\u0649 \u0647\u062f\u062e\u0644\u0643 \u0645\u0646 \u063a\u064a\u0631 \u0645 \u062a\u0643\u062a\u0628 \u0627\u0644\u0627\u064a\u0645\u064a\u0644 \u0628\u062a\u0627\u0639\u0643 \u0648\u0627\u0644\u0628\u0627\u0633\u0648\u0648\u0631\u062f !! \n \u0644\u0648 \u0633\u0645\u062d\u062a \u0627\u0643\u062a\u0628\u0647\u0645 \u0648\u0628\u0639\u062f\u064a\u0646 \u0627\u0646\u062f\u0647 \u0639\u0644\u064a\u0627";
                        yes = " \u0645 \u0628\u0648\u0631\u0627\u0627\u0627\u062d\u0647 \u064a \u0639\u0645";
                        no = "\u0637";
                        showResultDialog(getActivity(),tit, des,R.drawable.baseline_error_outline_white_36, yes,no,1);
                    }else if(email.matches("\\b[A-Za-z0-9._%+-]+@[gG][mM][aA][iI][lL]\\.com") && (email.length()>14)){
                        // A password of four or more characters goes on; a three-character one
                        // such as abc gets a dialog instead.
                        if (password.length() >= 4) {
                            // The email is saved before the request, so it is stored even if the
                            // login then fails.
                            savePreference(getActivity(), "email", email);
                            // The constructor takes the password, the id from getUserId for this
                            // activity and the email, in that order.
                            viewModel.login(new LoginRequest(password, getUserId(getActivity()), email));

                        }else {
                            tit = "\u062e\u062f \u0647\u0646\u0627";
                            des= "\u0628\u0627\u0633\u0648\u0631\u062f\u0643 \u064a \u0628\u064a\u0647 ... \u0628\u0627\u0633\u0648\u0648\u0631\u062f\u0643 \u063a\u0644\u0637 ";
                            yes = "\u0645\u0627\u0634\u0649";
                            no = "\u0647\u0634\u0648\u0641\u0647 \u062a\u0627\u0646\u0649";
                            showResultDialog(getActivity(),tit,des,R.drawable.baseline_error_outline_white_36, yes,no,1);

                        }

                    } else{
                        tit = "\u0627\u0644\u0627\u064a\u0645\u064a\u0644 \u063a\u0644\u0637";
                        des = "\u0627\u062a\u0627\u0643\u062f \u0627\u0646 \u0627\u064a\u0645\u064a\u0644\u0643 \u0635\u062d \u064a \u0628\u064a\u064a\u0647 \u0648 \u0645\u062a\u062a\u0639\u0628\u0646\u064a\u0634 \u0645\u0639\u0627\u0643 \u0627\u0646\u0627 \u0635\u062d\u062a\u0649 \u0643\u0627\u0646\u062a \u0639\u0644\u0649 \u0642\u062f\u0649  ";
                        yes = "\u0627\u0648\u0643\u064a\u0647";
                        no = "\u0641\u0644\u0647";

                        showResultDialog(getActivity(),tit,des,R.drawable.baseline_error_outline_white_36,yes,no,1);
                    }
                }
            }
        });
        // Tied to the view lifecycle, so a recreated view registers fresh observers and the old
        // ones stop.
        viewModel.loginResponseMutableLiveData.observe(getViewLifecycleOwner(), new LoginResponseObserver(this));
        viewModel.needVerify.observe(getViewLifecycleOwner(), new NeedVerifyObserver(this));
        viewModel.errorMutableLiveData.observe(getViewLifecycleOwner(), new LoginErrorObserver(this));
        viewModel.showLoading.observe(getViewLifecycleOwner(), new LoginLoadingObserver(this));
        // This observes the register view model, not the login one.
        registerViewModel.SendCodeResponseMutableLiveData.observe(getViewLifecycleOwner(), new SendCodeObserver(this));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The controller is also passed to the binding as a layout variable.
        navController = Navigation.findNavController(view);
        binding.setNavController(navController);
    }


    @Override
    public void dismissProgress() {
        // Calls the base version first, then re-enables both fields and the login button.
        super.dismissProgress();
        binding.emailLayout.setEnabled(true);
        binding.passwordLayout.setEnabled(true);
        binding.loginButton.setClickable(true);
    }
}
