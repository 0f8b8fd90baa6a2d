/*
 * Shows a dialog on the verify screen each time an error message is observed, with the message as
 * the dialog body under a fixed title and fixed button labels.
 */
package app.auth.verify;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.R;
import com.velrolin.hoba.authentication.verify.VerifyFragment;

public class ErrorObserver implements Observer<String> {
    public final VerifyFragment fragment;

    public ErrorObserver(VerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String errorMessage) {
        fragment.showResultDialog(fragment.getActivity(), "حصل مشكلة", errorMessage, R.drawable.icon_care_success, "ok", "Cancel", 1);
    }
}
