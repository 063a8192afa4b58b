package camera;

import android.graphics.ImageFormat;
import android.hardware.Camera;

import java.util.List;

/**
 * Camera parameter choices for the face photo: picture and preview settings and the sizes picked
 * from what the device supports.
 */
public final class CameraConfigHelper {

    private static CameraConfigHelper instance;

    public static synchronized CameraConfigHelper getInstance() {
        if (instance == null) {
            instance = new CameraConfigHelper();
        }
        return instance;
    }

    public void applyPictureSettings(Camera.Parameters parameters) {
        parameters.setJpegQuality(100);
    }

    public void applyPreviewSettings(Camera.Parameters parameters) {
        parameters.setPreviewFormat(ImageFormat.NV21);
    }

    public void applyDisplaySettings(Camera.Parameters parameters) {
    }

    /** The widest supported picture size whose width lies between min and max; else the first. */
    public Camera.Size findPictureSize(List<Camera.Size> sizes, int min, int max) {
        return findSize(sizes, min, max);
    }

    /** The widest supported preview size whose width lies between min and max; else the first. */
    public Camera.Size findPreviewSize(List<Camera.Size> sizes, int min, int max) {
        return findSize(sizes, min, max);
    }

    private Camera.Size findSize(List<Camera.Size> sizes, int min, int max) {
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            if (size.width >= min && size.width <= max && (best == null || size.width > best.width)) {
                best = size;
            }
        }
        return best != null ? best : sizes.get(0);
    }
}
