/*
 * Click handler for the post-registration dialog's button. It moves the register fragment's
 * navigation to the login screen and then closes the dialog it was given.
 */
package registration;

import android.app.Dialog;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.velrolin.hoba.R;
import com.velrolin.hoba.authentication.register.RegisterFragment;

public class LoginNavigationListener implements View.OnClickListener {

    public final RegisterFragment fragment;
    public final Dialog dialog;
    public LoginNavigationListener(RegisterFragment fragment, Dialog dialog) {

        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.navController.navigate(new ActionOnlyNavDirections(R.id.action_registerFragment_to_loginFragment));
        // That dialog is not cancelable, so this click is its only way to close.
        dialog.dismiss();
    }
}
