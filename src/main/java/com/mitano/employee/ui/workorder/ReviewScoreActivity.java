package com.mitano.employee.ui.workorder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.n_2;
import androidx.recyclerview.widget.GridLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.GirdImageAddBean;
import com.mitano.employee.db.entity.DataTypeEnity;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.model.request.PostEvaluateRequest;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.mine.CallbackDispatcher;

import app.loading.LoadingCallback;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

import app.data.fetch.DataTypeResource;
import app.data.fetch.WorkOrderRepository;

import n6.g_2;

import app.workorder.UploadResultConsumer2;
import app.workorder.UploadErrorConsumer2;
import app.workorder.EvaluateViewModel;

import org.devio.takephoto.model.TResult;

import app.adapter.WorkOrderTagAdapter;
import app.adapter.GridImageAdapter;

import app.common.RxBus;
import app.common.ToastUtils2;

import app.rx.operators.e_2;
import app.rx.operators.f_2;

import app.databinding.AppraisalBaseBinding;

import app.event2.ActionDispatcher;

import app.media.MediaItem;

import app.util.AppHelper;

// 审核评分
public class ReviewScoreActivity extends BaseEditActivity<EvaluateViewModel, AppraisalBaseBinding> {

    public WorkOrderEntity workOrder;
    public String workOrderNo;

    public GridImageAdapter imageAdapter;
    public List<MediaItem> images = new ArrayList<>();


    public int score = -1;  // 星星评分数

    public List<DataTypeEnity> defaultTags = new ArrayList<>();
    public List<DataTypeEnity> satisfactionTags = new ArrayList<>();

    public List<DataTypeEnity> displayedTags = new ArrayList<>();
    public List<String> selectedTagCodes = new ArrayList<>();
    public WorkOrderTagAdapter tagAdapter;

    public boolean anonymous = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_score;
    }

    @Override
    public void initView() {
        workOrderNo = getIntent().getStringExtra("workOrderNo");
        // The work order is read synchronously here; isChecked, isSatisfaction and buildRequest
        // all read workOrder, so this must run before any of them.
        workOrder = viewModel.repository.workOrderDao.getWorkOrderDetail(workOrderNo);

        // Checked orders get the housekeeper title and, in buildRequest, the housekeeper
        // evaluation type.
        binding.toolbarLayout.tvTitle.setText(isChecked() ? R.string.review_score_housekeeper : R.string.review_score);
        setBackClick(binding.toolbarLayout.ivBack);

        binding.ratingBar.setOnRatingChangeListener((ratingBar, rating) -> {
            // The cast truncates a fractional rating, e.g. 3.5 becomes 3. The initial -1 means not
            // rated yet.
            score = (int) rating;
            updateSubmitState();
        });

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

        binding.tagFlowLayout.setOnSelectListener(selectedPosSet -> {
            selectedTagCodes.clear();
            for (Integer integer : selectedPosSet) {
                // Selected positions index into displayedTags. Any change to displayedTags must
                // also clear selectedTagCodes and the layout selection, as both switch methods do.
                selectedTagCodes.add(displayedTags.get(integer).code);
            }
            updateSubmitState();
        });

        AppHelper.throttleClicks(binding.textViewSubmit, v -> {
            List<String> imagePaths = new ArrayList<>();
            for (MediaItem media : images) {
                // Only items with a non-empty path are uploaded.
                if (!TextUtils.isEmpty(media.getPath())) {
                    imagePaths.add(media.getPath());
                }
            }
            // With no picked photos the request goes out at once with an empty list. Otherwise the
            // photos are uploaded first, and the imageUrls observer sends the request with the
            // returned URLs.
            if (imagePaths.isEmpty()) {
                viewModel.sendRequest(buildRequest(imagePaths));
            } else {
                viewModel.uploadImage(imagePaths);
            }
        });

        // 设置评价图片九宫格
        images.add(new GirdImageAddBean());
        imageAdapter = new GridImageAdapter(images);
        binding.recyclerView.setAdapter(imageAdapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));  // 每行3张

        imageAdapter.onItemClickListener = (view, bean, position) -> onClick(bean);
        updateSubmitState();

        // 加载反馈类型标签，订阅期间显示加载状态
        EvaluateViewModel model = viewModel;
        l6.a_2 disposables = model.disposables;
        WorkOrderRepository repository = model.repository;
        j6.d_2 flowable = new DataTypeResource(repository, repository.apiService, "feedback_type").asFlowable();
        n_2<Boolean> loading = model.loading;
        LoadingCallback onSubscribe = new LoadingCallback(loading, 15);
        g_2 onRequest = p6.a_2.f;
        n6.a_2 onCancel = p6.a_2.c;
        f_2 lifecycleFlowable = new f_2<>(flowable, onSubscribe, onRequest, onCancel);
        CallbackDispatcher onFinally = new CallbackDispatcher(loading, 25);
        // Loading is switched on at subscribe and off when the stream finishes. The disposable is
        // kept in the view model's container, so it follows the view model's lifetime.
        disposables.c(new e_2<>(lifecycleFlowable, onFinally).j(new UploadResultConsumer2(model, 0),
                new UploadErrorConsumer2(model, 0), p6.a_2.c, FlowableInternalHelper.RequestMax.INSTANCE));

        // The adapter is given the same list instance as displayedTags. The switch methods
        // therefore refill that list in place and must never reassign it.
        tagAdapter = new WorkOrderTagAdapter(this, (ArrayList<DataTypeEnity>) displayedTags);
        binding.tagFlowLayout.setAdapter(tagAdapter);

        setAnonymous(false);
        binding.anonymousView.setOnClickListener(v -> setAnonymous(!anonymous));
    }

    @Override
    public void observeData() {
        RxBus.instance.register(26, this, aBoolean -> setFeatureIdCard(false, ""));
        RxBus.instance.register(25, this, o -> setFeatureIdCard(true, ""));

        viewModel.dataTypes.e(this, list -> {
            // A null or empty result leaves the current tags untouched.
            if (list != null && list.size() > 0) {
                defaultTags.clear();
                defaultTags.addAll(list);
                switchToDefaultTags();
            }
        });

        viewModel.loading11.e(this, ActionDispatcher.ignoreErrorE);

        // The uploaded image URLs replace the local paths in the request.
        viewModel.imageUrls.e(this, list -> viewModel.sendRequest(buildRequest(list)));

        viewModel.uploadMessage.e(this, msg -> {
            dismissLoading();
            ToastUtils2.showToast(ReviewScoreActivity.this, msg);
        });

        viewModel.uploadSuccess.e(this, o -> {
            dismissLoading();
            // The activity closes only after the success tip is dismissed.
            tipSuccess(R.string.operation_succeed, o1 -> finish());
        });

        viewModel.errorMessage.e(this, msg -> {
            dismissLoading();
            showToast(msg);
        });

        viewModel.uploadFailed.e(this, uploadError -> {
            dismissLoading();
            showToast(R.string.load_failed);
        });
    }

    public final PostEvaluateRequest buildRequest(List<String> imageUrls) {
        int score = this.score;
        int type = isChecked() ? EnumUtil.EvaluateTypeEnum.HOUSEKEEPER_EVALUATION.status : EnumUtil.EvaluateTypeEnum.AUDIT_EVALUATION.status;
        String remark = binding.editText.getText().toString();

        List<String> tags = selectedTagCodes;
        String tagStr = "";
        if (tags != null && !tags.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String tagCode : tags) {
                builder.append(tagCode).append(",");
            }
            String str = builder.toString();
            // This drops the trailing comma, e.g. codes A and B give "A,B," and then "A,B". It
            // runs only for a non-empty list, so the string always has at least one character.
            tagStr = str.substring(0, str.length() - 1);
        }

        String workOrderNo = this.workOrderNo;
        // The anonymous flag is sent only while the toggle is visible. The default tag view hides
        // it, so a leftover true value is ignored there.
        boolean anonymous = binding.anonymousView.getVisibility() == View.VISIBLE && this.anonymous;
        String imageUrl = CommonUtils.listToString(imageUrls);
        return new PostEvaluateRequest(score, type, remark, tagStr, workOrderNo, anonymous, imageUrl, workOrder.lastModifiedTime);
    }

    public final boolean isChecked() {
        return workOrder.status == EnumUtil.WorkOrderStatusEnum.CHECKED.status;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
        binding.anonymousView.setSelected(anonymous);

        // 二次评价工单 || 指标达成过 无法改变匿名状态
        if (isChecked() || isSatisfaction()) {
            binding.anonymousView.setEnabled(false);
        }
    }

    public final boolean isSatisfaction() {
        String childEventTypeCode = workOrder.childEventTypeCode;
        return childEventTypeCode != null && childEventTypeCode.startsWith(EnumUtil.ChildOfInternalEventTypeEnum.SATISFACTION.code);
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

    public final void updateSubmitState() {
        // Submit needs a rating above zero plus either remark text or at least one tag. The text
        // is not trimmed here, so spaces alone count as text.
        boolean enable = score > 0 && (!TextUtils.isEmpty(binding.editText.getText().toString()) || selectedTagCodes.size() > 0);
        binding.textViewSubmit.setEnabled(enable);
        binding.textViewSubmit.setBackgroundResource(enable ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
    }

    public final void switchToSatisfactionTags() {
        binding.anonymousView.setVisibility(View.VISIBLE);
        // For checked or satisfaction orders, anonymous is forced on, and setAnonymous then
        // disables the toggle.
        setAnonymous(isChecked() || isSatisfaction());
        displayedTags.clear();
        selectedTagCodes.clear();
        displayedTags.addAll(satisfactionTags);
        // 清空已选标签并刷新标签布局
        com.zhy.view.flowlayout.a_2.a_3 listener = tagAdapter.b;
        if (listener != null) {
            TagFlowLayout layout = (TagFlowLayout) listener;
            layout.h.clear();
            layout.a();
        }
        updateSubmitState();
    }

    public final void switchToDefaultTags() {
        binding.anonymousView.setVisibility(View.INVISIBLE);
        displayedTags.clear();
        selectedTagCodes.clear();
        displayedTags.addAll(defaultTags);
        // 清空已选标签并刷新标签布局
        com.zhy.view.flowlayout.a_2.a_3 listener = tagAdapter.b;
        if (listener != null) {
            TagFlowLayout layout = (TagFlowLayout) listener;
            layout.h.clear();
            layout.a();
        }
        updateSubmitState();
    }
}
