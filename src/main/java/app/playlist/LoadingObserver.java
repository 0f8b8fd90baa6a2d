/*
 * Observer for loading state that shows the fragment's progress dialog on true and dismisses it on
 * false.
 */
package app.playlist;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.core.playLists.PlayListFragment;

public class LoadingObserver implements Observer<Boolean> {

    public final PlayListFragment fragment;

    public LoadingObserver(PlayListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        // Unboxing a null Boolean throws NullPointerException, so only true or false may be
        // posted.
        if (aBoolean) {
            fragment.showProgress(fragment.getActivity(), "please waite");
        } else {
            fragment.dismissProgress();
        }
    }
}
