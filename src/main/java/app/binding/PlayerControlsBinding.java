/*
 * Abstract base for the video player controls binding. It keeps four of the thirteen views a
 * subclass passes in: the quality, speed and description icons and the root constraint layout.
 * Unlike the other bases here, it declares no abstract bindViewModel method.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class PlayerControlsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qualityIcon;
  @NonNull
  public final ImageView speedIcon;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView descriptionIcon;

  public PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Quality, ImageView Speed, ConstraintLayout butCons, ConstraintLayout constraintLayout,
      TextView exoDuration, ImageButton exoFfwd, ImageButton exoFullscreen, ImageButton exoPause,
      ImageButton exoPlay, TextView exoPosition, DefaultTimeBar exoProgress, ImageButton exoRew,
      ImageView icDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qualityIcon = Quality;
    this.speedIcon = Speed;
    // rootLayout takes the constraintLayout parameter, not butCons. In the implementation that
    // argument is the root view at index 0, while butCons is an inner view at index 6.
    this.rootLayout = constraintLayout;
    this.descriptionIcon = icDescription;
  }
}
