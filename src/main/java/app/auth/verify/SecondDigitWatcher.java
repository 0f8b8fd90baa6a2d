/*
 * Captures otpBox3 when constructed, so create it only after the fragment's binding exists.
 */
package app.auth.verify;

import com.velrolin.hoba.authentication.verify.VerifyFragment;

/**
 * Moves from code box 2 to box 3.
 */
public class SecondDigitWatcher extends DigitWatcher {
    public SecondDigitWatcher(VerifyFragment fragment) {
        super(fragment.binding.otpBox3);
    }
}
