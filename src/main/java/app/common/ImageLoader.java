package app.common;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.loganservice.employee.R;
import com.mitano.employee.App;

public class ImageLoader {

    public static void loadImage(String url, ImageView imageView) {
        e3.d_2 options = new e3.d_2().i(R.mipmap.ic_default_img).e(o2.j_2.a);
        String headUrl = resolveUrl(url);
        imageView.setTag(null);
        i2.f_2<Drawable> requestBuilder = i2.c_2.d(App.instance).j(headUrl);
        requestBuilder.a(options);
        requestBuilder.d(imageView);
    }

    public static void loadTransformedImage(String url, int resourceId, ImageView imageView) {
        e3.d_2 options = new e3.d_2().i(resourceId).e(o2.j_2.a);
        // Creating this transformation resets the shared static radius to 90 dp for every
        // RoundedCornersTransformation.
        l2.h_2[] transformations = {new v2.f_2(), new RoundedCornersTransformation(App.instance, 90)};
        options = options.q(new l2.c_2<>(transformations), true);
        String headUrl = resolveUrl(url);
        i2.f_2<Drawable> requestBuilder = i2.c_2.d(App.instance).j(headUrl);
        requestBuilder.a(options);
        requestBuilder.d(imageView);
    }

    public static boolean isRelativePath(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("/images/");
    }

    /**
     * An empty url returns null. Paths starting with "/images/" get the image host prefix.
     * Anything else is returned as is.
     */
    public static String resolveUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (isRelativePath(url)) {
            url = "http://image.service.example/upload/gs" + url;
        }
        return url;
    }

}
