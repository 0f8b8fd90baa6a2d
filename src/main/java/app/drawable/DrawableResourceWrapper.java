package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import gif.GifDrawable;
import gif.GifFrameLoader;
import util.Util;

public class DrawableResourceWrapper extends WrappedDrawableResource<Drawable> {
    /**
     * 0 for a plain drawable, 1 for a GifDrawable; fixed by whichever constructor is used.
     */
    public final int mode;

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

                break;
            default:
                // Recycling a GIF stops playback, returns the first frame to the bitmap pool and
                // clears every frame target before clearing the decoder.
                GifDrawable dr = (GifDrawable) drawable;
                dr.stop();
                dr.isRecycled = true;
                GifFrameLoader state = dr.state.frameLoader;
                state.callbacks.clear();

                Bitmap bitmap = state.firstFrame;
                if (bitmap != null) {
                    state.bitmapPool.put(bitmap);
                    state.firstFrame = null;
                }

                state.isRunning = false;
                GifFrameLoader.FrameTarget target = state.current;
                if (target != null) {
                    state.requestManager.clear(target);
                    state.current = null;
                }
                target = state.next;
                if (target != null) {
                    state.requestManager.clear(target);
                    state.next = null;
                }
                target = state.pendingTarget;
                if (target != null) {
                    state.requestManager.clear(target);
                    state.pendingTarget = null;
                }

                state.gifDecoder.clear();
                state.isCleared = true;
        }
    }

    @Override
    public void prepareToDraw() {
        switch (mode) {
            case 1:
                ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
                break;
            default:
                super.prepareToDraw();
        }
    }

    @Override
    public int getSize() {
        switch (mode) {
            case 0:
                // Estimate at 4 bytes per pixel with a floor of 1, e.g. 100x50 gives 20000 and a
                // zero width gives 1.
                return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
            default:
                GifFrameLoader state = ((GifDrawable) drawable).state.frameLoader;
                // Decoder bytes plus the current frame bitmap's size for its width, height and
                // config.
                return state.gifDecoder.getByteSize() + Util.getBitmapByteSize(state.getCurrentFrame().getWidth(), state.getCurrentFrame().getHeight(), state.getCurrentFrame().getConfig());
        }
    }
}
