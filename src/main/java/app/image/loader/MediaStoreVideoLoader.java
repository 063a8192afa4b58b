/*
 * Serves InputStreams for media URIs that have a video path segment, the complement of the image
 * loader's test, and only for sizes AppHelper.isValidSize accepts. It builds a result only when
 * the option q_2.d holds -1, returning null otherwise.
 */
package app.image.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

import s2.m_2;
import s2.n_2;

import v2.q_2;

import app.util.AppHelper;

/**
 * Loads thumbnails for media store URIs that point to a video, as long as no frame time
 * other than -1 is requested.
 *
 * @see #a(Uri)
 */
public class MediaStoreVideoLoader implements m_2<Uri, InputStream> {

    @NonNull
    public final Context context;

    public MediaStoreVideoLoader(@NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public m_2.a_2<InputStream> b(@NonNull Uri uri, int width, int height, @NonNull l2.e_2 options) {
        if (AppHelper.isValidSize(width, height)) {
            Long frameTimeMicros = options.c(q_2.d);
            // The null check comes first because unboxing a missing option would throw; for
            // example 1000000 or null both fall through to null, and only -1 loads.
            if (frameTimeMicros != null && frameTimeMicros == -1L) {
                return new m_2.a_2<>(new h3.c_2(uri),
                        n2.a_2.d(context, uri, new n2.a_2.b_2(context.getContentResolver())));
            }
        }
        return null;
    }

    @Override
    public boolean a(@NonNull Uri uri) {
        return AppHelper.isMediaUri(uri) && uri.getPathSegments().contains("video");
    }

    /**
     * Factory for {@link MediaStoreVideoLoader}s.
     */
    public static class Factory implements n_2<Uri, InputStream> {
        /**
         * Holds the context as given; the loader's constructor converts it to the application
         * context.
         */
        public final Context context;

        public Factory(@NonNull Context context) {
            this.context = context;
        }

        @Override
        public m_2<Uri, InputStream> b(@NonNull s2.q_2 multiFactory) {
            return new MediaStoreVideoLoader(context);
        }
    }

}
