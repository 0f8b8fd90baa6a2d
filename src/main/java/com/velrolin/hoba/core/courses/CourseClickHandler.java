/*
 * Turns a tapped course row into navigation from the courses list to the playlist screen. The
 * tapped CoursesItem is passed as the action argument through the fragment's NavController.
 */
package com.velrolin.hoba.core.courses;

import com.velrolin.hoba.core.courses.model.CoursesItem;

import app.courses.nav.ActionCoursesFragmentToPlayListFragment;

public class CourseClickHandler implements CoursesAdapter.OnCourseClickListener {

    public final CoursesFragment fragment;

    public CourseClickHandler(CoursesFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onCourseClick(CoursesItem item, int position) {
        ActionCoursesFragmentToPlayListFragment action = new ActionCoursesFragmentToPlayListFragment(item);
        fragment.navController.navigate(action);
    }
}
