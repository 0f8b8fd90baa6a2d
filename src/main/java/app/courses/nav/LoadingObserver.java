/*
 * Shows the fragment's progress dialog while the emitted flag is true and dismisses it when the
 * flag is false.
 */
package app.courses.nav;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.core.courses.CoursesFragment;

public class LoadingObserver implements Observer {

    public final CoursesFragment fragment;

    public LoadingObserver(CoursesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // Unboxing a null value here throws NullPointerException.
        if ((Boolean) o) {
            fragment.showProgress(fragment.getActivity(), "please waite");
        } else {
            fragment.dismissProgress();
        }
    }
}
