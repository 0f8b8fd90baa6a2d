/*
 * Binds the home screen and turns a tap on the subtitle text into navigation to the lessons
 * screen. The private constructor maps the tree into fifteen slots, hands them to
 * AbstractHomeBinding, creates the click callback and requests a full rebind; executeBindings
 * later attaches that callback to the subtitle text. setNavController stores the controller and
 * sets a dirty bit. The click method reads the stored controller at the moment of the tap.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.navigation.NavController;

import com.velrolin.hoba.BR;
import com.velrolin.hoba.R;

import callback.ClickHandler;

public class HomeBinding extends AbstractHomeBinding implements ClickHandler.OnItemClickListener {

  /**
   * Slot 1, the subtitle text, is absent from this table because mapBindings finds it by its tag
   * rather than by id. Slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_card, 2);
    sViewsWithIds.put(R.id.viewPagerPosters, 3);
    sViewsWithIds.put(R.id.header, 4);
    sViewsWithIds.put(R.id.userName, 5);
    sViewsWithIds.put(R.id.profileFragment, 6);
    sViewsWithIds.put(R.id.line, 7);
    sViewsWithIds.put(R.id.inprogressCard, 8);
    sViewsWithIds.put(R.id.img_card2, 9);
    sViewsWithIds.put(R.id.lesson_image, 10);
    sViewsWithIds.put(R.id.playList_title, 11);
    sViewsWithIds.put(R.id.complete, 12);
    sViewsWithIds.put(R.id.duration, 13);
    sViewsWithIds.put(R.id.group_rec, 14);
  }
  
  /**
   * A ClickHandler built with this binding as its listener and id 1. It is created once and the
   * same instance is reattached on each full rebind.
   */
  public final android.view.View.OnClickListener mCallback1;
  
  public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  
  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.ocnyang.pagetransformerhelp.BannerViewPager) bindings[3]
        );
    // Clears the tags on the root and the subtitle text once mapping has found them.
    this.motionLayout.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (BR.navController == variableId) {
      setNavController((androidx.navigation.NavController) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.velrolin.hoba.core.home.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public void setViewModel(@Nullable com.velrolin.hoba.core.home.HomeViewModel ViewModel) {
  }
  
  @Override
  public void setNavController(@Nullable NavController navController) {
    this.mNavController = navController;
    synchronized(this) {
      // This sets only bit 0x1, which executeBindings does not test, so changing the controller
      // never reattaches the listener. Example: flags 0x4 become 0x5 before the first rebind, but
      // after a rebind a new controller leaves just 0x1.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.navController);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public void executeBindings() {
    // Copies and clears the flags inside the lock, so a setter running meanwhile adds its bits for
    // the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.subtitleText.setOnClickListener(mCallback1);
    }
  }

  // Tapping the subtitle text opens the lessons screen
  @Override
  public final void onMyLessonsClicked(int id, View view){
    // Read once into a local so the null check and the navigate call use the same reference. With
    // no controller, the tap does nothing.
    final androidx.navigation.NavController navController = mNavController;
    if(navController != null){
      navController.navigate(R.id.action_homeFragment_to_myLessonsFragment, null, null);
    }
  }
  // dirty flags: 0x1 nav controller set, 0x4 full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
