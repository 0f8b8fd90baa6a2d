/*
 * Binds the course videos layout, whose root is a motion layout. The public constructor maps the
 * inflated tree into fifteen slots. The private constructor casts each slot to its widget type,
 * passes them to VideosBinding in that constructor's parameter order, then registers the binding
 * on the root and schedules a full rebind. invalidateAll sets the single dirty flag,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velrolin.hoba.BR;
import com.velrolin.hoba.R;

public class CourseVideosBinding extends VideosBinding {

  /**
   * Each id gets a fixed slot from 1 to 14. Slot 0 is the root, so mapBindings needs 15 slots.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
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

  public CourseVideosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private CourseVideosBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed out of numeric order to match the superclass parameter list. For example,
    // slot 12 (Fixed_Title) goes first, and slot 0, the root, is passed as the motion layout.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[6]
        );
    // Clears the tag on the root motion layout, which is slot 0, once mapping has found it.
    this.motionLayout.setTag(null);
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
    // A non-null value that is not a VideosViewModel makes the cast throw, and any other variable
    // id returns false.
    if (BR.viewModel == variableId) {
      bindViewModel((com.velrolin.hoba.core.videos.VideosViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
public void bindViewModel(@Nullable com.velrolin.hoba.core.videos.VideosViewModel VideosViewModel) {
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
