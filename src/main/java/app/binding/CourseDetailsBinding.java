/*
 * Abstract binding base that holds the layout's course image view, passed in by a subclass
 * constructor, and declares bindViewModel so a subclass can attach a CourseDetailsViewHolder,
 * which may be null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrolin.hoba.core.courseDetails.CourseDetailsViewHolder;

public abstract class CourseDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView courseImage;

    public CourseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseImage = imageView;
    }

    public abstract void bindViewModel(@Nullable CourseDetailsViewHolder viewModel);
}
