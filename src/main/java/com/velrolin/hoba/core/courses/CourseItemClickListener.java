/*
 * A per-row click listener that keeps the item and position from bind time and passes them to the
 * adapter's course listener when the row is tapped.
 */
package com.velrolin.hoba.core.courses;

import android.view.View;

import com.velrolin.hoba.core.courses.model.CoursesItem;

public class CourseItemClickListener implements View.OnClickListener {
    public final CoursesAdapter adapter;
    public final CoursesItem item;
    public final int position;

    public CourseItemClickListener(CoursesAdapter adapter, CoursesItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onCourseClick(item, position);
    }
}
