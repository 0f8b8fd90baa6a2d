/*
 * Completes a successful login on the verify screen. It shows a welcome dialog, stores a
 * first-time marker and the bearer token in preferences, puts the same token on RootCheckFragment,
 * then navigates home carrying the response.
 */
package app.auth.verify;

import androidx.lifecycle.Observer;

import app.root.RootCheckFragment;

import com.velrolin.hoba.R;
import com.velrolin.hoba.authentication.login.networking.LoginResponse;
import com.velrolin.hoba.authentication.verify.VerifyFragment;

public class LoginObserver implements Observer<LoginResponse> {
    public final VerifyFragment fragment;

    public LoginObserver(VerifyFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onChanged(LoginResponse result) {
        fragment.showResultDialog(fragment.getActivity(), "مرحبا", "انت دلوقتى بقيت عضو من مجتمعنا ", R.drawable.icon_care_success, "ok", "Cancel", 1);
        fragment.savePreference(fragment.getActivity(), "first_time", "no ");
        // The token is stored as "Bearer " plus the raw token, so "abc" becomes "Bearer abc". Both
        // result and its user must be non-null.
        fragment.savePreference(fragment.getActivity(), "token", "Bearer " + result.getUser().getToken());
        RootCheckFragment.authToken = "Bearer " + result.getUser().getToken() ;
        ActionVerifyFragmentToHomeFragment action = new ActionVerifyFragmentToHomeFragment(result);
        fragment.navController.navigate(action);
    }

}
