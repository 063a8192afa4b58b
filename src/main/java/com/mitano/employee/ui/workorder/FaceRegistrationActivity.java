/*
 * Shows a full-screen camera preview for taking a face photo, using the front or back camera
 * according to the launching intent's cameraType extra. The camera is opened only once the preview
 * surface exists. onResume calls startCamera directly when surfaceReady is already set; otherwise
 * it registers this activity as the surface callback, and surfaceCreated starts the camera.
 * startCamera configures the picture, preview, orientation and focus settings on the static
 * CameraManager.camera, and surfaceChanged restarts the preview through the manager at the new
 * surface size. onPause releases the camera, and onDestroy stops the preview and clears the static
 * camera, the manager's listener and this activity's manager reference.
 */
package com.mitano.employee.ui.workorder;

import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import app.certification.callback.ClickDispatcher;
import camera.CameraConfigHelper;
import app.camera.CameraManager;
import app.common.ToastUtils2;
import app.databinding.CameraScanBinding;
import app.mine.ClickActionListener;
import app.push2.TaskRunnable;
import app.util.AppHelper;
import app.ui.common.BaseViewModel;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FaceRegistrationActivity extends BaseActivity<BaseViewModel ,CameraScanBinding  > implements SurfaceHolder.Callback {


    public static final int DEFAULT_VALUE = 0;
    public SurfaceHolder surfaceHolder;

    //相机尺寸比
    public float aspectRatio = -1;
    public long startTime;
    public int cameraType = 1;
    /**
     * Set when the preview surface is created and cleared when it is destroyed; onResume and
     * surfaceCreated check it so startCamera runs only when there is a surface to draw on.
     */
    public boolean surfaceReady;
    /**
     * Last surface width and height recorded by surfaceChanged, which passes the same values to
     * the manager.
     */
    public int previewWidth;
    public int previewHeight;
    public CameraManager cameraManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_registration;
    }

    @Override
    public void initView() {
        ScheduledExecutorService logAction = Executors.newScheduledThreadPool(1);
        // Falls back to the current time when the launcher passed no startTime extra.
        startTime = getIntent().getLongExtra("startTime", System.currentTimeMillis());
        binding.toolbarLayout.backButton.setVisibility(View.INVISIBLE);
        binding.toolbarLayout.titleText.setText("人脸拍照");
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            String action=extras.getString("action");
            // cameraType defaults to 1 both in the field and here, and 1 selects the front camera
            // below; any other value, such as 0 or 2, selects the back camera.
            cameraType = extras.getInt("cameraType",1);
        }
        int cameraFacing = cameraType==1? Camera.CameraInfo.CAMERA_FACING_FRONT :Camera.CameraInfo.CAMERA_FACING_BACK;
        cameraManager = CameraManager.getInstance(cameraFacing);
        binding.switchView.setOnClickListener(new ClickActionListener(this,16));
        binding.hintText.setOnClickListener(new ClickDispatcher(this, 7));
        //设置相机预览尺寸
        adjustPreviewSize();
        // Runs TaskRunnable with code 2 immediately and then every 1000 ms on a single-thread
        // scheduler; the executor is handed to the task and is not kept in any field of this
        // activity.
        logAction.scheduleAtFixedRate(new TaskRunnable(this,logAction,2),0,1000, TimeUnit.MILLISECONDS);
    }

    //调节预览尺寸
    public final void adjustPreviewSize() {
        // Stretches the camera view to the full screen size and records height divided by width as
        // aspectRatio, e.g. a 1080 x 2340 screen gives 2340 / 1080 ≈ 2.17; the float cast keeps
        // the fraction that integer division would drop.
        ViewGroup.LayoutParams layoutParams = binding.cameraView.getLayoutParams();
        Point point = AppHelper.getScreenSize(this);
        layoutParams.width = point.x;
        layoutParams.height =point.y;
        Point point1 = AppHelper.getScreenSize(this);
        int height = point1.y;
        aspectRatio = height / (float)point1.x;
        binding.cameraView.setLayoutParams(layoutParams);

    }

    /**
     * 开启相机
     */
    public final void startCamera() {
        // Fails fast if initView has not yet created the manager or onDestroy has already cleared
        // it.
        Objects.requireNonNull(cameraManager);

        PackageManager pm = getPackageManager();
        // On a device without a camera feature, the user sees a notice and the activity closes
        // instead of trying to open a camera.
        if(!pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)){
            ToastUtils2.showToast(this,"很抱歉，您的设备可能不支持摄像头功能！");
            finish();
            return;
        }
        // 获取摄像头
        cameraManager.openCamera(new CameraManager.OpenCallback() {
            @Override
            public void onOpened(boolean success) {
                if (success) {
                    SurfaceHolder cameraViewHolder = binding.cameraView.getSurfaceHolder();
                    CameraManager manager = cameraManager;
                    Objects.requireNonNull(manager);
                    Log.i("b", "doStartPreview...");
                    Camera camera = CameraManager.camera;
                    if (camera != null) {
                        try {
                            manager.parameters = camera.getParameters();
                            // Any running preview is stopped before the parameters change, because
                            // the platform camera API expects the preview size to be changed only
                            // while preview is stopped.
                            if (manager.previewing) {
                                CameraManager.camera.stopPreview();
                            }
                            manager.parameters.setPictureFormat(ImageFormat.JPEG);
                            CameraConfigHelper.getInstance().applyPictureSettings(manager.parameters);
                            CameraConfigHelper.getInstance().applyPreviewSettings(manager.parameters);
                            Camera.Size pictureSize;
                            Camera.Parameters pictureParameters;
                            // Picture and preview sizes are picked by CameraConfigHelper from the
                            // lists of sizes the device reports, with the bounds written in each
                            // call.
                            if (manager.cameraFacing == 1) {
                                pictureSize = CameraConfigHelper.getInstance().findPictureSize(manager.parameters.getSupportedPictureSizes(), 480, 1280);
                                pictureParameters = manager.parameters;
                            } else {
                                pictureSize = CameraConfigHelper.getInstance().findPictureSize(manager.parameters.getSupportedPictureSizes(), 480, 1280);
                                pictureParameters = manager.parameters;
                            }
                            pictureParameters.setPictureSize(pictureSize.width, pictureSize.height);
                            Camera.Size previewSize = CameraConfigHelper.getInstance().findPreviewSize(manager.parameters.getSupportedPreviewSizes(), 640, 960);
                            manager.parameters.setPreviewSize(previewSize.width, previewSize.height);
                            // Rotates the preview 90 degrees so output from a landscape-mounted
                            // sensor appears upright on a portrait screen.
                            CameraManager.camera.setDisplayOrientation(90);
                            CameraConfigHelper.getInstance().applyDisplaySettings(manager.parameters);
                            // Continuous-picture focus is set only when the device lists it as
                            // supported, since setParameters throws on an unsupported focus mode.
                            if (manager.parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                                manager.parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                            }
                            // Parameters are applied before the holder is attached and preview
                            // starts; previewing is set afterwards so onDestroy and surfaceChanged
                            // know a preview is running.
                            CameraManager.camera.setParameters(manager.parameters);
                            CameraManager.camera.setPreviewDisplay(cameraViewHolder);
                            CameraManager.camera.startPreview();
                            manager.previewing = true;
                            // Re-reading the parameters makes the logs below show the sizes the
                            // camera actually accepted, not the sizes that were requested.
                            manager.parameters = CameraManager.camera.getParameters();
                            Log.i("b", "最终设置:PreviewSize--With = " + manager.parameters.getPreviewSize().width
                                    + "Height = " + manager.parameters.getPreviewSize().height);
                            Log.i("b", "最终设置:PictureSize--With = " + manager.parameters.getPictureSize().width
                                    + "Height = " + manager.parameters.getPictureSize().height);
                        } catch (IOException e) {
                            Log.d("TAG", android.support.v4.media.VisibilityUtilsKt.newBuilder("Error is ").append(e.getMessage()).toString());
                        } catch (Exception e) {
                            Log.e("TAG", "Error starting preview", e);
                        }
                    }
                }else{
                    // A failed open is reported to messageHandler as what 2, and the surface is
                    // left untouched.
                    Message msg = new Message();
                    msg.what = 2;
                    messageHandler.sendMessage(msg);
                }

            }
        });
    }

    /**
     * 返回键点击事件
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        // Stops the preview and drops the static camera reference and the manager's listener so
        // they do not outlive this activity; after cameraManager is set to null, startCamera would
        // fail at requireNonNull.
        CameraManager manager = this.cameraManager;
        if (manager != null) {
            Camera camera = CameraManager.camera;
            if (camera != null) {
                camera.stopPreview();
                manager.previewing = false;
                CameraManager.camera = null;
            }
            if (manager.listener != null) {
                manager.listener = null;
            }
            this.cameraManager = null;
        }
        super.onDestroy();
    }

    /**
     * 释放相机
     */
    @Override
    public void onPause() {
        // The camera is released each time the activity leaves the foreground; onResume reopens it
        // either directly or through surfaceCreated.
        cameraManager.release();
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        // surfaceHolder is fetched again on every resume; surfaceChanged reads this field to check
        // that a surface exists.
        surfaceHolder = binding.cameraView.getHolder();
        if (surfaceReady) {
            startCamera();
        } else {
            surfaceHolder.addCallback(this);
        }
    }

    /**
     * 表面回调
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard stops a repeated surfaceCreated from opening the camera again while the flag
        // is still set.
        if (!surfaceReady) {
            surfaceReady = true;
            startCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        // With no surface there is nothing to preview on, so the size change is ignored.
        if (surfaceHolder.getSurface() == null) {
            return;
        }

        // Any running preview is stopped and the flag cleared before the manager restarts the
        // preview at the new width and height; a failure while stopping is only printed, so the
        // restart still happens.
        try {
            CameraManager manager = this.cameraManager;
            Camera camera = CameraManager.camera;
            if (camera != null) {
                camera.stopPreview();
                manager.previewing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        previewWidth = width;
        previewHeight = height;
        cameraManager.startPreview(holder, width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next onResume wait for surfaceCreated instead of opening the
        // camera straight away.
        surfaceReady = false;
    }

    public Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Receives what 2 from startCamera when the camera cannot be opened; the Handler is
            // created along with the activity, so it runs on the main thread's looper.
            switch(msg.what){
                case 2:{
                    break;
                }
            }
        }
    };

    @Override
    public void observeData() {
    }

}
