/*
 * Reads barcodes from image files with the ZBar scanner, plus small screen and file helpers.
 * readQrCode scans the full-size bitmap for a set of symbologies, while readGrayscaleQrCode first
 * shrinks the image with decodeSampledBitmap, strips its colour and scans for a single symbology.
 * Both copy the bitmap's pixels into a ZBar Image, convert it to the format the scanner takes and
 * keep the data of the last symbol found. A lazily created shared instance is reached through
 * getInstance.
 */
package app.media;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.MotionEvent;

import cn.bertsir.zbar.Qr.Image;
import cn.bertsir.zbar.Qr.ImageScanner;
import cn.bertsir.zbar.Qr.Symbol;

import java.io.File;

public class QrCodeScanner {

    public static QrCodeScanner instance;

    /**
     * Returns an empty string when the file cannot be decoded, but null when it decodes and no
     * symbol is found, so callers must handle both.
     */
    public String readQrCode(String str) {
        Bitmap barcode = BitmapFactory.decodeFile(str);
        if (barcode == null) {
            return "";
        } else {
            int width = barcode.getWidth(), height = barcode.getHeight();
            // One int per pixel, row after row; a 1000 by 800 image needs 800,000 entries held in
            // memory at once.
            int[] pixels = new int[width * height];
            barcode.getPixels(pixels, 0, width, 0, 0, width, height);


            String data = null;
            Image barcode1 = new Image(width, height, "RGB4");
            barcode1.setData(pixels);
            ImageScanner reader = new ImageScanner();
            // switch every symbology off, then enable only the ones to read
            reader.setConfig(0, 0, 0);
            reader.setConfig(128, 0, 1);
            reader.setConfig(39, 0, 1);
            reader.setConfig(13, 0, 1);
            reader.setConfig(8, 0, 1);
            reader.setConfig(12, 0, 1);
            reader.setConfig(9, 0, 1);
            // scanImage returns zero when nothing was recognised, in which case data stays null.
            int result = reader.scanImage(barcode1.convert("Y800"));
            if (result != 0) {
                // When several symbols are found each overwrites data, so only the last result is
                // returned.
                for (Symbol sym : reader.getResults()) {
                    data = sym.getData();
                }
            }
            return data;
        }
    }

    /**
     * Works on a downsampled copy of at most about 800 pixels per side, so it uses less memory
     * than readQrCode on large photos.
     */
    public String readGrayscaleQrCode(String str) {
        Bitmap barcode = decodeSampledBitmap(str);
        if (barcode == null) {
            return "";
        }
        // Drawing through a colour matrix with saturation 0 copies the image into a new RGB_565
        // bitmap with its colour removed.
        Bitmap grayScaleBarcode = Bitmap.createBitmap(barcode.getWidth(), barcode.getHeight(),
                Bitmap.Config.RGB_565);
        Canvas c = new Canvas(grayScaleBarcode);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(barcode, 0, 0, paint);
        if (grayScaleBarcode == null) {
            return "";
        } else {
            int width = grayScaleBarcode.getWidth(), height = grayScaleBarcode.getHeight();
            int[] pixels = new int[width * height];
            grayScaleBarcode.getPixels(pixels, 0, width, 0, 0, width, height);


            String data = null;
            Image barcode1 = new Image(width, height, "RGB4");
            barcode1.setData(pixels);
            ImageScanner reader = new ImageScanner();
            // switch every symbology off, then enable only the one to read
            reader.setConfig(0, 0, 0);
            reader.setConfig(64, 0, 1);
            int result = reader.scanImage(barcode1.convert("Y800"));
            if (result != 0) {
                for (Symbol sym : reader.getResults()) {
                    data = sym.getData();
                }
            }
            // Only the grey copy is recycled here; the sampled source bitmap is left to the
            // garbage collector.
            grayScaleBarcode.recycle();
            return data;
        }
    }


    /**
     * Lazy creation without locking; the instance holds no state of its own.
     */
    public static QrCodeScanner getInstance() {
        if (instance == null) {
            instance = new QrCodeScanner();
        }
        return instance;
    }

    /**
     * Decodes the file twice: the first pass with inJustDecodeBounds reads only the dimensions
     * into options, the second decodes pixels at the chosen sample size.
     */
    public final Bitmap decodeSampledBitmap(String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inJustDecodeBounds = false;
        int targetHeight = 800;
        int targetWidth = 800;
        // Float division then truncation: a 3000 by 2000 photo gives max(2, 3) = 3, while a 600 by
        // 400 image gives 0 on both axes.
        int inSampleSize = Math.max((int) (options.outHeight * 1.0f / targetHeight), (int) (options.outWidth * 1.0f / targetWidth));
        // A result of 0 or less is raised to 1, meaning decode at full size.
        options.inSampleSize = inSampleSize > 0 ? inSampleSize : 1;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(filePath, options);
    }

    public boolean deleteFile(String path) {
        File file = new File(path);
        // The && chain stops early, so a missing path or a directory returns false without any
        // delete attempt.
        return file.exists() && file.isFile() && file.delete();
    }

    /**
     * Euclidean distance between the first two pointers; the event must carry at least two
     * pointers or the index 1 lookups fail.
     */
    public float getPointerDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    public boolean isPortrait(Context context) {
        int mOrientation;
        Configuration mConfiguration = context.getResources().getConfiguration(); //获取设置的配置信息
        mOrientation = mConfiguration.orientation; //获取屏幕方向
        return mOrientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
