/*
 * Binds the lessons list layout, a linear layout root holding the list view mtLessons. The public
 * constructor maps the tree into two slots. The private constructor passes slot 1 to
 * AbstractMyLessonsBinding, clears the root's tag, registers this binding on the root and
 * schedules a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velrolin.hoba.BR;
import com.velrolin.hoba.R;

public class MyLessonsBinding extends AbstractMyLessonsBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mtLessons, 1);
  }

  public MyLessonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and mtLessons at 1, as set in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private MyLessonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Registers this binding on the root view so it can later be looked up from that view.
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
    // Reads the flags under the same lock the writers use. Any nonzero value reports pending work,
    // including the all-ones initial value, which invalidateAll replaces with 0x2 during
    // construction.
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
    if (BR.viewModel == variableId) {
      setMyLessonsViewHolder((com.velrolin.hoba.core.myLessons.MyLessonsViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
public void setMyLessonsViewHolder(@Nullable com.velrolin.hoba.core.myLessons.MyLessonsViewHolder MyLessonsViewHolder) {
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
