/*
 * Base type for the home screen binding. It holds the views that callers touch directly, plus a
 * navigation controller that a subclass's click handling reads. A subclass maps the inflated views
 * and passes them into the constructor by position. The view model and controller then arrive
 * through the two abstract setters, either directly or through setVariable.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.velrolin.hoba.core.home.HomeViewModel;
import com.ocnyang.pagetransformerhelp.BannerViewPager;

public abstract class AbstractHomeBinding extends ViewDataBinding {

  @NonNull
  public final TextView complete;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RecyclerView groupRec;

  /**
   * This is the only view field annotated nullable; every other view here is declared non-null.
   */
  @Nullable
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout inprogressCard;

  @NonNull
  public final ImageView lessonImage;

  @NonNull
  public final TextView lessonSubject;

  @NonNull
  public final ImageView profileFragment;

  @NonNull
  public final TextView userName;

  @NonNull
  public final BannerViewPager viewPagerPosters;

  /**
   * It is public and bindable, so a setter can store it and announce the change by property id.
   * HomeBinding's click method reads it at tap time.
   */
  @Bindable
  public NavController mNavController;

  /**
   * Each stored argument goes to the field of the same name. Position matters, because a subclass
   * passes views by index from its mapped array.
   */
  public AbstractHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView complete, TextView duration, RecyclerView groupRec, LinearLayout header,
      MotionLayout motionLayout, CardView posterImg, CardView profileImg, TextView subtitleText,
      LinearLayout inprogressCard, ImageView lessonImage, LinearLayout line,
      TextView lessonSubject, ImageView profileFragment, TextView userName,
      BannerViewPager viewPagerPosters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complete = complete;
    this.duration = duration;
    this.groupRec = groupRec;
    this.motionLayout = motionLayout;
    this.subtitleText = subtitleText;
    this.inprogressCard = inprogressCard;
    this.lessonImage = lessonImage;
    this.lessonSubject = lessonSubject;
    this.profileFragment = profileFragment;
    this.userName = userName;
    this.viewPagerPosters = viewPagerPosters;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /**
   * HomeBinding's version stores the controller in mNavController, sets a dirty bit and requests a
   * rebind. A null controller makes the lessons click do nothing.
   */
  public abstract void setNavController(@Nullable NavController navController);
}
