/*
 * Glide model loader for MediaStore video URIs. It is built like the image thumbnail loader, but
 * uses the opposite path test and adds a frame check. Only thumbnail-sized requests whose target
 * frame is -1 get a video thumbnail fetcher keyed by the URI.
 */
package loader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

/**
 * Loads thumbnails for videos in the {@link android.provider.MediaStore}.
 */
public class VideoUriLoader implements ModelLoader {

    public final Context context;

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new VideoUriLoader(context);
        }

        @Override
        public void teardown() {
        }
    }

    public VideoUriLoader(Context context) {
        // Stores the application context, not the caller's.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(final Object model) {
        Uri uri = (Uri) model;
        // This is the exact complement of ThumbnailUriLoader's test, so the two loaders split
        // MediaStore URIs by whether a path segment equals video.
        return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    @Override
    public LoadData buildLoadData(final Object model, int width, int height,
                                        final Options options) {
        Uri uri = (Uri) model;
        final Long frameTimeMicros = options.get(VideoDecoder.TARGET_FRAME);
        // A missing frame option counts as not -1. Requesting, say, frame 1000000 microseconds
        // returns null here and leaves the request to other loaders.
        final boolean isVideoZeroFrame = frameTimeMicros != null && frameTimeMicros == -1;
        if (!MediaStoreUtil.isThumbnailSize(width, height) || !isVideoZeroFrame) {
            return null;
        }
        return new LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(context, uri));
    }
}
