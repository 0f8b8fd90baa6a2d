/*
 * Binds the new home layout: a scrolling root holding a lesson image, a title, two counters and
 * two lists. Construction maps the tree into seven slots, casts each to its widget and passes them
 * to AbstractNewHomeBinding in its parameter order, then registers the binding on the root and
 * schedules a full rebind. A viewModel variable is routed to the view-holder setter, and
 * executeBindings only resets the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velrolin.hoba.BR;
import com.velrolin.hoba.R;

public class NewHomeBinding extends AbstractNewHomeBinding {

  /**
   * Slots 1 to 6 follow the order in which the ids are listed; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lesson_image, 1);
    sViewsWithIds.put(R.id.playList_title, 2);
    sViewsWithIds.put(R.id.complete, 3);
    sViewsWithIds.put(R.id.duration, 4);
    sViewsWithIds.put(R.id.mtLessons, 5);
    sViewsWithIds.put(R.id.mtLessons2, 6);
  }

  public NewHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private NewHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order matters: complete (slot 3) and duration (slot 4) come before the image (slot 1) to
    // match the superclass constructor.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[2]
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setNewHomeViewHolder((com.velrolin.hoba.core.newHome.NewHomeViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
public void setNewHomeViewHolder(@Nullable com.velrolin.hoba.core.newHome.NewHomeViewHolder NewHomeViewHolder) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing under the lock makes hasPendingBindings report false until invalidateAll runs
    // again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flags: 0x2 requests a full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
