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
import com.bumptech.glide.signature.ObjectKey;

import app.util.AppHelper;

/**
 * Loads thumbnails for media store URIs that do not point to a video.
 *
 * @see #handles(Uri)
 */
public class MediaStoreImageLoader implements ModelLoader<Uri, InputStream> {

    @NonNull
    public final Context context;

    public MediaStoreImageLoader(@NonNull Context context) {
        // Keeping the application context means a long-lived loader never references an Activity.
        this.context = context.getApplicationContext();
    }


    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        // Returns null instead of a load when the requested size fails AppHelper.isThumbnailSize.
        return AppHelper.isThumbnailSize(width, height) ? new ModelLoader.LoadData<>(new ObjectKey(uri),
                ThumbFetcher.buildImageFetcher(context, uri)) : null;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // "video" must equal a whole path segment. The URIs excluded here are exactly the ones
        // MediaStoreVideoLoader accepts.
        return AppHelper.isMediaUri(uri) && !uri.getPathSegments().contains("video");
    }


    /**
     * Factory for {@link MediaStoreImageLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(@NonNull Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new MediaStoreImageLoader(context);
        }

        @Override
        public void teardown() {
        }
    }


}
