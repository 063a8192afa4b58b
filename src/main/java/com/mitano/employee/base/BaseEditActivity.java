/*
 * Base for editing screens that bind a view model and layout and also capture, pick, crop and edit
 * photos. onCreate mirrors the plain base activity but calls observeData before initView.
 * pickerListener routes a bottom-menu choice to openCamera2 or openGallery. Camera results are
 * converted to a TResult and handed to takeSuccess, which subclasses override. startCrop launches
 * UCrop, and onActivityResult passes the cropped file path to the abstract onCropFinished. invoke
 * and onRequestPermissionsResult share invokeParam, so a call held waiting for permission can
 * resume once the user answers.
 */
package com.mitano.employee.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.loganservice.employee.R;
import com.mitano.employee.ext.CommonExt;
import com.mitano.employee.ui.photo.PhotoEditActivity;
import com.mitano.employee.utils.AlertSoundUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.io.File;
import java.util.ArrayList;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;

import app.adapter.MultiActionCallback2;
import app.common.RxBus;
import app.di.support.HasFragmentInjector;
import app.ui.common.BaseViewModel;
import app.ui.common.MediaSelectCallback;
import app.ui.common.ViewClickDispatcher;
import app.ui.dialog.CameraMenuDialog;
import app.util.AppHelper;

/**
 * 各类activity基类
 * EditActivity
 * Activity和viewmodel绑定
 *
 */
public abstract class BaseEditActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity implements HasFragmentInjector, TakePhoto.TakeResultListener, InvokeListener {


    /**
     * 打开图片编辑，区分图片是否来自相机
     * @param context 上下文
     * @param result  图像对象
     */
    public void openPhotoEdit(Activity context, TResult result) {
        // Camera shots send their original path and other images send their compressed path. The
        // boolean extra tells PhotoEditActivity which case applies.
        boolean isCamera = result.getImage().getFromType() == TImage.FromType.CAMERA;
        Intent intent;
        if (isCamera) {
            String originalPath = result.getImage().getOriginalPath();  //摄像头拍摄照片
            intent = new Intent(this, PhotoEditActivity.class);
            intent.putExtra("file_path_data", originalPath);
            intent.putExtra("is_come_from_camera", true);
        } else {
            String compressPath = result.getImage().getCompressPath();  // 压缩后地址
            intent = new Intent(this, PhotoEditActivity.class);
            intent.putExtra("file_path_data", compressPath);
            intent.putExtra("is_come_from_camera", false);
        }
        startActivity(intent);
    }

    /**
     * 裁剪图像
     *
     * @param image 输入图像
     */
    public void startCrop(String image) {
        // Source and destination are the same file, so the cropped JPEG overwrites the input image
        // in place.
        Uri imgUri = Uri.fromFile(new File(image));
        Uri destUri = Uri.fromFile(new File(image));
        UCrop uCrop = UCrop.of(imgUri, destUri);
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // 显示网格线
        options.setShowCropGrid(true);
        // 显示外部框
        options.setShowCropFrame(true);
        // 设置裁剪比例
        options.setAspectRatioOptions(0, new AspectRatio("SO", 1, 1));
        // 隐藏底部栏
        options.setHideBottomControls(true);
        uCrop.withOptions(options).start(this);
    }
    // EditActivity相关属性
    public VM viewModel;
    public B binding;
    public ViewModelProvider.Factory viewModelFactory;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppHelper.injectActivity(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 设置状态栏颜色
        getWindow().setStatusBarColor(this.getResources().getColor(R.color.text_black));

        super.onCreate(savedInstanceState);

        //绑定viewmodel
        Class viewModelClass = AppHelper.getTypeArgumentClass(getClass());
        if (viewModelClass != null) {
            viewModel = (VM) ViewModelProviders.of(this, viewModelFactory).get(viewModelClass);
        }
        // Unlike the plain base activity, observeData runs before initView, so subclasses must not
        // let observers depend on views that initView sets up.
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        //view数据订阅
        observeData();
        //设置view展示
        initView();
        //view 事件订阅
        viewModel.loading.observe(this, new MultiActionCallback2(this, 2)); // 显示/隐藏loading
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        return fragmentInjector;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void observeData();

    public void setBackClick(View view) {
        // Differs from the plain base activity only in the second argument passed to
        // ViewClickDispatcher.
        view.setOnClickListener(new ViewClickDispatcher(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        //取消铃声和震动
        AlertSoundUtil.stopRingtone(this);
        AlertSoundUtil.stopVibrator(this);

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * 打开相机拍照
     */
    public void openCamera2() {
        // Cancelling does nothing. A result list is converted by CommonExt.translateTResult and
        // sent through the same takeSuccess path used by TakePhoto.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        takeSuccess(CommonExt.translateTResult(result));
                    }
                });
    }

    public void openGallery() {
        // Single-selection system gallery for images. The result goes to MediaSelectCallback
        // rather than straight to takeSuccess.
        PictureSelector.create(this)
                .openSystemGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forSystemResult(new MediaSelectCallback(this));
    }


    /**
     * 底部弹出选择照片视图的回调
     */
    public CameraMenuDialog.CameraMenuCallback pickerListener = new CameraMenuDialog.CameraMenuCallback() {
        // Passed to CameraMenuDialog: album opens the gallery, camera opens the capture screen,
        // and cancel does nothing.
        @Override
        public void clickAlbum() {
            openGallery();
        }

        @Override
        public void clickCamera() {
            openCamera2();
        }

        @Override
        public void clickCancel() {

        }
    };

    /**
     * Receives the file path of the cropped image. Because startCrop writes back to its input
     * file, this path matches the one passed to it.
     */
    public abstract void onCropFinished(String newImage);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is the platform's RESULT_OK. Only success with request code 69 and non-null data is
        // treated as a crop result. super still receives every result afterwards.
        if (resultCode == -1) {
            if (requestCode == 69 && data != null) {
                // 使用裁剪后的结果
                onCropFinished(UCrop.getOutput(data).getPath());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 反注册view上的event bus
        RxBus.INSTANCE.unregister(this);
    }

    /**
     * 等待授权的调用参数
     */
    public InvokeParam invokeParam;

    /**
     * 检查调用所需权限
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // When the check answers WAIT, a permission request is pending, so the parameter is kept.
        // onRequestPermissionsResult then passes it to handlePermissionsResult to resume or drop
        // the call. Other answers leave any earlier stored value untouched.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


    /**
     * Empty by default: subclasses override it to receive photos from both TakePhoto and
     * openCamera2.
     */
    @Override
    public void takeSuccess(TResult result) {

    }

    @Override
    public void takeCancel() {
        // Cancellation and failure are only logged. Nothing is shown to the user.
        Log.i("com.mitano.employee.base.BaseEditActivity", getResources().getString(R.string.msg_operation_canceled));
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.i("com.mitano.employee.base.BaseEditActivity", "takeFail:" + msg);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the raw grant results into a permission type, then resumes or abandons the call
        // stored by invoke. Before any WAIT answer, invokeParam is still null.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }


}
