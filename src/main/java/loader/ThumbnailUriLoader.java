/*
 * Glide model loader for MediaStore image URIs. The factory passes its context to each loader,
 * handles() picks MediaStore URIs without a video segment, and buildLoadData() serves only
 * thumbnail-sized requests, through a thumbnail fetcher keyed by the URI.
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

import java.io.InputStream;

/**
 * Loads thumbnails for images in the {@link android.provider.MediaStore}.
 */
public class ThumbnailUriLoader implements ModelLoader {

    public final Context context;

    /**
     * Builds a new loader on each build call with the context given here, without using the multi
     * factory.
     */
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ThumbnailUriLoader(context);
        }

        @Override
        public void teardown() {
        }
    }

    public ThumbnailUriLoader(Context context) {
        // Keeps the application context rather than the caller's, so the loader does not hold on
        // to an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(final Object model) {
        // Accept MediaStore URIs that are not videos.
        Uri uri = (Uri) model;
        return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public LoadData buildLoadData(final Object model, int width, int height,
                                        final Options options) {
        Uri uri = (Uri) model;
        // A null result tells Glide that this loader cannot serve the request, so sizes outside
        // the thumbnail limits fall through to other loaders.
        if (!MediaStoreUtil.isThumbnailSize(width, height)) {
            return null;
        }
        // The uri-keyed ObjectKey comes first, and the image factory's fetcher second.
        return new LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(context, uri));
    }
}
