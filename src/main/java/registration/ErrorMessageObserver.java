/*
 * Logs each error message posted to it, then shows it in the register fragment's error dialog.
 */
package registration;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.R;
import com.velrolin.hoba.authentication.register.RegisterFragment;

public class ErrorMessageObserver implements Observer {
    public final RegisterFragment fragment;

    public ErrorMessageObserver(RegisterFragment fragment) {
        this.fragment =fragment;
    }
    @Override
    public void onChanged(Object value) {
        // Values must be strings. The message becomes the dialog body under a fixed header.
        String message = (String) value;
        Log.e("RegisterFragment", message);
        fragment.showResultDialog(
                fragment.getActivity(),
                "بص كده ",
                message,
                R.drawable.reset_dialog_err_img,
                "ok",
                "Cancel",
                1
        );
    }
}
