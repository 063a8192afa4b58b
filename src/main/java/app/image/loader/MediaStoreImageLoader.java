/*
 * Serves InputStreams for media URIs that do not name a video: a decides whether the URI is
 * accepted, and b builds the result from the URI and a content-resolver helper, only for sizes
 * AppHelper.isValidSize accepts and null otherwise.
 */
package app.image.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

import s2.m_2;
import s2.n_2;
import s2.q_2;

import app.util.AppHelper;

/**
 * Loads thumbnails for media store URIs that do not point to a video.
 *
 * @see #a(Uri)
 */
public class MediaStoreImageLoader implements m_2<Uri, InputStream> {

    @NonNull
    public final Context context;

    public MediaStoreImageLoader(@NonNull Context context) {
        // Keeps the application context, so a loader built from an Activity does not hold on to
        // that Activity.
        this.context = context.getApplicationContext();
    }


    @Override
    public m_2.a_2<InputStream> b(@NonNull Uri uri, int width, int height, @NonNull l2.e_2 options) {
        return AppHelper.isValidSize(width, height) ? new m_2.a_2<>(new h3.c_2(uri),
                n2.a_2.d(context, uri, new n2.a_2.a_3(context.getContentResolver()))) : null;
    }

    @Override
    public boolean a(@NonNull Uri uri) {
        // Matches whole path segments: a path with a segment video is refused here, while one with
        // a segment videos is not.
        return AppHelper.isMediaUri(uri) && !uri.getPathSegments().contains("video");
    }


    /**
     * Factory for {@link MediaStoreImageLoader}s.
     */
    public static class Factory implements n_2<Uri, InputStream> {
        public final Context context;

        public Factory(@NonNull Context context) {
            this.context = context;
        }

        @Override
        public m_2<Uri, InputStream> b(@NonNull q_2 multiFactory) {
            return new MediaStoreImageLoader(context);
        }
    }


}
