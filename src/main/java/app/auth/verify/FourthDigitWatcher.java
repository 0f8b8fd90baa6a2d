/*
 * Takes otpBox5 from the fragment's binding once, at construction, so a binding replaced later
 * goes unseen.
 */
package app.auth.verify;

import com.velrolin.hoba.authentication.verify.VerifyFragment;

/**
 * Moves from code box 4 to box 5.
 */
public class FourthDigitWatcher extends DigitWatcher {
    public FourthDigitWatcher(VerifyFragment fragment) {
        super(fragment.binding.otpBox5);
    }
}
