/*
 * Handles a login reply for a user who still needs verifying. It asks the login fragment's
 * register view model to send a code to that user's id. Because it only builds the request from
 * the reply, it needs the fragment's registerViewModel to be set before any reply arrives.
 */
package login;

import androidx.lifecycle.Observer;

import app.auth.verify.SendCodeRequest;

import com.velrolin.hoba.authentication.login.LoginFragment;
import com.velrolin.hoba.authentication.register.networking.RegisterResponse;

/**
 * A user that is not verified yet gets a code sent.
 */
public class NeedVerifyObserver implements Observer<RegisterResponse> {
    public final LoginFragment fragment;

    public NeedVerifyObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(RegisterResponse user) {
        // The reply's user id is the only input to the send-code request. A null reply would throw
        // here, because getUserId is called on it.
        fragment.registerViewModel.SendCode(new SendCodeRequest(user.getUserId()));
    }
}
