package loader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

import java.io.InputStream;

/**
 * A model loader that fetches {@link GlideUrl}s with an {@link HttpUrlFetcher}.
 */
public class HttpUrlLoader implements ModelLoader {
  /**
   * Timeout handed to the created {@link HttpUrlFetcher}.
   *
   * <p>Default value: 2500
   */
  public static final Option<Integer> TIMEOUT =
      Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

  public final ModelCache<GlideUrl, GlideUrl> cache;

  /** The factory for {@link HttpUrlLoader}s, sharing one url cache. */
  public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
    /**
     * Every loader built by this factory shares this one cache, so equal urls resolve to the same
     * instance across loaders.
     */
    public final ModelCache<GlideUrl, GlideUrl> cache = new ModelCache<>(500L);

    @Override
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new HttpUrlLoader(cache);
    }

    @Override
    public void teardown() {
    }
  }

  public HttpUrlLoader(ModelCache<GlideUrl, GlideUrl> urlCache) {
    cache = urlCache;
  }

  @Override
  public LoadData buildLoadData(Object model, int width, int height, Options options) {
    // Reuse an equal url from the cache, or remember this one.
    GlideUrl url = (GlideUrl) model;
    if (cache != null) {
      // The key uses 0, 0 as width and height, so every size of the same url maps to one entry.
      GlideUrl cached = cache.get(url, 0, 0);
      if (cached == null) {
        cache.put(url, 0, 0, url);
      } else {
        url = cached;
      }
    }
    // TIMEOUT defaults to 2500 and is unboxed into an int here.
    int timeout = options.get(TIMEOUT);
    return new LoadData<>(url, new HttpUrlFetcher(url, timeout));
  }

  @Override
  public boolean handles(Object model) {
    // Every model is accepted; buildLoadData casts to GlideUrl, so any other type throws
    // ClassCastException there.
    return true;
  }
}
