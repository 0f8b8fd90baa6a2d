/*
 * Reads box 2 from fragment.binding when constructed, so a null binding at that moment throws.
 */
package app.auth.verify;

import com.velrolin.hoba.authentication.verify.VerifyFragment;

/**
 * Moves from code box 1 to box 2.
 */
public class FirstDigitWatcher extends DigitWatcher {
    public FirstDigitWatcher(VerifyFragment fragment) {
        super(fragment.binding.otpBox2);
    }
}
