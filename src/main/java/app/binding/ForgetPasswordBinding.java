/*
 * Abstract base for the forgot-password layout binding. It stores the email input, send button and
 * image view passed by a subclass, and declares bindViewModel for a ForgetPasswordViewModel that
 * may be null.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrolin.hoba.authentication.forgetPassword.ForgetPasswordViewModel;

public abstract class ForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailInput;
  @NonNull
  public final Button sendButton;
  @NonNull
  public final ImageView imageView;

  public ForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText Gmail, Button btnSend, ImageView imageView, TextView title1) {
    super(_bindingComponent, _root, _localFieldCount);
    // Field names differ from parameter names: emailInput holds the view passed as Gmail, and
    // sendButton holds the view passed as btnSend.
    this.emailInput = Gmail;
    this.sendButton = btnSend;
    this.imageView = imageView;
  }

  public abstract void bindViewModel(@Nullable ForgetPasswordViewModel viewModel);
}
