package app.image.loader;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * A simple wrapper around a {@link GlideUrl} loader that accepts {@link URL URLs}, converts them to
 * {@link GlideUrl} instances, and passes them to the wrapped loader.
 */
public class UrlLoader implements ModelLoader<URL, InputStream> {
  public final ModelLoader<GlideUrl, InputStream> delegate;


  @Override
  public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull URL url, int width, int height, @NonNull Options options) {
    return delegate.buildLoadData(new GlideUrl(url), width, height, options);
  }

  @Override
  public boolean handles(@NonNull URL url) {
    // Every URL is accepted. Conversion and loading are left to the delegate.
    return true;
  }

  public UrlLoader(ModelLoader<GlideUrl, InputStream> glideUrlLoader) {
    this.delegate = glideUrlLoader;
  }

  /** Factory for {@link UrlLoader}s. */
  public static class Factory implements ModelLoaderFactory<URL, InputStream> {
      @Override
      public ModelLoader<URL, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
        // The delegate is whatever multiFactory supplies for GlideUrl to InputStream, so this loader
        // follows that registration.
        return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
      }

      @Override
      public void teardown() {
      }
  }
}
