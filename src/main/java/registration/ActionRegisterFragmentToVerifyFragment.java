/*
 * Navigation action from the register screen to the verify screen. It carries the register reply
 * under the "userId" key, the same key SendCodeObserver uses for the login path.
 */
package registration;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.velrolin.hoba.R;
import com.velrolin.hoba.authentication.register.networking.RegisterResponse;

/**
 * From the register result to the code check, with the registered user as the userId argument.
 */
public class ActionRegisterFragmentToVerifyFragment implements NavDirections {
    public final RegisterResponse userId;

    public ActionRegisterFragmentToVerifyFragment(RegisterResponse userId) {
        this.userId = userId;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        // The whole RegisterResponse is put as a Parcelable.
        arguments.putParcelable("userId", userId);
        return arguments;
    }

    @Override
    public int getActionId() {
        // The NavController uses this id to find the destination.
        return R.id.action_registerFragment_to_verifyFragment;
    }
}
