/*
 * Glide resource that treats a plain Drawable and a GifDrawable differently through a mode flag
 * fixed in the constructor: 0 for plain drawables and 1 for GIFs. The mode selects the reported
 * class, the cleanup, the warm-up and the size.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public class DrawableResourceWrapper extends WrappedDrawableResource<Drawable> {
    public final int mode;

    /**
     * Java picks the overload by the argument's static type, so a GifDrawable passed as a Drawable
     * gets mode 0.
     */
    public DrawableResourceWrapper(Drawable drawable) {
        super(drawable);
        this.mode = 0;
    }

    public DrawableResourceWrapper(GifDrawable drawable) {
        super(drawable);
        this.mode = 1;
    }

    @Override
    public Class<?> getResourceClass() {
        switch (mode) {
            case 0:
                return drawable.getClass();
            default:
                return GifDrawable.class;
        }
    }
    @Override
    public void recycle() {
        switch (mode) {
            case 0:

                // A plain drawable has nothing to release.
                break;
            default:
                GifDrawable dr = (GifDrawable) drawable;
                // The animation is stopped before its frames are recycled.
                dr.stop();
                dr.recycle();
        }
    }

    @Override
    public void initialize() {
        switch (mode) {
            case 1:
                ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
                break;
            default:
                super.initialize();
        }
    }

    @Override
    public int getSize() {
        switch (mode) {
            case 0:
                // Estimates four bytes per pixel, so 100 by 50 gives 20000; when either intrinsic
                // size is unknown (-1) or zero, the product is not positive and 1 is reported.
                return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
            default:
                // Decoder bytes plus the current frame bitmap's size.
                return ((GifDrawable) drawable).getSize();
        }
    }
}
