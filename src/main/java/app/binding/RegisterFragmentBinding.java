/*
 * Binds the registration fragment layout and sends clicks on the back view to navigation. The
 * constructor maps nine views that have ids, the back view and the root into an eleven-slot array,
 * then creates one click listener; executeBindings attaches that listener to backButton on a full
 * invalidation. On a click, _internalCallbackOnClick uses whichever NavController setNavController
 * stored last to go from the register screen to the login screen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;

import com.velrolin.hoba.BR;
import com.velrolin.hoba.R;
import com.velrolin.hoba.authentication.register.RegisterViewModel;
import com.google.android.material.textfield.TextInputLayout;

public class RegisterFragmentBinding extends RegisterBindingBase implements ClickHandler.Listener  {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 10 come from these ids; slot 0 is the NestedScrollView root and slot 1 the back
    // view, which has no entry here.
    sViewsWithIds.put(R.id.form, 2);
    sViewsWithIds.put(R.id.title1, 3);
    sViewsWithIds.put(R.id.title2, 4);
    sViewsWithIds.put(R.id.Name, 5);
    sViewsWithIds.put(R.id.Gmail, 6);
    sViewsWithIds.put(R.id.phone, 7);
    sViewsWithIds.put(R.id.password, 8);
    sViewsWithIds.put(R.id.avatars, 9);
    sViewsWithIds.put(R.id.btn_register, 10);
  }

  /**
   * A single listener built in the constructor; ClickHandler gets this binding as its Listener and
   * source id 1, and clicks are handled in _internalCallbackOnClick.
   */
  public final View.OnClickListener mCallback30;

  public long mDirtyFlags = -1L;

  public RegisterFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private RegisterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextInputLayout) bindings[6],
        (TextInputLayout) bindings[5], (RecyclerView) bindings[9], (Button) bindings[10],
        (LinearLayout) bindings[2], (TextInputLayout) bindings[8], (TextInputLayout) bindings[7],
        (TextView) bindings[3], (TextView) bindings[4]);
    this.backButton.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the listener already exists when the first executeBindings
    // attaches it.
    mCallback30 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-invalidation bit that makes executeBindings attach the click
        // listener; 0x1 marks a NavController change.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // The navController id is stored and triggers a rebind; the viewModel id only casts the value,
    // so a wrong type throws ClassCastException.
    if (BR.navController == variableId) {
      setNavController((NavController) variable);
    }
    else if (BR.viewModel == variableId) {
      RegisterViewModel viewModel = (RegisterViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNavController(NavController NavController) {
    this.mNavController = NavController;
    synchronized(this) {
        // Bit 0x1 alone does not reattach the listener, because executeBindings acts only on 0x4;
        // the click reads mNavController when it happens.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.navController);
    super.requestRebind();
  }
  @Override
  public void setViewModel(RegisterViewModel ViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the constructor or a later invalidateAll sets 0x4; for example, flags 0x5 after
    // construction plus setNavController attach the listener, while 0x1 alone does nothing.
    if ((dirtyFlags & 0x4L) != 0) {
      this.backButton.setOnClickListener(mCallback30);
    }
  }

  @Override
  public final void  _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    NavController navController = mNavController;
    // With no NavController set, the click is ignored; sourceId is not checked because only one
    // callback, id 1, exists.
    boolean navControllerJavaLangObjectNull = (navController) != (null);
    if (navControllerJavaLangObjectNull) {
        // Navigates by the action id with null arguments and null navigation options.
        navController.navigate(R.id.action_registerFragment_to_loginFragment, null, null);
    }
  }
}
