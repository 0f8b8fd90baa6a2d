/*
 * Empty ViewModel that CoursesSectionFragment obtains and binds to its layout.
 */
package com.velrolin.hoba.core.coursesSection;

import androidx.lifecycle.ViewModel;

public class CoursesSectionViewHolder extends ViewModel {

	public CoursesSectionViewHolder() {
	}

}
