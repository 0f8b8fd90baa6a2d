/*
 * Click handler for a lesson image; on a click it checks that the adapter and its listener are
 * non-null, throwing NullPointerException otherwise.
 */
package com.velrolin.hoba.core.myLessons;

import android.view.View;

import java.util.Objects;

public class LessonClickListener implements View.OnClickListener {

	public final MyLessonsAdapter adapter;

	public LessonClickListener(MyLessonsAdapter adapter, int position) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Objects.requireNonNull(adapter);
		Objects.requireNonNull(adapter.listener);
	}
}
