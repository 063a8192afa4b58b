/*
 * Loads images into views with Glide through the application context and full disk caching,
 * turning server paths that start with /images/ into full URLs first.
 */
package app.common;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.loganservice.employee.R;
import com.mitano.employee.App;

import app.di2.NetworkModule;

public class ImageLoader {

    public static void loadImage(String url, ImageView imageView) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_default_img).diskCacheStrategy(DiskCacheStrategy.ALL);
        String headUrl = resolveUrl(url);
        imageView.setTag(null);
        RequestBuilder<Drawable> requestBuilder = Glide.with(App.instance).load(headUrl);
        requestBuilder.apply(options);
        requestBuilder.into(imageView);
    }

    public static void loadTransformedImage(String url, int resourceId, ImageView imageView) {
        RequestOptions options = new RequestOptions().placeholder(resourceId).diskCacheStrategy(DiskCacheStrategy.ALL);
        // Center-crops first and then rounds corners with a radius of 90, scaled by display
        // density inside the transformation.
        options = options.transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(App.instance, 90)));
        String headUrl = resolveUrl(url);
        RequestBuilder<Drawable> requestBuilder = Glide.with(App.instance).load(headUrl);
        requestBuilder.apply(options);
        requestBuilder.into(imageView);
    }

    public static boolean isRelativePath(String url) {
        // True only for non-empty strings beginning with /images/; full URLs and other paths are
        // handed to Glide as they are.
        return !TextUtils.isEmpty(url) && url.startsWith("/images/");
    }

    public static String resolveUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            // Null or empty input gives null rather than an empty URL.
            return null;
        }
        if (isRelativePath(url)) {
            // A relative path is appended to the fixed image base URL and then passed to
            // NetworkModule.resolve.
            url = NetworkModule.resolve("http://image.service.example/upload/gs" + url);
        }
        return url;
    }

}
