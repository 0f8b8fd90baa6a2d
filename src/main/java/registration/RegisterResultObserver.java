/*
 * Handles the send-code result. It opens the verify screen with the stored registration response,
 * or shows an error dialog when none is stored.
 */
package registration;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.R;
import com.velrolin.hoba.authentication.register.RegisterFragment;
import com.velrolin.hoba.authentication.register.networking.RegisterResponse;

public class RegisterResultObserver implements Observer {
    public final RegisterFragment fragment;

    public RegisterResultObserver(RegisterFragment fragment) {
        this.fragment =fragment;
    }
    @Override
    public void onChanged(Object sendCodeResponse) {
        // The posted value is not read. Only the response that RegisterResponseObserver saved on
        // the fragment decides the outcome.
        RegisterResponse registerResponse = fragment.registerResponse;
        if (registerResponse != null) {
            // A stored response leads to the code check, with the response as its argument.
            // Without one, the error dialog is shown instead.
            ActionRegisterFragmentToVerifyFragment action = new ActionRegisterFragmentToVerifyFragment(registerResponse);
            fragment.navController.navigate(action);
        } else {
            // Uses the same error dialog as the other register errors, with its own header, body
            // and button labels.
            fragment.showResultDialog(
                    fragment.getActivity(),
                    "حصل مشكلة",
                    "اتواصل مع الادمن وقوله اعملى ايميل يا ادددمن فعلنى يا ادددمن بيقولك جيعفر واتكاله ع الدال جامد",
                    R.drawable.reset_dialog_err_img,
                    "ماشى",
                    "حاضر",
                    1
            );
        }
    }
}
