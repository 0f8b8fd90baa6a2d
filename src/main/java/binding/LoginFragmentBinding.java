/*
 * Fills the base binding from nine mapped views and routes the register and forget clicks to the
 * nav controller. The constructor builds one ClickHandler per click and marks everything dirty,
 * and executeBindings then attaches both listeners once.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import app.binding.AbstractLoginBinding;

import callback.ClickHandler;

import com.google.android.material.textfield.TextInputLayout;
import com.velrolin.hoba.BR;
import com.velrolin.hoba.R;
import com.velrolin.hoba.authentication.login.LoginViewModel;

/**
 * Binding of login_fragment: the register text and the forget-password text lead on through the
 * nav controller.
 */
public class LoginFragmentBinding extends AbstractLoginBinding implements ClickHandler.Listener {
  /**
   * Maps each view id to a binding slot from 1 to 8; slot 0 is the root NestedScrollView.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logoLogin, 1);
    sViewsWithIds.put(R.id.txtFirst, 2);
    sViewsWithIds.put(R.id.txtSecond, 3);
    sViewsWithIds.put(R.id.emailAddressLay, 4);
    sViewsWithIds.put(R.id.passwordLay, 5);
    sViewsWithIds.put(R.id.loginBtn, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.loginReg, 8);
  }

  public final TextView forgetText;

  public final View.OnClickListener mCallbackRegister;

  public final View.OnClickListener mCallbackForget;

  /**
   * Bit 0x1 marks a new nav controller and bit 0x4 a full rebind; the constructor's invalidateAll
   * replaces the initial -1 with 0x4.
   */
  public long mDirtyFlags = -1L;

  public LoginFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order the base constructor takes, not in slot order. Each cast must
    // match the view at that slot, or a ClassCastException follows.
    super(bindingComponent, root, 0, (TextInputLayout) bindings[4], (Button) bindings[6],
        (TextView) bindings[8], (ImageView) bindings[1], (TextInputLayout) bindings[5],
        (TextView) bindings[2], (TextView) bindings[3], (View) bindings[7]);
    // Slot 3 was also passed to the base binding above, so this field is the same TextView under a
    // second name.
    forgetText = (TextView) bindings[3];
    ((NestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    // Source ids 1 and 2 tell _internalCallbackOnClick which destination to open.
    mCallbackRegister = new ClickHandler(this, 1);
    mCallbackForget = new ClickHandler(this, 2);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.navController == variableId) {
      setNavController((NavController) variable);
      return true;
    }
    // Ids this layout does not take, such as mFragment, return false.
    return BR.viewModel == variableId;
  }

  @Override
  public void setViewModel(LoginViewModel viewModel) {
  }

  @Override
  public void setNavController(NavController navController) {
    this.mNavController = navController;
    synchronized(this) {
      // executeBindings ignores bit 0x1, so a new controller takes effect through the field write
      // above alone, because clicks read it only when they happen.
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.loginReg.setOnClickListener(mCallbackRegister);
      this.forgetText.setOnClickListener(mCallbackForget);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    NavController navController = mNavController;
    if (navController != null) {
      // Source 1 opens register and any other id opens forget password; with no controller the
      // click does nothing. Reading the field once into a local keeps the null check and the call
      // on the same object.
      navController.navigate(sourceId == 1 ? R.id.action_loginFragment_to_registerFragment
          : R.id.action_loginFragment_to_forgetPasswordFragment, null, null);
    }
  }
}
