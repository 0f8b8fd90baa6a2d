/*
 * Reacts to a busy flag from the register screen. True shows a progress dialog and locks the form,
 * and false dismisses the progress.
 */
package registration;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.authentication.register.RegisterFragment;

public class LoadingStateObserver implements Observer {

    public final RegisterFragment fragment;

    public LoadingStateObserver(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object isBusy) {
        if ((Boolean) isBusy) {
            fragment.showProgress(fragment.getActivity(), "استنى...");
            // The inputs and the register button are disabled and the keyboard is hidden, so the
            // form cannot be edited or sent again while busy.
            fragment.binding.gmailInput.setEnabled(false);
            fragment.binding.passwordInput.setEnabled(false);
            fragment.binding.nameInput.setEnabled(false);
            fragment.binding.phoneInput.setEnabled(false);
            fragment.binding.registerButton.setClickable(false);
            fragment.hideKeyboard(fragment.getActivity(), fragment.binding.getRoot());
        } else {
            fragment.dismissProgress();
        }
    }
}
