/*
 * Binds the playlist fragment layout by mapping fourteen views that have ids, plus the root, into
 * a fifteen-slot array and handing them to the base class. It declares no observed fields, and
 * executeBindings only clears the dirty flags, so the binding holds view references without
 * updating any of them from data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrolin.hoba.BR;
import com.velrolin.hoba.R;
import com.velrolin.hoba.core.playLists.PlayListViewModel;

public class PlayListFragmentBinding extends PlayListBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a fixed slot in the bindings array, with slot 0 left for the root
    // MotionLayout; the casts in the constructor depend on these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.playList_title, 1);
    sViewsWithIds.put(R.id.videos_number, 2);
    sViewsWithIds.put(R.id.price, 3);
    sViewsWithIds.put(R.id.course_description, 4);
    sViewsWithIds.put(R.id.course_description_text, 5);
    sViewsWithIds.put(R.id.whats, 6);
    sViewsWithIds.put(R.id.img_card, 7);
    sViewsWithIds.put(R.id.playList_img, 8);
    sViewsWithIds.put(R.id.back_anim, 9);
    sViewsWithIds.put(R.id.back, 10);
    sViewsWithIds.put(R.id.line, 11);
    sViewsWithIds.put(R.id.Fixed_Title, 12);
    sViewsWithIds.put(R.id.course_rec, 13);
    sViewsWithIds.put(R.id.buy, 14);
  }

  /**
   * All bits start set, so a binding is pending until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public PlayListFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private PlayListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are taken out of slot order to match the base constructor's parameters, for
    // example slot 12 (Fixed_Title) first and slot 6 (whats) last.
    super(bindingComponent, root, 0, (TextView) bindings[12], (ImageView) bindings[10], (ImageView) bindings[9],
        (ImageView) bindings[14], (MotionLayout) bindings[0], (NestedScrollView) bindings[4],
        (TextView) bindings[5], (RecyclerView) bindings[13], (CardView) bindings[7], (TextView) bindings[11],
        (ImageView) bindings[8], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2],
        (Button) bindings[6]);
    // Clears the tag on the root MotionLayout before setRootTag stores this binding on the root
    // view.
    this.courseDetails.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit; it only affects what hasPendingBindings reports.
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
    // Returns true for the viewModel id after the cast, so a value of the wrong type throws
    // ClassCastException; the object itself is not kept.
    if (BR.viewModel == variableId) {
      PlayListViewModel viewModel = (PlayListViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(PlayListViewModel ViewModel) {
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
