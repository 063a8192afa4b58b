/*
 * Records that a work order could not be handled on site: an event type and reason chosen on other
 * screens arrive over RxBus, plus a required remark and optional photos. Listeners on the form and
 * photo grid update state, and updateSubmitState gates the submit button on a trimmed remark and a
 * positive disposeType. submitUnableResult takes the uploaded image URLs (or null), builds a
 * CannotDisposeResultRequest and sends it through one of two resources chosen by whether the order
 * is periodic; both paths drive the loading LiveData and add the subscription to the view model's
 * disposable set. workOrder must be loaded first, since handlers and buildRequest read and write
 * its fields.
 */
package com.mitano.employee.ui.workorder;

import android.support.v4.media.VisibilityUtilsKt;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.GirdImageAddBean;
import com.mitano.employee.db.entity.DataTypeEnity;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.model.request.CannotDisposeResultRequest;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiResult;
import app.data.fetch.CannotDisposeResource;
import app.data.fetch.CannotDisposeSubmitResource;
import app.data.fetch.WorkOrderRepository;

import app.data.workorder.WorkOrderDao;

import app.workorder.ApiErrorHandler;
import app.workorder.ImageUploadHandler;
import app.workorder.UnableProcessCallback;
import app.workorder.UnableProcessEventHandler;
import app.workorder.UnableProcessTextWatcher;
import app.workorder.UploadViewModel;
import app.mine.ClickActionListener;
import app.certification.callback.ClickDispatcher;

import org.devio.takephoto.model.TResult;

import app.adapter.GridImageAdapter;

import app.common.RxBus;
import app.common.ToastUtils2;

import app.databinding.FormScrollBinding2;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.util.AppHelper;

// 无法处理
public class UnableProcessActivity extends BaseEditActivity<UploadViewModel, FormScrollBinding2> {

    /**
     * Loaded by number from the DAO; the request reads disposeType and childEventTypeCode from it,
     * so values set by the picker handlers flow into submission.
     */
    public WorkOrderEntity workOrder;
    public String workOrderNo;  // 工单编号
    public GridImageAdapter imageAdapter;
    public List<MultiItemEntity> images = new ArrayList<>();

    public DataTypeEnity selectedReason; // 现场无法处理原因

    @Override
    public int getLayoutId() {
        return R.layout.activity_unable_process;
    }

    @Override
    public void observeData() {
        RxBus.instance.register(26, this, new UnableProcessCallback(this, 0));
        RxBus.instance.register(25, this, new UnableProcessEventHandler(this, 0));

        // The chosen event type (second and child type) is shown and stored on the work order.
        RxBus.instance.register(14, this, new UnableProcessCallback(this, 1));

        // The chosen reason is shown and its index and name are stored on the work order.
        RxBus.instance.register(27, this, new UnableProcessEventHandler(this, 1));

        viewModel.imageUrls.observe(this, new UnableProcessCallback(this, 2));
        viewModel.uploadError.observe(this, new UnableProcessEventHandler(this, 2));

        viewModel.uploadDone.observe(this, new UnableProcessCallback(this, 3));

        viewModel.submitError.observe(this, new UnableProcessEventHandler(this, 3));
    }

    @Override
    public void initView() {
        workOrderNo = getIntent().getStringExtra("workOrderNo");
        // Uses a new WorkOrderDao here rather than one reached through the view model.
        workOrder = new WorkOrderDao().getWorkOrderDetail(workOrderNo);

        // Both picker rows start with the hint text until a choice is posted back.
        binding.itemFormFirst.timeText.setText(R.string.hint_select);
        binding.itemFormSecond.timeText.setText(R.string.hint_select);

        binding.toolbarLayout.titleText.setText(R.string.unable_processed);
        binding.toolbarLayout.backButton.setImageResource(R.mipmap.ic_cancel);
        setBackClick(binding.toolbarLayout.backButton);

        binding.itemFormFirst.titleText.setText(R.string.event_type);
        binding.itemFormSecond.titleText.setText(R.string.unprocessed_reason);

        // Periodic orders hide the event-type row and its divider, leaving only the reason picker.
        if (workOrder.workOrderType == EnumUtil.WorkOrderTypeEnum.PERIODICITY.type) {
            binding.itemFormFirst.rootLayout.setVisibility(View.GONE);
            binding.dividerView.setVisibility(View.GONE);
        }

        // 设置图片九宫格
        images.add(new GirdImageAddBean());
        imageAdapter = new GridImageAdapter(images);
        binding.recyclerView.setAdapter(imageAdapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));  // 每行3张

        imageAdapter.setOnItemChildClickListener(new UnableProcessCallback(this, 0));
        binding.editText.addTextChangedListener(new UnableProcessTextWatcher(this));

        binding.itemFormFirst.timeText.setOnClickListener(new ClickActionListener(this, 23));
        // The reason is picked on ProcessMethodChooseActivity, which posts it on event 27.
        binding.itemFormSecond.timeText.setOnClickListener(new ClickDispatcher(this, 12));

        // Throttled so a rapid double tap does not submit twice.
        AppHelper.subscribeThrottledClicks(binding.textViewSecond, new UnableProcessEventHandler(this, 0));
        updateSubmitState();
    }

    @Override
    public void takeSuccess(TResult result) {
        openPhotoEdit(this, result);
    }

    @Override
    public void onCropFinished(String picPath) {
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.release(imageAdapter);
    }

    /**
     * disposeTime is taken when the request is built, not when the form opened; status is the
     * constant 8 and the remark is trimmed.
     */
    public final CannotDisposeResultRequest buildRequest(String imageUrl) {
        String remark = VisibilityUtilsKt.readTrimmedText(binding.editText);
        long disposeTime = System.currentTimeMillis();
        int disposeType = workOrder.disposeType;
        int status = 8;
        String childEventTypeCode = workOrder.childEventTypeCode;
        return new CannotDisposeResultRequest(remark, imageUrl, disposeTime, disposeType, status, childEventTypeCode, workOrderNo);
    }

    public final void submitUnableResult(List<String> imageUrls) {
        // 周期性工单与其他工单走不同的提交接口
        if (workOrder.isPeriodicityWorkOrder()) {
            UploadViewModel model = viewModel;
            // A null list becomes an empty image string; otherwise CommonUtils.listToString joins
            // the URLs.
            CannotDisposeResultRequest request = buildRequest(imageUrls != null ? CommonUtils.listToString(imageUrls) : "");
            app.util.disposable.DisposableSet disposables = model.disposables;
            WorkOrderRepository repository = model.state;
            io.reactivex.Flowable<ApiResult<Object>> flowable = new CannotDisposeResource(repository, repository.app, request).asFlowable();
            // Handler index 0 serves the periodic path and 1 the other path, so each path gets its
            // own success and error handling.
            disposables.add(VisibilityUtilsKt.createPipeline(model.loading, flowable)
                    .subscribe(new ImageUploadHandler(model, 0), new ApiErrorHandler(model, 0), io.reactivex.internal.functions.Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
        } else {
            UploadViewModel model = viewModel;
            CannotDisposeResultRequest request = buildRequest(imageUrls != null ? CommonUtils.listToString(imageUrls) : "");
            app.util.disposable.DisposableSet disposables = model.disposables;
            WorkOrderRepository repository = model.state;
            io.reactivex.Flowable<ApiResult<Object>> flowable = new CannotDisposeSubmitResource(repository, repository.app, request).asFlowable();
            disposables.add(VisibilityUtilsKt.createPipeline(model.loading, flowable)
                    .subscribe(new ImageUploadHandler(model, 1), new ApiErrorHandler(model, 1), io.reactivex.internal.functions.Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
        }
    }

    public final void updateSubmitState() {
        // Trimming means a remark of only spaces keeps the button disabled; disposeType must also
        // be above 0, so an order left at 0 cannot be submitted.
        boolean enable = !TextUtils.isEmpty(binding.editText.getText().toString().trim()) && workOrder.disposeType > 0;
        binding.textViewSecond.setEnabled(enable);
        binding.textViewSecond.setBackgroundResource(enable ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
    }
}
