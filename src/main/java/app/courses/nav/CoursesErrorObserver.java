/*
 * Logs an error string emitted by observed data under the tag "CoursesFragment" and shows it to
 * the user in the fragment's result dialog, with the error icon.
 */
package app.courses.nav;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.courses.CoursesFragment;

public class CoursesErrorObserver implements Observer {

    public final CoursesFragment fragment;

    public CoursesErrorObserver(CoursesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // Any non-String value makes this cast throw ClassCastException.
        String error = (String) o;
        Log.e("CoursesFragment", error);

        fragment.showResultDialog(fragment.getActivity(),
                "حصل مشكلة",
                error,
                R.drawable.ic_error_result,
                "ok",
                "Cancel", 1);
    }
}
