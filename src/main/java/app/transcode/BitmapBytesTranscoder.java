/*
 * Turns a bitmap resource into a byte-array resource by compressing it as JPEG at quality 100.
 */
package app.transcode;

import android.graphics.Bitmap;

import app.bytes.ByteArrayResource;

import app.engine.Resource;

import app.resource2.Options;

import java.io.ByteArrayOutputStream;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
	public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
	public final int quality = 100;

	@Override
	public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		toTranscode.get().compress(format, quality, os);
		// The input resource is recycled right after compressing, so callers must not use it
		// afterwards.
		toTranscode.recycle();
		return new ByteArrayResource(os.toByteArray());
	}
}
