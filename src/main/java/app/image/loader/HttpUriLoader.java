package app.image.loader;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import s2.f_2;
import s2.m_2;
import s2.n_2;
import s2.q_2;

/**
 * A simple wrapper around a {@link f_2} loader that accepts http and https {@link Uri Uris},
 * converts them to {@link f_2} instances, and passes them to the wrapped loader.
 *
 * @see UrlLoader
 */
public class HttpUriLoader implements m_2<Uri, InputStream> {
  /**
   * The match is exact and case-sensitive, so a scheme spelled "HTTP" is not accepted.
   */
  public static final Set<String> SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<>(Arrays.asList("http", "https")));

    @Override
    public boolean a(@NonNull Uri uri) {
        // A URI without a scheme gives null here, which the set never contains, so such a URI is
        // rejected.
        return SCHEMES.contains(uri.getScheme());
    }
    @Override
    public m_2.a_2<InputStream> b(
            @NonNull Uri uri, int width, int height, @NonNull l2.e_2 options) {
        // The whole string form goes to the delegate, query and fragment included.
        return delegate.b(new f_2(uri.toString()), width, height, options);
    }
    @NonNull
    public final m_2<f_2, InputStream> delegate;

    public HttpUriLoader(@NonNull m_2<f_2, InputStream> concreteLoader) {
        delegate = concreteLoader;
    }

  /** Factory for {@link HttpUriLoader}s. */
  public static class Factory implements n_2<Uri, InputStream> {
      @Override
      public m_2<Uri, InputStream> b(@NonNull q_2 multiFactory) {
        return new HttpUriLoader(
                multiFactory.a(f_2.class, InputStream.class));
      }
  }
}
