/*
 * Screen for entering an innormal audit comment on a complaint. initView reads the complaint id,
 * sets the title and back button, and wires a text watcher on the suggestion field and a throttled
 * click on the submit text. observeData routes delaySuccess, innormalError and bus events 26 and
 * 25 to the same two handler classes. Taken photos go on to openPhotoEdit, and failures go to the
 * base class.
 */
package com.mitano.employee.ui.complaint;

import android.support.v4.media.VisibilityUtilsKt;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.EmergencyEventDetailLogsBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.utils.UserInfoStore;

import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TResult;

import app.ui.common.ViewClickDispatcher;
import app.common.RxBus;
import app.complaint.listener.ComplaintAuditViewModel;
import app.complaint.listener.InnormalAuditHandler;
import app.complaint.listener.InnormalAuditImageObserver;
import app.complaint.listener.InnormalAuditTextWatcher;
import app.databinding.SuggestBaseBinding;
import app.util.AppHelper;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ComplaintInnormalAuditActivity extends BaseEditActivity<ComplaintAuditViewModel, SuggestBaseBinding> {
    
    
    public static final int DEFAULT_ACTION = 0;
    public List<MultiItemEntity> imageList = new ArrayList<MultiItemEntity>();
    public Long complaintId;

    @Override
    public void initView() {
        EmergencyEventDetailLogsBean logData =
                (EmergencyEventDetailLogsBean) getIntent().getSerializableExtra("log_data");
        getIntent().getBooleanExtra("isManager", false);

        getIntent().getIntExtra("actionType", DEFAULT_ACTION);
        // Defaults to 0 when the intent carries no id; the boxed Long is then 0, not null.
        complaintId = getIntent().getLongExtra("id", 0L);
        VisibilityUtilsKt.addAddBean(imageList);
        binding.toolbarLayout.titleText.setText(R.string.complaint_innormal_audit_title);
        binding.toolbarLayout.backButton.setOnClickListener(new ViewClickDispatcher(this, 9));
        UserInfoBean userInfo = UserInfoStore.getUserInfo();
        if (userInfo != null) {
            userInfo.getName();
        }
        binding.etSuggest.addTextChangedListener(new InnormalAuditTextWatcher(this));
        // Submit taps reach InnormalAuditHandler through AppHelper.subscribeThrottledClicks.
        AppHelper.subscribeThrottledClicks(binding.tvSummit, new InnormalAuditHandler(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_innormal_audit;
    }

    @Override
    public void onCropFinished(String imagePath) {

    }
    
    @Override
    public void observeData() {
        // Both the view model values and the bus events are bound with this activity as owner.
        viewModel.delaySuccess.observe(this, new InnormalAuditImageObserver(this));
        RxBus bus = RxBus.INSTANCE;
        bus.register(26, this, new InnormalAuditHandler(this));
        bus.register(25, this, new InnormalAuditImageObserver(this));
        viewModel.innormalError.observe(this, new InnormalAuditHandler(this));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void takeSuccess(TResult result) {
        openPhotoEdit(this, result);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }
}
