/*
 * Turns an f_2 model into a load result for an InputStream, first looking the model up in an
 * optional cache that every loader from one Factory shares. The timeout read from the caller's
 * options travels with the chosen model into a j_2 that forms the result.
 */
package app.image.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.Objects;

import m2.j_2;

import s2.f_2;
import s2.l_2;
import s2.m_2;
import s2.n_2;
import s2.q_2;

public class HttpGlideUrlLoader implements m_2<f_2, InputStream> {
  public static final l2.d_2<Integer> TIMEOUT =
      l2.d_2.a("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

  @Nullable
  public final l_2<f_2, f_2> modelCache;

    @Override
  public m_2.a_2<InputStream> b(
      @NonNull f_2 model, int width, int height, @NonNull l2.e_2 options) {
    f_2 glideUrl = model;
    // Reuse an equal cached URL, or remember this one on a miss.
    if (modelCache != null) {
      l_2.b_2 key = l_2.b_2.a(model, 0, 0);
      f_2 cached = modelCache.a.a(key);
      key.b();
      if (cached == null) {
          l_2<f_2, f_2> cache = modelCache;
          Objects.requireNonNull(cache);
          l_2.b_2 key2 = l_2.b_2.a(model, 0, 0);
          cache.a.d(key2, model);
      } else {
        glideUrl = cached;
      }
    }
    // options.c(TIMEOUT) is read on each request, so each load can carry its own timeout into the
    // j_2.
    int timeout = options.c(TIMEOUT);
    return new m_2.a_2<>(glideUrl, new j_2(glideUrl, timeout));
  }

    @Override
    public boolean a(@NonNull f_2 model) {
        // Accepts every model, so this loader is offered any f_2 it is asked about.
        return true;
    }

    public HttpGlideUrlLoader(@Nullable l_2<f_2, f_2> modelCache) {
        this.modelCache = modelCache;
    }

  /** Factory for {@link HttpGlideUrlLoader}s that share one model cache. */
  public static class Factory implements n_2<f_2, InputStream> {
    public final l_2<f_2, f_2> modelCache =
        new l_2<>(500L);

    @Override
    public m_2<f_2, InputStream> b(@NonNull q_2 multiFactory) {
        // Every loader this factory builds gets the same modelCache, so cached models are reused
        // across them.
        return new HttpGlideUrlLoader(modelCache);
    }
  }
}
