package app.image.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

import app.util.AppHelper;

/**
 * Loads thumbnails for media store URIs that point to a video, as long as no frame time
 * other than -1 is requested.
 *
 * @see #handles(Uri)
 */
public class MediaStoreVideoLoader implements ModelLoader<Uri, InputStream> {

    @NonNull
    public final Context context;

    public MediaStoreVideoLoader(@NonNull Context context) {
        // Keeping the application context means a long-lived loader never references an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        if (AppHelper.isThumbnailSize(width, height)) {
            Long frameTimeMicros = options.get(VideoDecoder.TARGET_FRAME);
            // The null check must come first, because comparing a null Long with -1L would throw
            // on unboxing.
            if (frameTimeMicros != null && frameTimeMicros == -1L) {
                return new ModelLoader.LoadData<>(new ObjectKey(uri),
                        ThumbFetcher.buildVideoFetcher(context, uri));
            }
        }
        // Reached for an invalid size, for an absent frame time, or for any frame time other than
        // -1.
        return null;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return AppHelper.isMediaUri(uri) && uri.getPathSegments().contains("video");
    }

    /**
     * Factory for {@link MediaStoreVideoLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(@NonNull Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new MediaStoreVideoLoader(context);
        }

        @Override
        public void teardown() {
        }
    }

}
