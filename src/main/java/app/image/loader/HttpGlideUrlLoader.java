package app.image.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.Objects;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Accepts every model. When modelCache is set, a model equal to one already stored resolves to
 * that stored instance.
 */
public class HttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {
  public static final Option<Integer> TIMEOUT =
      Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

  @Nullable
  public final ModelCache<GlideUrl, GlideUrl> modelCache;

    @Override
  public ModelLoader.LoadData<InputStream> buildLoadData(
      @NonNull GlideUrl model, int width, int height, @NonNull Options options) {
    GlideUrl glideUrl = model;
    // Reuse an equal cached URL, or remember this one on a miss.
    if (modelCache != null) {
      GlideUrl cached = modelCache.get(model, 0, 0);
      if (cached == null) {
          ModelCache<GlideUrl, GlideUrl> cache = modelCache;
          Objects.requireNonNull(cache);
          cache.put(model, 0, 0, model);
      } else {
        glideUrl = cached;
      }
    }
    int timeout = options.get(TIMEOUT);
    return new ModelLoader.LoadData<>(glideUrl, new HttpUrlFetcher(glideUrl, timeout));
  }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        return true;
    }

    public HttpGlideUrlLoader(@Nullable ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

  /** Factory for {@link HttpGlideUrlLoader}s that share one model cache. */
  public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
    /**
     * All loaders built by one factory share this instance, so entries stored through one loader
     * are found by the others.
     */
    public final ModelCache<GlideUrl, GlideUrl> modelCache =
        new ModelCache<>(500L);

    @Override
    public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
        return new HttpGlideUrlLoader(modelCache);
    }

    @Override
    public void teardown() {
    }
  }
}
