package com.mitano.employee.ui.meter.input;

import android.text.TextUtils;

import app.adapter.MultiActionCallback2;
import app.databinding.IconTextBinding;
import app.meter.IndexedErrorConsumer;
import app.meter.MeterInputViewModel;
import app.resource3.LifecycleTransformer;
import app.ui.common.ViewClickDispatcher;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.kt.ui.ActionClickListener;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.Objects;

import io.reactivex.internal.functions.Functions;

import com.rxjava.rxlife.FlowableLife;
import com.rxjava.rxlife.RxLife;
import io.reactivex.Flowable;
import android.support.v4.media.MiscUtils;

/**
 * Receives a photo path and watermark text from InputMeterActivity, which starts it with request
 * code 1022.
 */
public class WatermarkPhotoActivity extends BaseEditActivity<MeterInputViewModel, IconTextBinding> {
    public String filePath;
    public String content;
    public String resultPath;

    @Override
    public void initView() {
        filePath = getIntent().getStringExtra("file_path_data");
        content = getIntent().getStringExtra("content");
        // Both extras are required. If either is missing, the screen closes before any listener is
        // set or processing starts.
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(content)) {
            finish();
            return;
        }
        binding.secondaryText.setOnClickListener(new ActionClickListener(this, 20));
        binding.primaryText.setOnClickListener(new ViewClickDispatcher(this, 24));

        // This cannot throw here, since the check above already rejected an empty path. The chain
        // below maps the path together with content and is bound to this activity's lifecycle.
        // The watermark step returns a Flowable of the marked photo's path, so it is flat-mapped
        // (mapped, the screen received the Flowable itself instead of the path).
        Objects.requireNonNull(filePath, "item is null");
        ((FlowableLife) Flowable.just(filePath).flatMap(new MultiActionCallback2(content, 28))
                .compose(MiscUtils.INSTANCE)
                .compose(MiscUtils.INSTANCE)
                .compose(new LifecycleTransformer(viewModel.loading))
                .as(RxLife.as(this)))
                .subscribe(new MultiActionCallback2(this, 27), IndexedErrorConsumer.watermarkError, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
    }

    @Override
    public void observeData() {
    }

    @Override
    public void onCropFinished(String filePath) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_watermark_photo;
    }
}
