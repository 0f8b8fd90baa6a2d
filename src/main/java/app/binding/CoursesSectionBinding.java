/*
 * Binds the courses section layout: a linear layout root holding a lesson image, a title and a
 * list. Construction maps the tree into four slots and passes the list, image and title to
 * AbstractCoursesSectionBinding by position. It then registers the binding on the root and calls
 * invalidateAll, so a rebind is scheduled; executeBindings only resets the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velrolin.hoba.BR;
import com.velrolin.hoba.R;

public class CoursesSectionBinding extends AbstractCoursesSectionBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lesson_image, 1);
    sViewsWithIds.put(R.id.playList_title, 2);
    sViewsWithIds.put(R.id.courses, 3);
  }

  public CoursesSectionBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CoursesSectionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The list comes from slot 3 but is passed first, because the superclass takes the list before
    // the image (slot 1) and the title (slot 2).
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigning rather than OR-ing discards any earlier bits before requestRebind schedules
   * executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setCoursesSectionViewHolder((com.velrolin.hoba.core.coursesSection.CoursesSectionViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
public void setCoursesSectionViewHolder(@Nullable com.velrolin.hoba.core.coursesSection.CoursesSectionViewHolder CoursesSectionViewHolder) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flags: 0x2 requests a full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
