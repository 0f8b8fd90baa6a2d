/*
 * Only false acts, dismissing the progress, and true is ignored here. The Boolean is unboxed, so a
 * null value would throw a NullPointerException.
 */
package forget;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.authentication.forgetPassword.ForgetPasswordFragment;

/**
 * The send click starts the progress; it ends here when the call is over.
 */
public class ForgetLoadingObserver implements Observer<Boolean> {
    public final ForgetPasswordFragment fragment;

    public ForgetLoadingObserver(ForgetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean isLoading) {
        if (!isLoading) {
            fragment.dismissProgress();
        }
    }
}
