/*
 * The fragment's binding must be set before construction, since otpBox4 is read right then.
 */
package app.auth.verify;

import com.velrolin.hoba.authentication.verify.VerifyFragment;

/**
 * Moves from code box 3 to box 4.
 */
public class ThirdDigitWatcher extends DigitWatcher {
    public ThirdDigitWatcher(VerifyFragment fragment) {
        super(fragment.binding.otpBox4);
    }
}
