/*
 * Base type for the video player binding. It holds the player view, the inc view and two text
 * views for callers, and takes the view model through an abstract setter.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrolin.hoba.core.yT.YtPlayerViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class AbstractYtPlayerBinding extends ViewDataBinding {

  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  @NonNull
  public final View incView;

  @NonNull
  public final TextView pauseLabel;

  @NonNull
  public final TextView pauseOverlay;

  /**
   * Parameters are stored under new names: ytInPlayerView becomes youTubePlayerView, inc becomes
   * incView, videosNum becomes pauseLabel and videosNum2 becomes pauseOverlay.
   */
  public AbstractYtPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YouTubePlayerView ytInPlayerView, View inc, TextView videosNum, TextView videosNum2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youTubePlayerView = ytInPlayerView;
    this.incView = inc;
    this.pauseLabel = videosNum;
    this.pauseOverlay = videosNum2;
  }

  public abstract void setYtPlayerViewModel(@Nullable YtPlayerViewModel ytPlayerViewModel);
}
