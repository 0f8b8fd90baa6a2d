/*
 * Abstract base for the verification code layout binding. It keeps the submit button, logo image
 * and six OTP boxes passed by a subclass, and declares bindViewModel for a VerifyViewModel that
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

import com.velrolin.hoba.authentication.verify.VerifyViewModel;

public abstract class VerifyBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;
  @NonNull
  public final ImageView logoImage;
  /**
   * otpBox1 to otpBox6 are filled from parameters OTPBox1 to OTPBox6 in the same order, and the
   * implementation feeds them bindings[3] to bindings[8].
   */
  @NonNull
  public final EditText otpBox1;
  @NonNull
  public final EditText otpBox2;
  @NonNull
  public final EditText otpBox3;
  @NonNull
  public final EditText otpBox4;
  @NonNull
  public final EditText otpBox5;
  @NonNull
  public final EditText otpBox6;

  public VerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ImageView imageView, EditText OTPBox1, EditText OTPBox2, EditText OTPBox3,
      EditText OTPBox4, EditText OTPBox5, EditText OTPBox6, TextView title1) {
    super(_bindingComponent, _root, _localFieldCount);
    // submitButton comes first in the parameter list even though its mapped index, 9, is the
    // highest.
    this.submitButton = btnSubmit;
    this.logoImage = imageView;
    this.otpBox1 = OTPBox1;
    this.otpBox2 = OTPBox2;
    this.otpBox3 = OTPBox3;
    this.otpBox4 = OTPBox4;
    this.otpBox5 = OTPBox5;
    this.otpBox6 = OTPBox6;
  }

  public abstract void bindViewModel(@Nullable VerifyViewModel viewModel);
}
