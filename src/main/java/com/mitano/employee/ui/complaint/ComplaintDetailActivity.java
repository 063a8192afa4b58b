/*
 * Shows one complaint's details and assembles the follow-up requests on it. initView reads the
 * event id, type, status and manager flag from the intent, draws a name-and-phone watermark behind
 * the state view, and sets up a vertical list with dividers. It then calls loadDetail, which
 * fetches the detail through the view model's repository and pushes loading state and results into
 * the view model. observeData routes the view model's detail, image, check, innormal, delay,
 * update and message outputs, plus three bus events, to listener objects built with this activity
 * and an index. buildUpdateRequest and buildCheckApplyRequest build request bodies from the fields
 * and the shared result entity.
 */
package com.mitano.employee.ui.complaint;

import android.support.v4.media.VisibilityUtilsKt;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.db.entity.ComplaintResultEntity;
import com.mitano.employee.model.request.CheckApplyRequest;
import com.mitano.employee.model.request.ComplaintDetailRequest;
import com.mitano.employee.model.request.UpdateComplaintRequest;
import com.mitano.employee.model.response.ComplaintDetailModel;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.UserInfoStore;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ComplaintDetailAdapter;
import app.common.ColorDividerDecoration;
import app.common.RxBus;
import app.common.WatermarkDrawable;
import androidx.core.content.ContextCompat;
import app.community.data.ComplaintDetailFetcher;
import app.community.data.EmployeeRepository;
import app.complaint.listener.ComplaintAuditViewModel;
import app.complaint.listener.ComplaintDetailUiCallback;
import app.complaint.listener.ComplaintErrorHandler;
import app.complaint.listener.ComplaintResultConsumer;
import app.complaint.listener.ComplaintResultHandler;
import app.complaint.listener.ComplaintStatusClickListener;
import app.databinding.HandleBaseBinding;
import app.util.AppHelper;
import app.util.disposable.DisposableSet;

import io.reactivex.Flowable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import io.reactivex.internal.functions.Functions;
import app.api.ApiResult;

public class ComplaintDetailActivity extends BaseActivity<ComplaintAuditViewModel, HandleBaseBinding> {


    public String userName;
    public String userPhone;
    public String eventId;
    public int eventStatus;
    /**
     * Sent with the event id in the detail request; it is 0 when the extra is absent.
     */
    public int type;
    /**
     * Static, so the flag from the most recent launch is shared by every instance.
     * onResume sets it again from the resumed screen's own launch.
     * buildUpdateRequest reads it.
     */
    public static boolean isManager = false;
    public List<MultiItemEntity> imageList = new ArrayList<MultiItemEntity>();
    public ComplaintDetailAdapter imageAdapter;
    /**
     * Holds the suggestion texts and the check flag that buildUpdateRequest copies into the update
     * request. Each activity instance starts with a fresh entity.
     */
    public ComplaintResultEntity result = new ComplaintResultEntity();
    public int selectedStatus = 0;

    @Override
    public void initView() {
        eventId = getIntent().getStringExtra("event_id_data");
        type = getIntent().getIntExtra("type", 0);
        eventStatus = getIntent().getIntExtra("event_status", 0);
        isManager = getIntent().getBooleanExtra("isManager", false);
        UserInfoBean userInfo = UserInfoStore.getUserInfo();
        if (userInfo != null) {
            userName = userInfo.getName();
            userPhone = userInfo.getPhone();
        }
        binding.includedLayout.titleText.setText(R.string.complaint_detail_title);
        List<String> watermarkContent = new ArrayList<>();
        // Name and phone are joined with no separator. If no user info is stored, both are null
        // and are taken as "", so the text is empty.
        userName = userName == null ? "" : userName;
        userPhone = userPhone == null ? "" : userPhone;
        watermarkContent.add(userName+userPhone);
        binding.stateView.setBackground(new WatermarkDrawable(this,
                watermarkContent, -30, 14));
        setBackClick(binding.includedLayout.backButton);
        // The retry control on the state view's page 1 gets its own listener, built with index 0.
        binding.stateView.getView(1).findViewById(R.id.tv_error_retry)
                .setOnClickListener(new ComplaintStatusClickListener(this, 0));
        imageAdapter = new ComplaintDetailAdapter(this, imageList);
        binding.rvList.setAdapter(imageAdapter);
        // Orientation 1 is vertical, and the list is not reversed.
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        binding.rvList.addItemDecoration(new ColorDividerDecoration(1, ContextCompat.getColor(this, R.color.default_background),
                AppHelper.dpToPx(this, 8.3f)));
        imageAdapter.setOnItemChildClickListener(new ComplaintDetailUiCallback(this, 7));
    
        // Loading starts only after the list and its adapter are in place.
        loadDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_detail;
    }

    /**
     * The constructor takes the arguments in the opposite order to the parameters: deadline first,
     * then status. The eventStatus parameter hides the field of the same name.
     */
    public final CheckApplyRequest buildCheckApplyRequest(int eventStatus, long deadline) {
        return new CheckApplyRequest(deadline, eventStatus);
    }

    /**
     * eventId must be a decimal number, since Long.valueOf throws NumberFormatException on null or
     * other text. The branch depends on the static isManager, so it follows whichever screen set
     * it last.
     */
    public final UpdateComplaintRequest buildUpdateRequest(List<String> imagePaths) {
        if (isManager) {
            // managers also send the audit result: 1 when checked, 2 otherwise
            return new UpdateComplaintRequest(Long.valueOf(eventId),
                    CommonUtils.joinImages(imagePaths),
                    result.getEtCusSuggest(), result.getEtSuggest(), result.check ? 1 : 2);
        } else {
            // Non-managers always send 0 as the audit result.
            return new UpdateComplaintRequest(Long.valueOf(eventId),
                    CommonUtils.joinImages(imagePaths),
                    result.getEtCusSuggest(), result.getEtSuggest(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isManager = getIntent().getBooleanExtra("isManager", false);
    }
    
    /**
     * Builds a detail request from eventId and type, turns the fetcher into a Flowable, and passes
     * it through createPipeline with the view model's loading value. The subscription takes a
     * result handler, an error handler, an empty completion action and an unbounded request. It is
     * kept in the view model's disposable set, not in the activity.
     */
    public final void loadDetail() {
        ComplaintAuditViewModel model = viewModel;
        DisposableSet disposables = model.disposables;
        EmployeeRepository repository = model.state;
        ComplaintDetailRequest request = new ComplaintDetailRequest(eventId, type);
        Flowable<ApiResult<ComplaintDetailModel>> source =
                new ComplaintDetailFetcher(repository, repository.app, request).asFlowable();
        disposables.add(VisibilityUtilsKt.createPipeline(model.loading, source)
                .subscribe(new ComplaintResultHandler(model, 0), new ComplaintErrorHandler(model, 0),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    @Override
    public void observeData() {
        // Outputs are split between two listener classes, each built with this activity and a
        // distinct index. Bus events 46, 48 and 61 are registered with this activity as owner.
        viewModel.imagePaths.observe(this, new ComplaintDetailUiCallback(this, 0));
        viewModel.imageError.observe(this, new ComplaintDetailUiCallback(this, 2));
        RxBus bus = RxBus.INSTANCE;
        bus.register(46, this, new ComplaintResultConsumer(this, 2));
        bus.register(48, this, new ComplaintDetailUiCallback(this, 3));
        bus.register(61, this, new ComplaintResultConsumer(this, 3));
        viewModel.complaintDetail.observe(this, new ComplaintDetailUiCallback(this, 4));
        viewModel.checkSuccess.observe(this, new ComplaintResultConsumer(this, 4));
        viewModel.checkError.observe(this, new ComplaintDetailUiCallback(this, 5));
        viewModel.innormalSuccess.observe(this, new ComplaintResultConsumer(this, 5));
        viewModel.innormalError.observe(this, new ComplaintDetailUiCallback(this, 6));
        viewModel.delaySuccess.observe(this, new ComplaintResultConsumer(this, 0));
        viewModel.updateSuccess.observe(this, new ComplaintDetailUiCallback(this, 1));
        viewModel.messageText.observe(this, new ComplaintResultConsumer(this, 1));
    }
}
