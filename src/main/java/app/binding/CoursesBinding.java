/*
 * Abstract base for the courses screen binding, which exposes eleven of the layout's views as
 * public final fields that callers use directly. A subclass constructor passes fifteen views in a
 * fixed order, and this constructor stores eleven of them. bindViewModel is left to the subclass,
 * which receives a CoursesViewModel that may be null.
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

import com.velrolin.hoba.core.courses.CoursesViewModel;

public abstract class CoursesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView backAnimation;
    @NonNull
    public final ImageView buyButton;
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final TextView courseDescriptionText;
    @NonNull
    public final RecyclerView courseRecycler;
    @NonNull
    public final ImageView playListImage;
    @NonNull
    public final TextView playListTitle;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView videosNumberText;
    @NonNull
    public final Button whatsButton;

    /**
     * The parameter order must match the argument order in the implementing constructor exactly.
     * Several parameters share a type, so a swapped pair would still compile but wire the wrong
     * view into a field.
     */
    public CoursesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView FixedTitle, ImageView backButton, ImageView backAnimation,
            ImageView buyButton, MotionLayout motionLayout, NestedScrollView courseDescription,
            TextView courseDescriptionText, RecyclerView courseRecycler, CardView imgCard, TextView line,
            ImageView playListImage, TextView playListTitle, TextView priceText, TextView videosNumberText,
            Button whatsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.backAnimation = backAnimation;
        this.buyButton = buyButton;
        this.motionLayout = motionLayout;
        this.courseDescriptionText = courseDescriptionText;
        this.courseRecycler = courseRecycler;
        this.playListImage = playListImage;
        this.playListTitle = playListTitle;
        this.priceText = priceText;
        this.videosNumberText = videosNumberText;
        this.whatsButton = whatsButton;
    }

    public abstract void bindViewModel(@Nullable CoursesViewModel viewModel);
}
