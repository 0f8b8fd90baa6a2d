/*
 * A ViewModel with no state, used as the view model for the course details binding.
 */
package com.velrolin.hoba.core.courseDetails;

import androidx.lifecycle.ViewModel;

public class CourseDetailsViewHolder extends ViewModel {

    public CourseDetailsViewHolder() {
        super();
    }
}
