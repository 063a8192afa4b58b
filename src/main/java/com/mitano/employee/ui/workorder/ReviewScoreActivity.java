/*
 * Collects a star rating, a remark, feedback tags, photos and an anonymity choice for one work
 * order and turns them into a PostEvaluateRequest. initView reads the work order through the view
 * model's repository DAO, wires the rating bar, remark box, tag layout, photo grid and submit
 * button, and starts loading the "feedback_type" data types while the loading flag is driven.
 * Rating, tag and remark changes all end in updateSubmitState, which gates the submit button. The
 * two tag-switch methods refill displayedTags in place and clear selectedTagCodes, so positions
 * reported by the tag layout index the list now on screen. workOrder must be loaded before
 * isChecked, isSatisfaction, setAnonymous or buildRequest run, since each dereferences it without
 * a null check.
 */
package com.mitano.employee.ui.workorder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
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



import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

import app.data.fetch.DataTypeResource;
import app.data.fetch.WorkOrderRepository;

import io.reactivex.functions.LongConsumer;

import app.workorder.UploadResultConsumer2;
import app.workorder.UploadErrorConsumer2;
import app.workorder.EvaluateViewModel;
import app.workorder.ReviewRemarkWatcher;
import app.workorder.ReviewScoreCallback;
import app.workorder.ReviewScoreUiCallback;

import org.devio.takephoto.model.TResult;

import app.adapter.WorkOrderTagAdapter;
import app.adapter.GridImageAdapter;

import app.common.RxBus;
import app.common.ToastUtils2;


import app.databinding.AppraisalBaseBinding;

import app.event2.ActionDispatcher;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.util.AppHelper;
import app.mine.CallbackDispatcher;

// 审核评分
public class ReviewScoreActivity extends BaseEditActivity<EvaluateViewModel, AppraisalBaseBinding> {

    public WorkOrderEntity workOrder;
    public String workOrderNo;

    public GridImageAdapter imageAdapter;
    public List<MultiItemEntity> images = new ArrayList<>();


    /**
     * Only whole stars are kept; updateSubmitState requires score > 0, so both -1 and 0 keep
     * submit disabled.
     */
    public int score = -1;  // 星星评分数

    /**
     * Two tag sets; displayedTags is refilled from one of them whenever the rating crosses the
     * 3-star boundary.
     */
    public List<DataTypeEnity> defaultTags = new ArrayList<>();
    public List<DataTypeEnity> satisfactionTags = new ArrayList<>();

    /**
     * This same instance is handed to tagAdapter, cast to ArrayList, so it must stay an ArrayList
     * and is cleared and refilled rather than replaced; the adapter then sees the new contents
     * after notifyDataChanged.
     */
    public List<DataTypeEnity> displayedTags = new ArrayList<>();
    /**
     * Holds each selected tag's type index as a string; buildRequest joins them with commas.
     */
    public List<String> selectedTagCodes = new ArrayList<>();
    public WorkOrderTagAdapter tagAdapter;

    /**
     * The user's toggle only; buildRequest sends true just while rbReassign is visible, so a
     * hidden toggle always sends false.
     */
    public boolean anonymous = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_score;
    }

    @Override
    public void initView() {
        workOrderNo = getIntent().getStringExtra("workOrderNo");
        workOrder = viewModel.state.dao.getWorkOrderDetail(workOrderNo);

        // Orders whose status is CHECKED get the housekeeper wording and, in buildRequest, the
        // housekeeper evaluation type.
        binding.toolbarLayout.titleText.setText(isChecked() ? R.string.review_score_housekeeper : R.string.review_score);
        setBackClick(binding.toolbarLayout.backButton);

        // ReviewScoreUiCallback keeps the score (truncated, e.g. 3.5 becomes 3; -1 means not rated
        // yet), switches the tags across the 3-star boundary and updates the submit state.
        binding.rbRating.setOnRatingChangeListener(new ReviewScoreUiCallback(this, 0));

        // ReviewRemarkWatcher updates the character counter and the submit state.
        binding.etSuggest.addTextChangedListener(new ReviewRemarkWatcher(this));

        // The full set of selected positions is given on each change, so the codes are rebuilt
        // from scratch; e.g. positions {0, 2} yield the type indexes of displayedTags[0] and
        // displayedTags[2].
        binding.tflAppraisal.setOnSelectListener(selectedPosSet -> {
            selectedTagCodes.clear();
            for (Integer integer : selectedPosSet) {
                selectedTagCodes.add(String.valueOf(displayedTags.get(integer).getTypeIndex()));
            }
            updateSubmitState();
        });

        // With no picked photos the request goes out at once. Otherwise the photos are uploaded
        // first, and the imageUrls observer sends the request with the returned URLs.
        AppHelper.subscribeThrottledClicks(binding.tvSummit, new ReviewScoreUiCallback(this, 0));

        // 设置评价图片九宫格
        images.add(new GirdImageAddBean());
        // The grid starts with a single add cell, which was placed in the list just before the
        // adapter is built.
        imageAdapter = new GridImageAdapter(images);
        binding.rvList.setAdapter(imageAdapter);
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 3));  // 每行3张

        imageAdapter.setOnItemChildClickListener(new ReviewScoreCallback(this, 0));
        updateSubmitState();

        // 加载反馈类型标签，订阅期间显示加载状态
        EvaluateViewModel model = viewModel;
        app.util.disposable.DisposableSet disposables = model.disposables;
        WorkOrderRepository repository = model.state;
        // ResultDispatcher instances on the loading LiveData are attached at subscription and in
        // doFinally; doFinally runs after completion, error or cancellation, so the loading state
        // is closed on every outcome.
        io.reactivex.Flowable flowable = new DataTypeResource(repository, repository.app, "feedback_type").asFlowable();
        MutableLiveData<Boolean> loading = model.loading;
        app.ui.region.ResultDispatcher onSubscribe = new app.ui.region.ResultDispatcher(loading, 15);
        LongConsumer onRequest = io.reactivex.internal.functions.Functions.EMPTY_LONG_CONSUMER;
        io.reactivex.functions.Action onCancel = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
        io.reactivex.Flowable lifecycleFlowable = flowable.doOnLifecycle(onSubscribe, onRequest, onCancel);
        app.ui.region.ResultDispatcher onFinally = new app.ui.region.ResultDispatcher(loading, 25);
        // Added to the view model's disposable set, so the load's lifetime follows that set rather
        // than this activity; RequestMax asks for unbounded items.
        disposables.add(lifecycleFlowable.doFinally(onFinally).subscribe(new UploadResultConsumer2(model, 0),
                new UploadErrorConsumer2(model, 0), io.reactivex.internal.functions.Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));

        // The cast relies on displayedTags having been created as an ArrayList.
        tagAdapter = new WorkOrderTagAdapter(this, (ArrayList<DataTypeEnity>) displayedTags);
        binding.tflAppraisal.setAdapter(tagAdapter);

        // Starting unselected; for checked or satisfaction orders this call also disables the
        // toggle for good.
        setAnonymous(false);
        binding.rbReassign.setOnClickListener(v -> setAnonymous(!anonymous));
    }

    @Override
    public void observeData() {
        // Both subscriptions are keyed to this activity on the shared RxBus instance.
        RxBus.instance.register(26, this, new ReviewScoreUiCallback(this, 0));
        RxBus.instance.register(25, this, new ReviewScoreCallback(this, 0));

        // The tags are split by their minimum value; the first rating shows one of the two sets.
        viewModel.dataTypes.observe(this, new ReviewScoreUiCallback(this, 1));

        viewModel.imageUploadSucceeded.observe(this, ActionDispatcher.ignoreErrorE);

        viewModel.imageUrls.observe(this, new ReviewScoreUiCallback(this, 2));

        viewModel.uploadMessage.observe(this, new ReviewScoreCallback(this, 0));

        // On success the screen closes after a toast.
        viewModel.uploadSuccess.observe(this, new ReviewScoreUiCallback(this, 3));

        viewModel.errorMessage.observe(this, new ReviewScoreCallback(this, 1));

        // Code 24: someone else has already reviewed the order.
        viewModel.uploadFailed.observe(this, new ReviewScoreUiCallback(this, 4));
    }

    /**
     * Example: score 4, tags ["3","7"], remark "ok" gives tag string "3,7"; with no tags it stays
     * "". The request also carries workOrder.lastModifiedTime.
     */
    public final PostEvaluateRequest buildRequest(List<String> imageUrls) {
        int score = this.score;
        int type = isChecked() ? EnumUtil.EvaluateTypeEnum.HOUSEKEEPER_EVALUATION.status : EnumUtil.EvaluateTypeEnum.AUDIT_EVALUATION.status;
        String remark = binding.etSuggest.getText().toString();

        List<String> tags = selectedTagCodes;
        String tagStr = "";
        if (tags != null && !tags.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String tagCode : tags) {
                builder.append(tagCode).append(",");
            }
            String str = builder.toString();
            // Drops the trailing comma; only reached with at least one tag, so the string has at
            // least one character to remove.
            tagStr = str.substring(0, str.length() - 1);
        }

        String workOrderNo = this.workOrderNo;
        boolean anonymous = binding.rbReassign.getVisibility() == View.VISIBLE && this.anonymous;
        String imageUrl = CommonUtils.listToString(imageUrls);
        return new PostEvaluateRequest(score, type, remark, tagStr, workOrderNo, anonymous, imageUrl, workOrder.lastModifiedTime);
    }

    public final boolean isChecked() {
        return workOrder.status == EnumUtil.WorkOrderStatusEnum.CHECKED.status;
    }

    /**
     * Sets the field and the selected look together; nothing here re-enables the toggle, so once
     * disabled it stays disabled for the life of the screen.
     */
    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
        binding.rbReassign.setSelected(anonymous);

        // 二次评价工单 || 指标达成过 无法改变匿名状态
        if (isChecked() || isSatisfaction()) {
            binding.rbReassign.setEnabled(false);
        }
    }

    /**
     * Prefix match, so any child code beginning with the SATISFACTION code counts; a null code
     * counts as not satisfaction.
     */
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
        // E.g. score 4 with empty remark and no tags is disabled; score 4 with one tag or any
        // remark is enabled; score -1 is disabled whatever else is filled in.
        boolean enable = score > 0 && (!TextUtils.isEmpty(binding.etSuggest.getText().toString()) || selectedTagCodes.size() > 0);
        binding.tvSummit.setEnabled(enable);
        binding.tvSummit.setBackgroundResource(enable ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
    }

    /**
     * Shows the anonymity toggle and presets it: true for checked or satisfaction orders, false
     * otherwise, clearing any earlier choice.
     */
    public final void switchToSatisfactionTags() {
        binding.rbReassign.setVisibility(View.VISIBLE);
        setAnonymous(isChecked() || isSatisfaction());
        displayedTags.clear();
        selectedTagCodes.clear();
        displayedTags.addAll(satisfactionTags);
        // 清空已选标签并刷新标签布局
        tagAdapter.notifyDataChanged();
        updateSubmitState();
    }

    public final void switchToDefaultTags() {
        // INVISIBLE keeps the toggle's space in the layout; the anonymous field is left as is, but
        // buildRequest sends false while hidden.
        binding.rbReassign.setVisibility(View.INVISIBLE);
        displayedTags.clear();
        selectedTagCodes.clear();
        displayedTags.addAll(defaultTags);
        // 清空已选标签并刷新标签布局
        tagAdapter.notifyDataChanged();
        updateSubmitState();
    }
}
