/*
 * Pushes each emitted course list into the fragment's adapter and asks it to redraw every row.
 */
package app.courses.nav;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.core.courses.CoursesAdapter;
import com.velrolin.hoba.core.courses.CoursesFragment;

import java.util.List;

public class CoursesListObserver implements Observer {

    public final CoursesFragment fragment;

    public CoursesListObserver(CoursesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        List courses = (List) o;
        CoursesAdapter adapter = fragment.adapter;
        // The adapter keeps the emitted list object itself, so later changes to that list show up
        // in the adapter.
        adapter.items = courses;
        adapter.notifyDataSetChanged();
    }
}
