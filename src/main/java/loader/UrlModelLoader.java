/*
 * Adapts java.net.URL models to Glide. Each URL is wrapped in a GlideUrl and handed, with the same
 * size and options, to the GlideUrl-to-stream loader that the factory obtained.
 */
package loader;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

/**
 * A wrapper ModelLoader that handles {@link URL URLs}
 * using another more generic{@link ModelLoader} that
 * handles {@link GlideUrl GlideUrls}.
 */
public class UrlModelLoader implements ModelLoader {
  public final ModelLoader<GlideUrl, InputStream> loader;

  /** The factory for {@link UrlModelLoader}s. */
  public static class Factory implements ModelLoaderFactory<URL, InputStream> {

    @Override
    public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
      // Asks the multi factory for the loader registered for GlideUrl to InputStream, so whichever
      // such loader is registered does the fetching.
      return new UrlModelLoader(multiFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
    }

  }

  public UrlModelLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
    loader = urlLoader;
  }

  @Override
  public LoadData buildLoadData(Object model, int width, int height, Options options) {
    URL url = (URL) model;
    return loader.buildLoadData(new GlideUrl(url), width, height, options);
  }

  @Override
  public boolean handles(Object model) {
    // Accepts every model, and the cast in buildLoadData assumes a URL.
    return true;
  }
}
