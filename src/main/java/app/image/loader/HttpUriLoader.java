package app.image.loader;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * A simple wrapper around a {@link GlideUrl} loader that accepts http and https {@link Uri Uris},
 * converts them to {@link GlideUrl} instances, and passes them to the wrapped loader.
 *
 * @see UrlLoader
 */
public class HttpUriLoader implements ModelLoader<Uri, InputStream> {
  /**
   * The match is exact and case-sensitive, so a scheme spelled "HTTP" is not accepted.
   */
  public static final Set<String> SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<>(Arrays.asList("http", "https")));

    @Override
    public boolean handles(@NonNull Uri uri) {
        // A URI without a scheme gives null here, which the set never contains, so such a URI is
        // rejected.
        return SCHEMES.contains(uri.getScheme());
    }
    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(
            @NonNull Uri uri, int width, int height, @NonNull Options options) {
        // The whole string form goes to the delegate, query and fragment included.
        return delegate.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
    }
    @NonNull
    public final ModelLoader<GlideUrl, InputStream> delegate;

    public HttpUriLoader(@NonNull ModelLoader<GlideUrl, InputStream> concreteLoader) {
        delegate = concreteLoader;
    }

  /** Factory for {@link HttpUriLoader}s. */
  public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
      @Override
      public ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
        return new HttpUriLoader(
                multiFactory.build(GlideUrl.class, InputStream.class));
      }

      @Override
      public void teardown() {
      }
  }
}
