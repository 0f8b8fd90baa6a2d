/*
 * true locks the email and password layouts, makes the login button unclickable and shows
 * progress. false only calls dismissProgress and re-enables nothing itself. The Boolean is
 * unboxed, so null would throw.
 */
package login;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.authentication.login.LoginFragment;

/**
 * While the login call runs, the inputs are locked and progress shows; dismissProgress unlocks
 * them.
 */
public class LoginLoadingObserver implements Observer<Boolean> {
    public final LoginFragment fragment;

    public LoginLoadingObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean isLoading) {
        if (isLoading) {
            fragment.binding.emailLayout.setEnabled(false);
            fragment.binding.passwordLayout.setEnabled(false);
            fragment.binding.loginButton.setClickable(false);
            fragment.showProgress(fragment.getActivity(), "please waite ");
        } else {
            fragment.dismissProgress();
        }
    }
}
