/*
 * Binds the course-details layout variant that has an avatar image inside a scrolling root.
 * Construction maps the inflated views into a two-slot array, hands the avatar to
 * CourseDetailsBinding, registers this binding on the root and schedules a full rebind. The
 * dirty-flag field then tracks whether executeBindings still has work, and here executeBindings
 * only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velrolin.hoba.BR;
import com.velrolin.hoba.R;

public class CourseDetailsAvatarBinding extends CourseDetailsBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
   * root, so the avatar takes slot 1.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_image, 1);
  }

  public CourseDetailsAvatarBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count is 2: the root plus one id-mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private CourseDetailsAvatarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted. The value must be a CourseDetailsViewHolder or null,
    // otherwise the cast throws ClassCastException; any other id returns false.
    if (BR.viewModel == variableId) {
      bindViewModel((com.velrolin.hoba.core.courseDetails.CourseDetailsViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
public void bindViewModel(@Nullable com.velrolin.hoba.core.courseDetails.CourseDetailsViewHolder CourseDetailsViewHolder) {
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
