/*
 * Glide request listener that shows a loaded image at full screen width with height scaled to keep
 * the aspect ratio.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageFitWidthListener implements RequestListener<Drawable> {

	public final Context context;
	public final ImageView imageView;

	@Override
	public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
		// Returning false leaves failure handling to Glide and the target.
		return false;
	}

	@Override
	public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
		Drawable drawable = resource;
		// Draws the drawable into a bitmap of its intrinsic size, using RGB_565 when it reports
		// itself opaque.
		Bitmap.Config config = drawable.getOpacity() == PixelFormat.OPAQUE ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), config);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		drawable.draw(canvas);

		int canvasWidth = bitmap.getWidth();
		int canvasHeight = bitmap.getHeight();
		int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

		ViewGroup.LayoutParams params = imageView.getLayoutParams();
		params.width = screenWidth;
		// Multiplies before dividing to keep integer precision; e.g. an 800x600 image on a
		// 1080-pixel-wide screen gets height 1080*600/800 = 810.
		params.height = screenWidth * canvasHeight / canvasWidth;
		imageView.setImageBitmap(bitmap);
		// Returning true tells Glide the bitmap was set here, so it does not set the resource
		// itself.
		return true;
	}

	public ImageFitWidthListener(Context context, ImageView imageView) {
		this.context = context;
		this.imageView = imageView;
	}
}
