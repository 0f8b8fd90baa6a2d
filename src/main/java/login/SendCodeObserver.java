/*
 * Reacts to a send-code reply by navigating from the login screen to the verify screen. The user
 * handed over is read from the fragment's viewModel.needVerify, so that value must already hold
 * the user waiting for the code.
 */
package login;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.R;
import com.velrolin.hoba.authentication.login.LoginFragment;

import sendcode.SendCodeResponse;

/**
 * Once the code is sent, the verify screen opens for the user that needs it.
 */
public class SendCodeObserver implements Observer<SendCodeResponse> {
    public final LoginFragment fragment;

    public SendCodeObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(SendCodeResponse sendCodeResponse) {
        Bundle arguments = new Bundle();
        // The user comes from needVerify's current value when the reply lands, not from the reply
        // itself. It goes under the key "userId", which the verify screen reads.
        arguments.putParcelable("userId", fragment.viewModel.needVerify.getValue());
        fragment.navController.navigate(R.id.action_loginFragment_to_verifyFragment, arguments);
    }
}
