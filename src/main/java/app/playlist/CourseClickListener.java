/*
 * Click handler for the course list that wraps the tapped item in an ActionToVideosFragment and
 * navigates with the fragment's navController; the position argument is not used.
 */
package app.playlist;

import com.velrolin.hoba.core.courses.CoursesAdapter;
import com.velrolin.hoba.core.courses.model.CoursesItem;
import com.velrolin.hoba.core.playLists.PlayListFragment;

public class CourseClickListener implements CoursesAdapter.OnCourseClickListener {

    public final PlayListFragment fragment;

    public CourseClickListener(PlayListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCourseClick(CoursesItem item, int position) {
        // A null item makes this constructor throw, so navigation never starts.
        ActionToVideosFragment action = new ActionToVideosFragment(item);
        fragment.navController.navigate(action);
    }
}
