/*
 * Glide bitmap transformation that redraws an image with rounded corners, the radius given in dp
 * and converted to pixels with the system display density.
 */
package app.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 *给图片加圆角
 */
public class RoundedCornersTransformation extends BitmapTransformation {

	/**
	 * Static, so every instance shares it and each constructor call overwrites the value used by
	 * all.
	 */
	public static float radius;

	public RoundedCornersTransformation(Context context,int radius) {
		super();
		// Converts dp to pixels; e.g. 90 at density 3.0 gives 270.
		RoundedCornersTransformation.radius = Resources.getSystem().getDisplayMetrics().density * radius;
	}

	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
		if (source == null)
		{
			return null;
		}
		// 首先获取想要变换的 bitmap 的宽和高，然后根据其宽高，使用对象池来获取一个和想要变换的 bitmap 一样大小的 bitmap
		Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		if (result == null) {
			result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		}
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		// The shader fills the rounded rectangle with the source pixels, so only the area inside
		// the curve is painted.
		paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		paint.setAntiAlias(true);
		RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
		canvas.drawRoundRect(rectF, radius, radius, paint);
		return result;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		// The rounded pixel radius joins the class name in the cache key, so results with
		// different radii are cached apart.
		messageDigest.update((RoundedCornersTransformation.class.getName() + Math.round(radius)).getBytes(Key.CHARSET));
	}
}
