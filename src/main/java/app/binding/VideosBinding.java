/*
 * Abstract base for the videos screen binding. It stores ten of the fifteen views a subclass
 * passes as public final fields, and declares bindViewModel for a VideosViewModel that may be
 * null.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrolin.hoba.core.videos.VideosViewModel;

public abstract class VideosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final MotionLayout motionLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final RecyclerView videosRecycler;
  @NonNull
  public final ImageView cardThumbnail;
  @NonNull
  public final TextView descriptionText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView countText;
  @NonNull
  public final Button buyButton;

  /**
   * Parameter order decides which view lands in which field. Several parameters share a type, so a
   * reordered call would still compile but wire the wrong views.
   */
  public VideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView FixedTitle, ImageView thumbnail, ImageView backButton, TextView line,
      MotionLayout motionLayout, NestedScrollView nestedScroleView, TextView playListTitle,
      RecyclerView videosRec, CardView imgCard, TextView priceTitle, ImageView playListImg,
      TextView playListDuration, TextView price, TextView videosNumber, Button whatsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.backButton = backButton;
    this.motionLayout = motionLayout;
    // Several fields take parameters with different names: titleText holds playListTitle,
    // cardThumbnail holds playListImg, descriptionText holds playListDuration, countText holds
    // videosNumber, and buyButton holds whatsButton.
    this.titleText = playListTitle;
    this.videosRecycler = videosRec;
    this.cardThumbnail = playListImg;
    this.descriptionText = playListDuration;
    this.priceText = price;
    this.countText = videosNumber;
    this.buyButton = whatsButton;
  }

  public abstract void bindViewModel(@Nullable VideosViewModel viewModel);
}
