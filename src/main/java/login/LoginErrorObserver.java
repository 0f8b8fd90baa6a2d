/*
 * Each error string, null included, becomes the message of a showResultDialog call with the fixed
 * title, the error icon, and ok and Cancel labels.
 */
package login;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.R;
import com.velrolin.hoba.authentication.login.LoginFragment;

/**
 * Shows the login error text in a dialog.
 */
public class LoginErrorObserver implements Observer<String> {
    public final LoginFragment fragment;

    public LoginErrorObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String errorMessage) {
        fragment.showResultDialog(fragment.getActivity(), "حصل مشكلة", errorMessage, R.drawable.baseline_error_outline_white_36, "ok", "Cancel", 1);
    }
}
