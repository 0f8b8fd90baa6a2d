/*
 * Shows each error message from the home screen in a result dialog, and when the message contains
 * one fixed phrase also overwrites the saved token preference first.
 */
package home.fragment;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.home.HomeFragment;

public class HomeErrorObserver implements Observer<String> {
    public final HomeFragment homeFragment;
    public HomeErrorObserver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onChanged(String s) {
        // An unexpected error resets the stored token.
        if (s.contains("حصل خطأ مش متوقع")) {
            // The token is replaced by the literal string "null", not removed.
            homeFragment.savePreference(homeFragment.getActivity() ,
                    "token",
                    "null");
        }
        homeFragment.showResultDialog(homeFragment.getActivity(),
                "حصل مشكلة",
                s, R.drawable.ic_error_result, "ok", "cancel",2);
    }
}
