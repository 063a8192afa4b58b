package app.image.loader;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

import s2.f_2;
import s2.m_2;
import s2.n_2;
import s2.q_2;

/**
 * A simple wrapper around a {@link f_2} loader that accepts {@link URL URLs}, converts them to
 * {@link f_2} instances, and passes them to the wrapped loader.
 */
public class UrlLoader implements m_2<URL, InputStream> {
  public final m_2<f_2, InputStream> delegate;


  @Override
  public m_2.a_2<InputStream> b(@NonNull URL url, int width, int height, @NonNull l2.e_2 options) {
    return delegate.b(new f_2(url), width, height, options);
  }

  @Override
  public boolean a(@NonNull URL url) {
    // Every URL is accepted. Conversion and loading are left to the delegate.
    return true;
  }

  public UrlLoader(m_2<f_2, InputStream> glideUrlLoader) {
    this.delegate = glideUrlLoader;
  }

  /** Factory for {@link UrlLoader}s. */
  public static class Factory implements n_2<URL, InputStream> {
      @Override
      public m_2<URL, InputStream> b(@NonNull q_2 multiFactory) {
        // The delegate is whatever multiFactory supplies for f_2 to InputStream, so this loader
        // follows that registration.
        return new UrlLoader(multiFactory.a(f_2.class, InputStream.class));
      }
  }
}
