/*
 * Abstract base for the splash layout binding. It keeps the constraint layout, view pager and
 * video view given by a subclass, and declares bindViewModel for a SplashViewModel that may be
 * null.
 */
package app.binding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velrolin.hoba.splash.SplashViewModel;

public abstract class SplashBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final VideoView videoView;

    /**
     * In the implementation, constraintLayout is a child view at index 1, not the root. The root
     * is a LinearLayout at index 0 and has no field here.
     */
    public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ViewPager pager, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.pager = pager;
        this.videoView = videoView;
    }

    public abstract void bindViewModel(@Nullable SplashViewModel viewModel);
}
