package loader;

import android.net.Uri;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A wrapper ModelLoader that handles http and https scheme {@link
 * android.net.Uri}s using another more generic
 * {@link ModelLoader} that handles {@link GlideUrl GlideUrls}.
 */
public class HttpUriLoader implements ModelLoader {
  public final ModelLoader<GlideUrl, InputStream> loader;

  /** The factory for {@link HttpUriLoader}s. */
  public static class Factory implements ModelLoaderFactory<Uri, InputStream> {

    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      // Loading is delegated to whichever GlideUrl to InputStream loader the multi-factory builds.
      return new HttpUriLoader(multiFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
    }
  }

  public HttpUriLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
    loader = urlLoader;
  }

  @Override
  public LoadData buildLoadData(Object model, int width, int height, Options options) {
    Uri uri = (Uri) model;
    // The uri goes through its string form. Width, height and options pass through unchanged.
    return loader.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
  }

  @Override
  public boolean handles(Object model) {
    Uri uri = (Uri) model;
    // The match is exact and case-sensitive. A uri without a scheme gives null, which the set does
    // not contain, so it is rejected.
    return  SCHEMES.contains(uri.getScheme());
  }

  /**
   * The URI schemes that this class can handle: "http" and "https".
   */
  public static final Set<String> SCHEMES = Collections.unmodifiableSet(
      new HashSet<>(Arrays.asList("http", "https")));
}
