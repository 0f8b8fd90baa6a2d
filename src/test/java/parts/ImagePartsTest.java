/*
 * Robolectric tests for image loading parts built on Glide: model loaders that accept or refuse
 * URIs by scheme or media store path, drawable loading and decoding, the factory object pool and a
 * table-driven interpolator. Each test builds its part directly with the application context,
 * without a Glide instance, and checks the load data or values that come back.
 */
package parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.velrolin.hoba.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

import androidx.core.util.Pools;
import animation.LookupInterpolator;
import app.drawable.DrawableLoader;
import app.drawable.DrawableResourceDecoder;
import app.pool.FactoryPools;
import app.pool.PoolState;
import loader.HttpUriLoader;
import loader.HttpUrlLoader;
import loader.ThumbnailUriLoader;
import loader.UrlModelLoader;
import loader.VideoUriLoader;

@RunWith(RobolectricTestRunner.class)
public class ImagePartsTest {

    static class Pooled implements FactoryPools.Poolable {
        /**
         * Each Pooled keeps its own state, which the pool flips on release and acquire so the test
         * can read isPooled.
         */
        final PoolState.Default state = new PoolState.Default();

        public PoolState getPoolState() {
            return state;
        }
    }

    @Test
    public void httpModelsReachTheGlideUrlLoaderAndOtherSchemesAreRefused() throws Exception {
        // A model cache of 10 lets equal URLs share one GlideUrl key, which the assertSame below
        // relies on.
        HttpUrlLoader urlLoader = new HttpUrlLoader(new ModelCache<>(10));
        HttpUriLoader uriLoader = new HttpUriLoader(urlLoader);
        Uri uri = Uri.parse("http://127.0.0.1/media/p1.png");
        // An http URI is accepted and a file URI refused.
        assertTrue(uriLoader.handles(uri));
        assertFalse(uriLoader.handles(Uri.parse("file:///sdcard/p1.png")));
        // The URI becomes a GlideUrl source key with an HttpUrlFetcher; the key equals a plain
        // GlideUrl, so the 100 by 100 size plays no part in it.
        ModelLoader.LoadData<?> data = uriLoader.buildLoadData(uri, 100, 100, new Options());
        assertEquals(new GlideUrl("http://127.0.0.1/media/p1.png"), data.sourceKey);
        assertTrue(data.fetcher instanceof HttpUrlFetcher);

        // UrlModelLoader goes through the same HttpUrlLoader, so a URL equal to the earlier URI
        // gets the cached GlideUrl instance back.
        ModelLoader.LoadData<?> fromUrl = new UrlModelLoader(urlLoader)
                .buildLoadData(new URL("http://127.0.0.1/media/p1.png"), 100, 100, new Options());
        assertSame("an equal url comes back from the cache", data.sourceKey, fromUrl.sourceKey);
    }

    @Test
    public void theThumbnailLoadersTakeMediaStoreUrisOnly() {
        Context context = RuntimeEnvironment.getApplication();
        Uri image = Uri.parse("content://media/external/images/media/7");
        Uri video = Uri.parse("content://media/external/video/media/7");
        ThumbnailUriLoader images = new ThumbnailUriLoader(context);
        VideoUriLoader videos = new VideoUriLoader(context);
        // Images and videos are told apart by the media store path, and the image loader also
        // refuses http.
        assertTrue(images.handles(image));
        assertFalse(images.handles(video));
        assertFalse(images.handles(Uri.parse("http://127.0.0.1/media/p1.png")));
        assertTrue(videos.handles(video));
        assertFalse(videos.handles(image));
        // A 96 by 96 request gives load data while 2000 by 2000 gives null, so the requested size
        // decides whether a thumbnail is served.
        assertNotNull(images.buildLoadData(image, 96, 96, new Options()));
        assertNull(images.buildLoadData(image, 2000, 2000, new Options()));
    }

    @Test
    public void anAppDrawableLoadsAndDecodesToItsResource() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Drawable drawable = DrawableLoader.loadDrawable(context, context, R.drawable.av1, null);
        assertNotNull(drawable);
        // The drawable decodes to a resource of 24 by 24 pixels at 4 bytes each, 2304 bytes,
        // although 0 by 0 is passed as the size.
        assertEquals(24 * 24 * 4, new DrawableResourceDecoder().decode(drawable, 0, 0, new Options()).getSize());
    }

    @Test
    public void aReleasedObjectIsReusedAndMarkedOutOfThePool() {
        // A pool of capacity 2 creates Pooled on demand; releasing marks an object as pooled, the
        // next acquire hands back that same object with the mark cleared, and a further acquire on
        // the empty pool creates a new one.
        Pools.Pool<Pooled> pool = FactoryPools.createPool(2, Pooled::new);
        Pooled first = pool.acquire();
        assertTrue(pool.release(first));
        assertTrue(first.state.isPooled);
        assertSame(first, pool.acquire());
        assertFalse(first.state.isPooled);
        assertFalse(pool.acquire() == first);
    }

    @Test
    public void theInterpolatorFollowsItsTable() {
        // The three table values sit at 0, 0.5 and 1 of the input, with straight lines between
        // them: 0.25 is halfway to 0.8, giving 0.4, and 0.75 is halfway from 0.8 to 1, giving 0.9,
        // while inputs past the ends clamp to 1 and 0.
        LookupInterpolator interpolator = new LookupInterpolator(new float[]{0f, 0.8f, 1f}) {
        };
        assertEquals(0.4f, interpolator.getInterpolation(0.25f), 1e-6);
        assertEquals(0.9f, interpolator.getInterpolation(0.75f), 1e-6);
        assertEquals(1f, interpolator.getInterpolation(1.5f), 0);
        assertEquals(0f, interpolator.getInterpolation(-1f), 0);
    }
}
