package com.mitano.employee.ui.workorder;

import android.support.v4.media.b_2;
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

import app.data.Resource;
import app.data.fetch.CannotDisposeResource;
import app.data.fetch.CannotDisposeSubmitResource;
import app.data.fetch.WorkOrderRepository;

import app.data.workorder.WorkOrderDao;

import app.workorder.ApiErrorHandler;
import app.workorder.ImageUploadHandler;
import app.workorder.UploadViewModel;

import org.devio.takephoto.model.TResult;

import app.adapter.GridImageAdapter;

import app.common.RxBus;
import app.common.ToastUtils2;

import app.databinding.FormScrollBinding2;

import app.media.MediaItem;

import app.util.AppHelper;

// 无法处理
public class UnableProcessActivity extends BaseEditActivity<UploadViewModel, FormScrollBinding2> {

    public WorkOrderEntity workOrder;
    public String workOrderNo;  // 工单编号
    public GridImageAdapter imageAdapter;
    public List<MediaItem> images = new ArrayList<>();

    public DataTypeEnity selectedReason; // 现场无法处理原因

    @Override
    public int getLayoutId() {
        return R.layout.activity_unable_process;
    }

    @Override
    public void observeData() {
        RxBus.instance.register(26, this, aBoolean -> setFeatureIdCard(false, ""));
        RxBus.instance.register(25, this, o -> setFeatureIdCard(true, ""));

        RxBus.instance.register(14, this, o -> {
            // Posts on this event must carry a DataTypeEnity because of this cast. The chosen type
            // is only displayed, not stored.
            DataTypeEnity eventType = (DataTypeEnity) o;

            binding.itemFormFirst.tvValue.setText(eventType.getName());
            binding.itemFormFirst.tvValue.setSelected(true);

            updateSubmitState();
        });

        RxBus.instance.register(27, this, o -> {
            // The reason is kept as a field, but buildRequest does not read it.
            selectedReason = (DataTypeEnity) o;

            binding.itemFormSecond.tvValue.setText(selectedReason.getName());
            binding.itemFormSecond.tvValue.setSelected(true);

            updateSubmitState();
        });

        viewModel.imageUrls.e(this, list -> submitUnableResult(list));
        viewModel.uploadError.e(this, msg -> {
            dismissLoading();
            ToastUtils2.showToast(UnableProcessActivity.this, msg);
        });

        viewModel.uploadDone.e(this, o -> {
            dismissLoading();
            tipSuccess(R.string.operation_succeed, o1 -> finish());
        });

        viewModel.submitError.e(this, msg -> {
            dismissLoading();
            showToast(msg);
        });
    }

    @Override
    public void initView() {
        workOrderNo = getIntent().getStringExtra("workOrderNo");
        // workOrder must be loaded before the periodic check and the submit code read it.
        workOrder = new WorkOrderDao().getWorkOrderDetail(workOrderNo);

        binding.itemFormFirst.tvValue.setText(R.string.hint_select);
        binding.itemFormSecond.tvValue.setText(R.string.hint_select);

        binding.toolbarLayout.tvTitle.setText(R.string.unable_processed);
        binding.toolbarLayout.ivBack.setImageResource(R.mipmap.ic_cancel);
        setBackClick(binding.toolbarLayout.ivBack);

        binding.itemFormFirst.tvLabel.setText(R.string.event_type);
        binding.itemFormSecond.tvLabel.setText(R.string.unprocessed_reason);

        // Periodic orders hide the event type row together with its divider.
        if (workOrder.workOrderType == EnumUtil.WorkOrderTypeEnum.PERIODICITY.type) {
            binding.itemFormFirst.rootLayout.setVisibility(View.GONE);
            binding.dividerView.setVisibility(View.GONE);
        }

        // 设置图片九宫格
        images.add(new GirdImageAddBean());
        imageAdapter = new GridImageAdapter(images);
        binding.recyclerView.setAdapter(imageAdapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));  // 每行3张

        imageAdapter.onItemClickListener = (view, bean, position) -> onClick(bean);

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });

        binding.itemFormFirst.tvValue.setOnClickListener(v -> ChooseEventTypeDialogFragment.show(getSupportFragmentManager()));
        // The reason dialog receives the work order's event type code.
        binding.itemFormSecond.tvValue.setOnClickListener(v -> ChooseUnableReasonDialogFragment.show(getSupportFragmentManager(), workOrder.eventTypeCode));

        AppHelper.throttleClicks(binding.textViewSecond, v -> {
            List<String> imagePaths = new ArrayList<>();
            for (MediaItem media : images) {
                if (!TextUtils.isEmpty(media.getPath())) {
                    imagePaths.add(media.getPath());
                }
            }
            // With no photos the result is submitted directly with null. Otherwise the upload runs
            // first, and the imageUrls observer submits with the returned URLs.
            if (imagePaths.isEmpty()) {
                submitUnableResult(null);
            } else {
                viewModel.uploadImage(imagePaths);
            }
        });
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

    public final CannotDisposeResultRequest buildRequest(String imageUrl) {
        String remark = b_2.k(binding.editText);
        // The time is taken when the request is built, which is after the upload when photos were
        // picked.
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
            // A null list, when no photos were taken, becomes an empty image string.
            CannotDisposeResultRequest request = buildRequest(imageUrls != null ? CommonUtils.listToString(imageUrls) : "");
            l6.a_2 disposables = model.disposables;
            WorkOrderRepository repository = model.repository;
            j6.d_2<Resource<Object>> flowable = new CannotDisposeResource(repository, repository.apiService, request).asFlowable();
            // This branch differs from the other only in its resource class and in passing 0
            // instead of 1 to the handlers.
            disposables.c(b_2.f(model.loading, flowable)
                    .j(new ImageUploadHandler(model, 0), new ApiErrorHandler(model, 0), p6.a_2.c, FlowableInternalHelper.RequestMax.INSTANCE));
        } else {
            UploadViewModel model = viewModel;
            CannotDisposeResultRequest request = buildRequest(imageUrls != null ? CommonUtils.listToString(imageUrls) : "");
            l6.a_2 disposables = model.disposables;
            WorkOrderRepository repository = model.repository;
            j6.d_2<Resource<Object>> flowable = new CannotDisposeSubmitResource(repository, repository.apiService, request).asFlowable();
            disposables.c(b_2.f(model.loading, flowable)
                    .j(new ImageUploadHandler(model, 1), new ApiErrorHandler(model, 1), p6.a_2.c, FlowableInternalHelper.RequestMax.INSTANCE));
        }
    }

    public final void updateSubmitState() {
        // Submit needs a non-blank remark after trimming and a disposeType above zero. Picking an
        // event type or a reason only triggers a refresh of this check.
        boolean enable = !TextUtils.isEmpty(binding.editText.getText().toString().trim()) && workOrder.disposeType > 0;
        binding.textViewSecond.setEnabled(enable);
        binding.textViewSecond.setBackgroundResource(enable ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
    }
}
