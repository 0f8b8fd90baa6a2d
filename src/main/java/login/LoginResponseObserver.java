/*
 * Builds "Bearer " plus the user's token, so abc becomes Bearer abc. It saves that value under the
 * token preference and in RootCheckFragment.authToken, then opens home. result and its user must
 * be non-null, or the call throws before anything is saved.
 */
package login;

import androidx.lifecycle.Observer;

import app.root.RootCheckFragment;

import com.velrolin.hoba.R;
import com.velrolin.hoba.authentication.login.LoginFragment;
import com.velrolin.hoba.authentication.login.networking.LoginResponse;

/**
 * Stores the signed-in user's token, then opens home.
 */
public class LoginResponseObserver implements Observer<LoginResponse> {
    public final LoginFragment fragment;

    public LoginResponseObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(LoginResponse result) {
        fragment.savePreference(fragment.getActivity(), "token", "Bearer " + result.getUser().getToken());
        RootCheckFragment.authToken = "Bearer " + result.getUser().getToken();
        fragment.navController.navigate(R.id.action_loginFragment_to_homeFragment);
    }
}
