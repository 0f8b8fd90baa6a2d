/*
 * Base type for the login screen binding. It exposes the input layouts, button, texts, logo and
 * divider, which a subclass maps from the inflated layout and passes in by position. The view
 * model and navigation controller arrive through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import com.velrolin.hoba.authentication.login.LoginViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractLoginBinding extends ViewDataBinding {

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView loginReg;

  @NonNull
  public final ImageView logoLogin;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final View divider;

  /**
   * Bindable, so a setter can report changes to it by property id.
   */
  @Bindable
  public NavController mNavController;

  /**
   * Some parameters are stored under new names: emailAddressLay becomes emailLayout, loginBtn
   * becomes loginButton and passwordLay becomes passwordLayout.
   */
  public AbstractLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout emailAddressLay, Button loginBtn, TextView loginReg, ImageView logoLogin,
      TextInputLayout passwordLay, TextView txtFirst, TextView txtSecond, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLayout = emailAddressLay;
    this.loginButton = loginBtn;
    this.loginReg = loginReg;
    this.logoLogin = logoLogin;
    this.passwordLayout = passwordLay;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  public abstract void setNavController(@Nullable NavController navController);
}
