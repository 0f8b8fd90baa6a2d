/*
 * When the login-required flag is true, shows an error dialog asking the user to log in again and
 * then navigates from home to the login screen; a false value does nothing.
 */
package home.fragment;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.home.HomeFragment;

public class LoginRequiredObserver implements Observer<Boolean> {
    public final HomeFragment homeFragment;

    public LoginRequiredObserver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        if (aBoolean) {
            homeFragment.showResultDialog(homeFragment.getActivity(),
                    "حصل مشكلة"
                    , "محتاجينك تعمل login تانى بعد اذنك علشان نقدر نحدث البيانات بتاعتك",
                    R.drawable.ic_error_result ,
                    "انا فاكر",
                    "هتواصل معاكوا",
                    1);
            // Navigation follows the dialog call directly, with no arguments or navigation
            // options.
            homeFragment.navController.navigate(R.id.action_homeFragment_to_loginFragment, null, null);
        }
    }
}
