/*
 * Glide decoder that passes a Drawable through unchanged, wrapping it as a cacheable resource.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public class DrawableResourceDecoder implements ResourceDecoder<Drawable, Drawable> {

    @Override
    public boolean handles(Drawable source, Options options) throws IOException {
        // Every source is accepted, including null.
        return true;
    }

    @Override
    public Resource decode(Drawable source, int width, int height, Options options) throws IOException {
        // A null source gives a null resource and does not reach the wrapper's non-null check.
        return source != null ? new DrawableResourceWrapper(source) : null;
    }
}
