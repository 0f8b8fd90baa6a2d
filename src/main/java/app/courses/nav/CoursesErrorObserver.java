package app.courses.nav;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.core.courses.CoursesFragment;

public class CoursesErrorObserver implements Observer {

    public final CoursesFragment fragment;

    public CoursesErrorObserver(CoursesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // Each posted error string is logged under the CoursesFragment tag and then shown as the
        // dialog's message.
        String error = (String) o;
        Log.e("CoursesFragment", error);

        fragment.showResultDialog(fragment.getActivity(),
                "حصل مشكلة",
                error,
                2131231029,
                "ok",
                "Cancel", 1);
    }
}
