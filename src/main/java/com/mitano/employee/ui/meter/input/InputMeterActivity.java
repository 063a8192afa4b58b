/*
 * Shows one meter-reading task taken from the launching intent and manages the photo for it.
 * initView fills the labels from the task. takeSuccess passes the picked image path and the task's
 * project name to WatermarkPhotoActivity. onActivityResult then swaps the returned path in as the
 * view model's local photo, shows it, and may upload it through the repository, with the loading
 * state tied to the view model's lifecycle. Upload and submit outcomes arrive through the LiveData
 * observed in observeData.
 */
package com.mitano.employee.ui.meter.input;

import android.content.Intent;
import android.text.TextUtils;

import app.adapter.ActionCallback;
import app.adapter.MultiActionCallback2;
import app.common.ImageLoader;
import app.databinding.SwitchFormBinding;
import app.meter.IndexedErrorConsumer;
import app.meter.MeterInputClickListener;
import app.meter.MeterInputViewModel;
import app.meter.MeterUploadCallback;
import app.meter.OnlineToggleListener;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.kt.ui.ActionClickListener;
import com.mitano.employee.model.response.MeterTaskModel;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import io.reactivex.Flowable;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import io.reactivex.internal.functions.Functions;

import com.rxjava.rxlife.FlowableLife;
import com.rxjava.rxlife.RxLife;

import app.repository.UserRepository;

/**
 * 抄表录入
 */
public class InputMeterActivity extends BaseEditActivity<MeterInputViewModel, SwitchFormBinding> {
    public float lastReading;
    public float startReading;
    /**
     * True only when the task's meterType is exactly "water"; any other value, including null,
     * selects the electric-meter labels.
     */
    public boolean isWaterMeter;

    @Override
    public void initView() {
        binding.toolbarLayout.backButton.setOnClickListener(new MeterInputClickListener(this, 0));
        binding.iconImage.setOnClickListener(new ActionClickListener(this, 19));
        binding.titleText.setOnClickListener(new MeterInputClickListener(this, 1));

        // The checked state is applied before the listener is attached, so restoring it from the
        // view model does not fire OnlineToggleListener.
        binding.enableSwitch.setChecked(viewModel.onlineEnabled);
        binding.enableSwitch.setOnCheckedChangeListener(new OnlineToggleListener(this));

        // The task is stored on the view model so takeSuccess and onActivityResult can reach it
        // later; if the extra is missing, task stays null and the layout keeps its default labels.
        viewModel.task = (MeterTaskModel.RecordsDTO) getIntent().getSerializableExtra("Data");
        MeterTaskModel.RecordsDTO task = viewModel.task;
        if (task != null) {
            isWaterMeter = "water".equals(task.meterType);
            binding.toolbarLayout.titleText.setText(isWaterMeter ? "水表" : "电表");

            binding.textFive.setText(task.meterNo);
            binding.textSix.setText(task.feeTypeDesc);
            binding.textThree.setText(task.installationSite);

            binding.textFour.setText(isWaterMeter ? "水表名称" : "电表名称");
            binding.textTwo.setText(task.meterName);

            lastReading = task.readingLast;
            // String.valueOf on a float always prints a decimal, for example 100f shows as "100.0"
            // and 12.5f as "12.5".
            binding.textOne.setText(String.valueOf(lastReading));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1022: result of WatermarkPhotoActivity
        if (resultCode == RESULT_OK && requestCode == 1022) {
            if (data != null) {
                String result = data.getStringExtra("RESULT");
                if (!TextUtils.isEmpty(result)) {
                    // The previous local photo is deleted before the field is overwritten, because
                    // once localPath holds the new path the old file can no longer be found.
                    viewModel.deleteLocalFile(viewModel.localPath);
                    viewModel.localPath = result;

                    ImageLoader.loadImage(viewModel.localPath, binding.iconImage);
                    MeterTaskModel.RecordsDTO task = viewModel.task;
                    // The upload runs only when a task exists and onlineEnabled is false;
                    // otherwise the new path is only stored and displayed.
                    if (task != null && !viewModel.onlineEnabled) {
                        Flowable uploadResult = ((UserRepository) viewModel.state).uploadImage(task.meterType, result);
                        ((FlowableLife) android.support.v4.media.VisibilityUtilsKt.createPipeline(viewModel.loading, uploadResult)
                                .as(RxLife.as(viewModel)))
                                .subscribe(new ActionCallback(viewModel, result, 7), IndexedErrorConsumer.uploadError,
                                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
                    }
                }
            }
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // Camera shots use the original file, while images from other sources use the compressed
        // copy.
        boolean takePhoto = result.getImage().getFromType() == TImage.FromType.CAMERA;
        String path = takePhoto ? result.getImage().getOriginalPath() : result.getImage().getCompressPath();

        // Without a task there is no project name for the watermark, so nothing is started.
        if (viewModel.task == null) {
            return;
        }
        String content = viewModel.task.projectName;
        Intent intent = new Intent(this, WatermarkPhotoActivity.class);
        intent.putExtra("file_path_data", path);
        intent.putExtra("content", content);
        // Request code 1022 is the same value onActivityResult checks before accepting the
        // watermarked path.
        startActivityForResult(intent, 1022);
    }

    @Override
    public void onCropFinished(String filePath) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_meter;
    }

    @Override
    public void observeData() {
        // Both observers are bound to this activity's lifecycle, so results are delivered only
        // while it is active.
        viewModel.uploadResult.observe(this, new MeterUploadCallback(this));

        viewModel.submitResult.observe(this, new MultiActionCallback2(this,  26));
    }
}
