/*
 * Base type for the courses-section binding. Its constructor keeps the list view and the lesson
 * image that callers reach directly. Subclasses supply the view-holder setter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrolin.hoba.core.coursesSection.CoursesSectionViewHolder;

public abstract class AbstractCoursesSectionBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView courses;

  @NonNull
  public final ImageView lessonImage;

  public AbstractCoursesSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView courses, ImageView lessonImage, TextView playlistTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courses = courses;
    this.lessonImage = lessonImage;
  }

  /**
   * Subclasses route the viewModel variable here from setVariable, and null is accepted.
   */
  public abstract void setCoursesSectionViewHolder(
      @Nullable CoursesSectionViewHolder coursesSectionViewHolder);
}
