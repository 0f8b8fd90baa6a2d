/*
 * Base Glide resource that owns one non-null drawable. It gives callers fresh copies when the
 * drawable can be cloned, and prepares bitmaps for drawing before first use.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

/**
 * Base {@link Resource} and {@link Initializable} wrapping a drawable.
 *
 * @param <T> the type of the wrapped drawable.
 */
public abstract class WrappedDrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public WrappedDrawableResource(T drawable) {
        // A null drawable throws NullPointerException with this message.
        this.drawable = Objects.requireNonNull(drawable, "Argument must not be null");
    }

    @Override
    public Object get() {
        // With a constant state, each call returns a new Drawable that shares pixel data but has
        // its own bounds and alpha; without one, every caller gets the same instance.
        Drawable.ConstantState constantState = drawable.getConstantState();
        return constantState == null
                ? drawable
                : constantState.newDrawable();
    }

    @Override
    public void initialize() {
        T drawable = this.drawable;
        // Drawables that are neither bitmaps nor GIFs need no warm-up.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }

}
