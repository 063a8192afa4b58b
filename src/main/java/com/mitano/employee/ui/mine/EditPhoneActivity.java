/*
 * Starts a phone-number change by photographing the front of an ID card. openIdCardCamera starts
 * CameraActivity with request code 102 and contentType IDCardFront. onActivityResult handles only
 * that combination: it shows the photo and starts a recognition request through OcrViewModel.
 * Outcomes come back on the view model's qrcResult and recognitionFailed LiveData, observed in
 * observeData. The next button's state goes through setConfirmEnabled.
 */
package com.mitano.employee.ui.mine;

import io.reactivex.Flowable;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.BaiduQrcBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.kt.ui.CallbackHandler;
import com.mitano.employee.utils.CommonUtils;

import app.adapter.ClickActionHandler;
import app.databinding.BaseScrollBinding;
import app.mine.CallbackDispatcher;
import app.mine.EditPhoneClickListener;
import app.mine.OcrViewModel;
import app.ui.common.BaseViewModel;
import app.ui.common.ViewClickDispatcher;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.Objects;

public class EditPhoneActivity extends BaseActivity<OcrViewModel, BaseScrollBinding> {

    public UserInfoBean userInfo;
    public static final int DEFAULT_CODE = 0;
    public BaiduQrcBean ocrResult;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 102 that carries data is handled, and then only
        // when contentType is IDCardFront, the value openIdCardCamera put on the intent. Anything
        // else is ignored.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null) {
            String contentType = data.getStringExtra("contentType");
            String filePath = CommonUtils.getOutputFile(getApplicationContext()).getAbsolutePath();
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    // The captured photo fills thirdImage, firstImage and firstText are hidden,
                    // and secondImage is shown.
                    binding.thirdImage.setImageBitmap(CommonUtils.decodeBitmap(
                            CommonUtils.getOutputFile(this).getAbsolutePath()));
                    binding.firstImage.setVisibility(View.GONE);
                    binding.firstText.setVisibility(View.GONE);
                    binding.secondImage.setVisibility(View.VISIBLE);
                    BaseViewModel baseViewModel = viewModel;
                    app.util.disposable.DisposableSet disposables = baseViewModel.disposables;
                    CallbackDispatcher source = new CallbackDispatcher(this, 23);
                    BackpressureStrategy strategy = BackpressureStrategy.LATEST;
                    Objects.requireNonNull(strategy, "mode is null");
                    // A Flowable with LATEST backpressure, fed by a CallbackDispatcher, is
                    // flat-mapped through ClickActionHandler with the side "front" and the photo
                    // path, then composed with MiscUtils.INSTANCE.
                    io.reactivex.Flowable flowable = Flowable.create(source, strategy)
                            .flatMap(new ClickActionHandler(this, "front", filePath, 2))
                            .compose(android.support.v4.media.MiscUtils.INSTANCE);
                    // createPipeline gets the view model's loading field together with the
                    // flowable. The subscription goes into the view model's disposable set, and
                    // its value and error callbacks are bound to the view model rather than the
                    // activity. It requests an unbounded number of items.
                    disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(baseViewModel.loading, flowable)
                            .subscribe(new CallbackDispatcher(baseViewModel, 1), new CallbackHandler(baseViewModel, 20),
                            io.reactivex.internal.functions.Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_phone;
    }

    @Override
    public void initView() {
        userInfo = (UserInfoBean) getIntent().getSerializableExtra("user_info");
        binding.toolbar.titleText.setText(getString(R.string.edit_phone_no));
        setBackClick(binding.toolbar.backButton);
        // The next button stays disabled until setConfirmEnabled(true) is called.
        binding.secondText.setEnabled(false);
        binding.firstImage.setOnClickListener(new EditPhoneClickListener(this, 0));
        binding.secondImage.setOnClickListener(new ViewClickDispatcher(this, 27));
        binding.secondText.setOnClickListener(new EditPhoneClickListener(this, 1));
    }

    /**
     * Keeps the button's enabled state and its background in step: btn_next when enabled,
     * ic_next_disabled_selector when disabled.
     */
    public final void setConfirmEnabled(boolean enable) {
        binding.secondText.setEnabled(enable);
        binding.secondText.setBackgroundResource(enable ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
    }

    public final void openIdCardCamera() {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                CommonUtils.getOutputFile(getApplication()).getAbsolutePath());
        intent.putExtra("contentType", "IDCardFront");
        startActivityForResult(intent, 102);
    }

    @Override
    public void observeData() {
        viewModel.qrcResult.observe(this, new CallbackHandler(this, 19));
        viewModel.recognitionFailed.observe(this, new CallbackDispatcher(this, 0));
    }
}
