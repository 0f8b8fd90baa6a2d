/*
 * Binds the quiz fragment layout, mapping three views that have ids, plus the root, into a
 * four-slot array and passing them to the base class. No variables drive the views:
 * executeBindings only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrolin.hoba.BR;
import com.velrolin.hoba.R;
import com.velrolin.hoba.core.quizes.QuizViewModel;

import ir.samanjafari.easycountdowntimer.EasyCountDownTextview;

public class QuizFragmentBinding extends QuizBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 hold the countdown view, the back image and the recycler view, and slot 0 is
    // the root ConstraintLayout; the constructor's casts rely on this numbering.
    sViewsWithIds.put(R.id.easyCountDownTextview, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.quizes_recycler_view, 3);
  }

  public long mDirtyFlags = -1L;

  public QuizFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private QuizFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (back) comes first and slot 0 (root) third, following the base constructor's
    // parameter order.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (EasyCountDownTextview) bindings[1],
        (ConstraintLayout) bindings[0], (RecyclerView) bindings[3]);
    this.rootLayout.setTag(null);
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Returns true for the viewModel id after the cast, which throws ClassCastException for a
    // value of another type; nothing is stored.
    if (BR.viewModel == variableId) {
      QuizViewModel viewModel = (QuizViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(QuizViewModel ViewModel) {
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
