/*
 * Binding for a layout whose only mapped view is a ConstraintLayout root and which has no
 * variables or observed fields, so a rebind only clears the dirty flags.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ConstraintLayoutBinding extends ViewBindingBase {
  /**
   * Starts at -1 (all bits set) so hasPendingBindings reports true even before the constructor's
   * invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public ConstraintLayoutBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0
        );
    // mapBindings fills a one-slot array from the root; slot 0 is the ConstraintLayout, whose tag
    // is cleared next.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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

  /**
   * Returns true for any variable id without storing anything.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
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
}
