/*
 * Drives the legacy android.hardware.Camera. openCamera opens the front or default camera into a
 * static field, startPreview binds a surface and sizes the preview through findBestPreviewSize,
 * and release stops and frees the device. pictureCallback turns a captured JPEG into a rotated,
 * optionally mirrored file under FaceStorage's temp directory, hands the path to the
 * FaceRegistrationActivity behind listener, and restarts the preview. Those three all use the
 * static camera directly, so they need a successful openCamera first and no release in between.
 */
package app.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import app.ui.region.ResultDispatcher;

import com.mitano.employee.ui.workorder.FaceRegistrationActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraManager
{
    public static CameraManager instance;

    public boolean previewing = false;
    public static Camera camera;
    public Camera.Parameters parameters;
    /**
     * 1 means front-facing and 0 the default camera; the constructor maps any other value to 0,
     * and only 1 gets the horizontal flip in pictureCallback.
     */
    public int cameraFacing = 1;
    /**
     * When set it must be a ResultDispatcher whose target is a FaceRegistrationActivity, because
     * pictureCallback casts it that way; null skips delivering the photo.
     */
    public ResultListener listener;

    public CameraManager(int cameraFacing)
    {
        if(cameraFacing == 1)
        {
            this.cameraFacing = 1;
        }
        else
        {
            this.cameraFacing = 0;
        }
    }

    /**
     * The argument only counts on the first call; for example getInstance(0) after getInstance(1)
     * still returns the front-facing instance.
     */
    public static synchronized CameraManager getInstance(int cameraFacing) {
        if(instance == null) {
            instance = new CameraManager(cameraFacing);
        }
        return instance;
    }

    /**
     * Calls back synchronously with false if Camera.open throws, leaving the static camera as it
     * was, and with true otherwise.
     */
    public void openCamera(OpenCallback callback)
    {
        try
        {
            if(cameraFacing==1)
            {
                camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
            }
            else
            {
                camera = Camera.open();
            }
        }
        catch (Exception e)
        {
            callback.onOpened(false);
            e.printStackTrace();
            return;
        }
        callback.onOpened(true);
    }

    /**
     * Does nothing when no camera is open, so repeated calls are harmless; nulling the field makes
     * later calls see no camera.
     */
    public void release()
    {
        if (camera != null)
        {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            previewing = false;

            // 释放摄像头
            camera.release();
            camera = null;
        }
    }
    /**
     * Picks the supported size whose long-to-short side ratio is closest to that of width and
     * height, ignoring orientation and absolute size. For 1080x1920 the target is 1.778, so
     * 1280x720 (step 0) beats 640x480 (step 0.444). On equal steps the first listed size stays,
     * because replacing it needs a strictly smaller step. An empty list gives null.
     */
    public final Camera.Size findBestPreviewSize(int width, int height)
    {
        // 根据宽高的比率，找到最适合的预览尺寸
        Camera.Parameters parameters = camera.getParameters();
        float ratio = (float) Math.max(width, height) / Math.min(width, height);
        float step;
        float minStep = -1;
        Camera.Size bestSize = null;

        for (Camera.Size size : parameters.getSupportedPreviewSizes())
        {
            step = Math.abs((float) Math.max(size.width, size.height) / Math.min(size.width, size.height) - ratio);

            if (minStep < 0)
            {
                bestSize = size;
                minStep = step;
            }
            if (step < minStep)
            {
                bestSize = size;
                minStep = step;
            }
        }
        return bestSize;
    }

    /**
     * Any exception, such as no open camera or a null size, is only logged and leaves previewing
     * unchanged.
     */
    public void startPreview(SurfaceHolder holder, int width, int height)
    {
        try
        {
            // 设置摄像头预览层
            camera.setPreviewDisplay(holder);
            // Changes to this parameters object take effect only when written back through
            // setParameters below.
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = this.findBestPreviewSize(width,height);
            // 设置预览大小
            parameters.setPreviewSize(size.width, size.height);

            // 设置图片大小
            this.parameters.setPictureSize(size.width, size.height);
            camera.setParameters(parameters);

            camera.setDisplayOrientation(90);
            // 开始预览
            camera.startPreview();
            previewing = true;
        }
        catch (Exception e)
        {
            Log.d("b", "Error starting camera preview: " + e.getMessage());
        }
    }

    public Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback()
    {
        @Override
        public void onShutter()
        {
            Log.i("b", "myShutterCallback:onShutter...");
        }
    };

    /**
     * Decodes the captured JPEG and stops the preview, then transforms, saves and returns the
     * image. It restarts the preview even when data was null or saving failed.
     */
    public Camera.PictureCallback pictureCallback = new Camera.PictureCallback()
    {
        @Override
        public void onPictureTaken(byte[] data, Camera camera)
        {
            Log.i("b", "myJpegCallback:onPictureTaken...");
            Bitmap data2 = null;
            if(data!=null)
            {
                data2 = BitmapFactory.decodeByteArray(data, 0, data.length);
                CameraManager.camera.stopPreview();
                previewing = false;
            }

            // 镜像翻转
            if(data2!=null)
            {
                int cameraFacing = CameraManager.this.cameraFacing;
                Matrix m = new Matrix();
                if (cameraFacing == 1) {
                    m.postScale(-1, 1); // 镜像水平翻转
                }
                // Added after postScale, so the flip is applied before the 90 degree turn.
                m.postRotate(90);
                Bitmap flipped= Bitmap.createBitmap(data2, 0, 0, data2.getWidth(), data2.getHeight(), m, false);

                // The temp directory is rebuilt only when unset or missing. saveDir falls back to
                // defaultDir when it too is unset or missing, and tempDir becomes saveDir/picTemp;
                // both are created if absent.
                if(FaceStorage.tempDir.equals("")||!(new File(FaceStorage.tempDir)).exists())
                {
                    StringBuilder sb=new StringBuilder();
                    if(FaceStorage.saveDir.equals("")||!(new File(FaceStorage.saveDir)).exists())
                    {
                        FaceStorage.saveDir=FaceStorage.defaultDir;
                        File save=new File(FaceStorage.saveDir);
                        if(!save.exists())
                        {
                            save.mkdirs();
                        }
                    }
                    FaceStorage.tempDir=sb.append(FaceStorage.saveDir+"/").append("picTemp").toString();
                    File pic=new File(FaceStorage.tempDir);
                    if(!pic.exists())
                    {
                        pic.mkdirs();
                    }
                }

                FileOutputStream fos = null;
                String tempFilePath = null;

                StringBuilder sb = new StringBuilder();
                sb.append(FaceStorage.tempDir).append("/");
                // Names the file by the current millisecond time; an older file with that name is
                // deleted so the new photo replaces it.
                long time = System.currentTimeMillis();
                sb.append(time + ".jpg");
                tempFilePath = sb.toString();
                File tempFile = new File(tempFilePath);
                if (tempFile.exists())
                    tempFile.delete();

                try
                {
                    fos = new FileOutputStream(tempFilePath);
                    BufferedOutputStream bos = new BufferedOutputStream(fos);
                    flipped.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                    bos.close();
                }
                catch (IOException e)
                {
                    // A null path marks the save as failed, so no result is sent below.
                    tempFilePath = null;
                    e.printStackTrace();
                }
                finally
                {
                    if (fos != null)
                    {
                        try
                        {
                            fos.close();
                        }
                        catch (IOException ignored)
                        {
                        }
                    }
                }

                // Sends the path under the extra key path with RESULT_OK and closes the activity;
                // any other ResultListener type makes the casts throw ClassCastException.
                if(listener != null && tempFilePath != null)
                {
                    // 将照片路径返回给人脸注册页面并关闭该页面
                    Activity activity = (FaceRegistrationActivity) ((ResultDispatcher) listener).target;
                    Intent intent = new Intent();
                    intent.putExtra("path", tempFilePath);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }

            CameraManager.camera.startPreview();
            previewing = true;
        }
    };

    public interface OpenCallback
    {
        public void onOpened(boolean result);
    }

    public interface ResultListener
    {
    }
}
