package app.transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

/**
 * Encodes every bitmap as JPEG at quality 100, whatever the options say; JPEG keeps no alpha, so
 * transparent pixels do not survive.
 */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
	public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
	public final int quality = 100;

	@Override
	public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		toTranscode.get().compress(format, quality, os);
		// The input is recycled once its bytes are written, so callers must not use it after this
		// call.
		toTranscode.recycle();
		return new BytesResource(os.toByteArray());
	}
}
