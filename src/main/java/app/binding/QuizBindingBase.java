/*
 * Abstract binding for the quiz screen that keeps the back image, the countdown text view and the
 * root ConstraintLayout; the RecyclerView argument is received but not kept, and subclasses
 * implement setViewModel for QuizViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrolin.hoba.core.quizes.QuizViewModel;

import ir.samanjafari.easycountdowntimer.EasyCountDownTextview;

public abstract class QuizBindingBase extends ViewDataBinding {
  public final ImageView back;

  public final EasyCountDownTextview easyCountDownTextview;

  public final ConstraintLayout rootLayout;

  public QuizBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EasyCountDownTextview easyCountDownTextview, ConstraintLayout rootLayout,
      RecyclerView quizesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.easyCountDownTextview = easyCountDownTextview;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(QuizViewModel viewModel);
}
