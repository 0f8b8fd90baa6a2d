/*
 * Each new error string, null included, is passed unchanged as the message of a showResultDialog
 * call. The observer keeps no state, so each value set again calls it again.
 */
package forget;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.R;
import com.velrolin.hoba.authentication.forgetPassword.ForgetPasswordFragment;

/**
 * Shows the forget-password error text in a dialog.
 */
public class ForgetErrorObserver implements Observer<String> {
    public final ForgetPasswordFragment fragment;

    public ForgetErrorObserver(ForgetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String errorMessage) {
        fragment.showResultDialog(fragment.getActivity(), "Warning", errorMessage, R.drawable.baseline_error_outline_white_36, "ok", "cancel", 1);
    }
}
