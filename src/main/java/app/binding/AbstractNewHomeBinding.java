/*
 * Base type for the new home binding. It keeps the lesson image and the first list view as public
 * fields, while a subclass maps all six views by position and supplies the view-holder setter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrolin.hoba.core.newHome.NewHomeViewHolder;

public abstract class AbstractNewHomeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView lessonImage;

  @NonNull
  public final RecyclerView mtLessons;

  /**
   * The fourth view argument becomes mtLessons; NewHomeBinding fills it from slot 5 of its mapped
   * array.
   */
  public AbstractNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView complete, TextView duration, ImageView lessonImage, RecyclerView mtLessons,
      RecyclerView mtLessons2, TextView playlistTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonImage = lessonImage;
    this.mtLessons = mtLessons;
  }

  public abstract void setNewHomeViewHolder(@Nullable NewHomeViewHolder newHomeViewHolder);
}
