/*
 * Static helpers: one picks a power-of-two decode sample size from the bounds in
 * BitmapFactory.Options, and the other builds an int from bytes in either byte order.
 */
package app.bitmap;

import android.graphics.BitmapFactory;

/**
 * bitmap工具类
 *
 */
public class BitmapUtils {
    public BitmapUtils() {
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // Example: 4000x3000 scaled to 1000x1000 halves to 2000x1500. At a sample size of 2
            // the height test 750 >= 1000 fails, so 2 is returned.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public static int readIntFromBytes(byte[] value, int offset, int count, boolean littleEndian) {
        int next;
        byte step;
        if (littleEndian) {
            next = offset + (count - 1);
            step = -1;
        } else {
            next = offset;
            step = 1;
        }

        int result;
        for(result = 0; count > 0; next += step) {
            // Masking with 255 stops sign extension. Bytes 0x12,0x34 read as 0x1234 big-endian and
            // 0x3412 little-endian.
            result = (result << 8) + (value[next] & 255);
            --count;
        }

        return result;
    }
}
