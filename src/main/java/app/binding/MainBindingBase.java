/*
 * Abstract binding for the main layout that holds the bindable MainViewModel and the title
 * TextView; the Button given to the constructor is not kept, and subclasses supply setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velrolin.hoba.MainViewModel;

public abstract class MainBindingBase extends ViewDataBinding {
  @Bindable
  public MainViewModel mViewModel;

  public final TextView titleText;

  public MainBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button getData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setViewModel(MainViewModel viewModel);
}
