/*
 * Switches the verify screen between its waiting state and a dismissed progress indicator as the
 * observed loading flag turns true or false.
 */
package app.auth.verify;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.authentication.verify.VerifyFragment;

public class LoadingObserver implements Observer<Boolean> {
    public final VerifyFragment fragment;

    public LoadingObserver(VerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean isLoading) {
        // The flag must be non-null, because unboxing a null Boolean throws NullPointerException.
        if (isLoading)
            fragment.showWaitState();
        else
            fragment.dismissProgress();
    }
}
