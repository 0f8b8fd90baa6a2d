/*
 * Lifecycle observer that puts each new course list into the fragment's adapter and then asks the
 * adapter to redraw.
 */
package app.playlist;

import androidx.lifecycle.Observer;

import com.velrolin.hoba.core.courses.CoursesAdapter;
import com.velrolin.hoba.core.courses.model.CoursesItem;
import com.velrolin.hoba.core.playLists.PlayListFragment;

import java.util.List;

public class CourseListObserver implements Observer<List<CoursesItem>> {

    public final PlayListFragment fragment;

    public CourseListObserver(PlayListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<CoursesItem> coursesItems) {
        CoursesAdapter adapter = fragment.adapter;
        // The list is assigned, not copied, so later changes to that same list show only after
        // another notifyDataSetChanged call.
        adapter.items = coursesItems;
        // tell the adapter's observers that the data set changed
        adapter.notifyDataSetChanged();
    }

}
