/*
 * Base type for the lessons list binding. It keeps the list view mtLessons for callers and leaves
 * the view-holder setter to subclasses, which route the viewModel variable to it through
 * setVariable.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrolin.hoba.core.myLessons.MyLessonsViewHolder;

public abstract class AbstractMyLessonsBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView mtLessons;

  public AbstractMyLessonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mtLessons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtLessons = mtLessons;
  }

  public abstract void setMyLessonsViewHolder(@Nullable MyLessonsViewHolder myLessonsViewHolder);
}
