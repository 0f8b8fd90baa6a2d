/*
 * Empty ViewModel that the my-lessons fragment creates and hands to its layout binding.
 */
package com.velrolin.hoba.core.myLessons;

import androidx.lifecycle.ViewModel;

public class MyLessonsViewHolder extends ViewModel {
}
