/*
 * Looks up otpBox6 in the fragment's binding at construction, so the binding must already be
 * inflated.
 */
package app.auth.verify;

import com.velrolin.hoba.authentication.verify.VerifyFragment;

/**
 * Moves from code box 5 to box 6.
 */
public class FifthDigitWatcher extends DigitWatcher {
    public FifthDigitWatcher(VerifyFragment fragment) {
        super(fragment.binding.otpBox6);
    }
}
