/*
 * Shows the fragment's progress dialog while the loading flag is true and dismisses it when the
 * flag turns false.
 */
package home.fragment;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.core.home.HomeFragment;

public class HomeLoadingObserver implements Observer<Boolean> {
    public final HomeFragment homeFragment;

    public HomeLoadingObserver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        // The flag is unboxed here, so each emitted value must be non-null.
        if (aBoolean)
            homeFragment.showProgress(homeFragment.getActivity(), "اصبر ...");
        else homeFragment.dismissProgress();
    }
}
