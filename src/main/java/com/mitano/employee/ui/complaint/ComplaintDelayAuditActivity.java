/*
 * Screen for entering an audit comment on a complaint's delay request. initView reads the
 * complaint id from the intent, sets the title and back button, and wires a text watcher and a
 * throttled click on the right-hand toolbar text. observeData routes the view model's delaySuccess
 * and innormalError values, plus bus events 26 and 25, to listener objects built with this
 * activity. Taken photos go on to openPhotoEdit, and failures are handled by the base class.
 */
package com.mitano.employee.ui.complaint;

import android.support.v4.media.VisibilityUtilsKt;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.EmergencyEventDetailLogsBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.kt.ui.ActionClickListener;
import com.mitano.employee.utils.UserInfoStore;

import app.common.RxBus;
import app.complaint.listener.ComplaintAuditViewModel;
import app.complaint.listener.ComplaintDelayAuditCallback;
import app.complaint.listener.ComplaintDelayAuditSubmitCallback;
import app.complaint.listener.ComplaintDelayAuditWatcher;
import app.databinding.EditTwoTextBinding;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TResult;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ComplaintDelayAuditActivity extends BaseEditActivity<ComplaintAuditViewModel, EditTwoTextBinding> {

    
    public static final int DEFAULT_ACTION = 0;
    public List<MultiItemEntity> imageList = new ArrayList<MultiItemEntity>();
    public Long complaintId;

    @Override
    public void initView() {
        EmergencyEventDetailLogsBean logData =
                (EmergencyEventDetailLogsBean) getIntent().getSerializableExtra("log_data");
        getIntent().getBooleanExtra("isManager", false);

        getIntent().getIntExtra("actionType", DEFAULT_ACTION);
        // The complaint id is 0 when the intent carries no id extra.
        complaintId = getIntent().getLongExtra("id", 0L);
        VisibilityUtilsKt.addAddBean(imageList);
        binding.toolbar.titleText.setText(R.string.complaint_innormal_audit_title);
        binding.toolbar.backButton.setOnClickListener(new ActionClickListener(this, 7));
        UserInfoBean userInfo = UserInfoStore.getUserInfo();
        if (userInfo != null) {
            userInfo.getName();
        }
        binding.editText.addTextChangedListener(new ComplaintDelayAuditWatcher(this));
        // Submit clicks reach ComplaintDelayAuditSubmitCallback through
        // AppHelper.subscribeThrottledClicks.
        AppHelper.subscribeThrottledClicks(binding.rightText, new ComplaintDelayAuditSubmitCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_close_audit;
    }

    @Override
    public void onCropFinished(String imagePath) {

    }


    @Override
    public void observeData() {
        // Observers use this activity as lifecycle owner. The bus codes 26 and 25 match those the
        // other edit screens here register.
        viewModel.delaySuccess.observe(this, new ComplaintDelayAuditCallback(this));
        RxBus bus = RxBus.INSTANCE;
        bus.register(26, this, new ComplaintDelayAuditSubmitCallback(this));
        bus.register(25, this, new ComplaintDelayAuditCallback(this));
        viewModel.innormalError.observe(this, new ComplaintDelayAuditSubmitCallback(this));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Taken or picked photos are handed to openPhotoEdit along with this activity.
     */
    @Override
    public void takeSuccess(TResult result) {
        openPhotoEdit(this, result);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }
}
