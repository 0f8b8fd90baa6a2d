/*
 * Abstract binding for the registration form that keeps the back text view, four TextInputLayouts
 * for name, Gmail, phone and password, the avatars RecyclerView, the register button and a
 * bindable NavController. The LinearLayout and the two title text views passed to the constructor
 * are not stored. Subclasses implement the NavController and RegisterViewModel setters.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.velrolin.hoba.authentication.register.RegisterViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegisterBindingBase extends ViewDataBinding {
  /**
   * Read by RegisterFragmentBinding when the back view is clicked, so navigation happens only once
   * this is set.
   */
  @Bindable
  public NavController mNavController;

  public final TextView backButton;

  public final TextInputLayout gmailInput;

  public final TextInputLayout nameInput;

  /**
   * Filled from the avatarsRecyclerView parameter.
   */
  public final RecyclerView avatarsRecycler;

  public final Button registerButton;

  public final TextInputLayout passwordInput;

  public final TextInputLayout phoneInput;

  public RegisterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, TextInputLayout gmailInput, TextInputLayout nameInput,
      RecyclerView avatarsRecyclerView, Button registerButton, LinearLayout root,
      TextInputLayout passwordInput, TextInputLayout phoneInput, TextView title1, TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.gmailInput = gmailInput;
    this.nameInput = nameInput;
    this.avatarsRecycler = avatarsRecyclerView;
    this.registerButton = registerButton;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
  }

  public abstract void setNavController(NavController navController);

  public abstract void setViewModel(RegisterViewModel viewModel);
}
