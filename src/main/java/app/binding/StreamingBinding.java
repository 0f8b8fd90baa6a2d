/*
 * Abstract base for the streaming screen binding. It stores the description text, countdown view
 * and quiz list from the twelve views a subclass passes, and declares bindViewModel for a
 * StreamingViewModel that may be null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrolin.hoba.R;
import com.velrolin.hoba.core.stream.StreamingViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

import ir.samanjafari.easycountdowntimer.EasyCountDownTextview;

public abstract class StreamingBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;
  @NonNull
  public final EasyCountDownTextview countDownTimer;
  @NonNull
  public final RecyclerView quizRecycler;
  @NonNull
  public final View loadingView;

  public StreamingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout L, LinearLayout link2, PlayerView playerView,
      ConstraintLayout PlayerViewC, TextView QuizTitle, TextView descTitle,
      TextView description, EasyCountDownTextview easyCountDownTextview, LinearLayout link1,
      LinearLayout link3, LinearLayout link4, RecyclerView quizRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = description;
    this.countDownTimer = easyCountDownTextview;
    this.quizRecycler = quizRv;
    // loadingView is not passed in. It is looked up under the root by id during construction, so
    // if the layout has no view with that id, findViewById returns null and so does this field.
    // That id is also absent from the implementing class's id map.
    this.loadingView = _root.findViewById(R.id.loadingView);
  }

  public abstract void bindViewModel(@Nullable StreamingViewModel viewModel);
}
