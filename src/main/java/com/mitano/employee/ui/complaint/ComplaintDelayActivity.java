/*
 * Screen for asking a later completion time on a complaint. It reads the complaint id and the
 * original deadline from the launching intent and shows that deadline, then lets the user pick an
 * extension in hours, type a reason and attach photos. Photo choices go through photoListener to
 * the inherited camera and gallery methods, and taken photos go on to openPhotoEdit. The text
 * watcher and picker callbacks feed updateSubmitButton, which enables submit only while both a
 * reason and delayHours are present. buildRequest packs the id, hour count, reason and joined
 * image paths into a DelayComplaintRequest, and observeData routes view model and bus results to
 * listener objects built with this activity.
 */
package com.mitano.employee.ui.complaint;

import android.support.v4.media.VisibilityUtilsKt;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.EmergencyEventDetailLogsBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.kt.ui.ActionClickListener;
import com.mitano.employee.model.request.DelayComplaintRequest;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.UserInfoStore;
import com.mitano.employee.widget.datepicker.DelayHourPicker;

import app.adapter.GridImageAdapter;
import app.ui.common.ViewClickDispatcher;
import app.common.RxBus;
import app.complaint.listener.ComplaintDelayCallback;
import app.complaint.listener.ComplaintDelayConsumer;
import app.complaint.listener.ComplaintDelayTextWatcher;
import app.databinding.ScrollFormBinding;
import app.ui.dialog.CameraMenuDialog;
import app.report.EmergencyEventViewModel;
import app.util.AppHelper;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.devio.takephoto.model.TResult;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ComplaintDelayActivity extends BaseEditActivity<EmergencyEventViewModel, ScrollFormBinding> {
    
    public static final int DEFAULT_ACTION = 0;
    public String originalTime;
    public String userName;
    /**
     * Backing list of the photo grid. addAddBean is applied to it in initView before
     * GridImageAdapter wraps this same list object.
     */
    public List<MultiItemEntity> imageList = new ArrayList<MultiItemEntity>();
    
    public GridImageAdapter imageAdapter;
    /**
     * Hour option that buildRequest reads. initView never assigns it, so the submit button starts
     * disabled. selectedDelayHours is set separately, to the first option.
     */
    public String delayHours;
    public String selectedDelayHours;
    public Long complaintId;
    
    public DelayHourPicker delayPicker;

    /**
     * Answers the camera menu: album opens the gallery, camera calls openCamera2, and cancel does
     * nothing.
     */
    public CameraMenuDialog.CameraMenuCallback photoListener = new CameraMenuDialog.CameraMenuCallback() {
        @Override
        public void clickAlbum() {
            openGallery();
        }

        @Override
        public void clickCamera() {
            openCamera2();
        }

        @Override
        public void clickCancel() {

        }
    };

    @Override
    public void initView() {
        EmergencyEventDetailLogsBean logData =
                (EmergencyEventDetailLogsBean) getIntent().getSerializableExtra("log_data");
        getIntent().getBooleanExtra("isManager", false);
        originalTime = getIntent().getStringExtra("time");
        String statusName = getIntent().getStringExtra("statusName");
        binding.tvHint.setText(statusName);
        // The time extra must match this pattern from its first character. parse with a
        // ParsePosition returns null on a mismatch instead of throwing, and getTime on the next
        // line needs a Date. The device's default time zone applies.
        SimpleDateFormat deadLineFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date deadLine = deadLineFormat.parse(originalTime, new ParsePosition(0));
        long sign = deadLine.getTime();
        String newTime = AppHelper.formatDateTime(sign, true);
        binding.tvSubtitle.setText(String.format(getString(R.string.original_excepted_complete_time), newTime));
        binding.itemFormSecond.timeText.setText(R.string.extension_time);
        binding.itemFormSecond.titleText.setText(getString(R.string.hint_select));

        binding.itemFormFirst.timeText.setText(R.string.extension_complete_date);
        // The first form row starts out showing the original deadline, in the same formatted text
        // as the subtitle.
        binding.itemFormFirst.titleText.setText(newTime);
        getIntent().getIntExtra("actionType", DEFAULT_ACTION);
        complaintId = getIntent().getLongExtra("id", 0L);
        VisibilityUtilsKt.addAddBean(imageList);
        binding.toolbar.titleText.setText(R.string.complaint_delay_time);
        binding.toolbar.backButton.setOnClickListener(new ViewClickDispatcher(this, 8));
        UserInfoBean userInfo = UserInfoStore.getUserInfo();
        if (userInfo != null) {
            userName = userInfo.getName();
        }
        CommonUtils.getDelayHourList();
        viewModel.queryEmployee("");
        imageAdapter = new GridImageAdapter(imageList);
        binding.rvList.setAdapter(imageAdapter);
        // The photo thumbnails are laid out in three columns.
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter.setOnItemChildClickListener(new ComplaintDelayConsumer(this, 3));
        
        binding.etInput.addTextChangedListener(new ComplaintDelayTextWatcher(this));
        binding.itemFormSecond.rootLayout.setOnClickListener(new ActionClickListener(this, 6));
        AppHelper.subscribeThrottledClicks(binding.tvAction, new ComplaintDelayCallback(this));
        
        // The list must hold at least one option, since get(0) throws on an empty list. The first
        // option becomes the picker's initial choice.
        List<String> delayHourList = CommonUtils.getDelayHourList();
        selectedDelayHours = delayHourList.get(0);
        delayPicker = new DelayHourPicker(this, new ComplaintDelayCallback(this), delayHourList);
        // Runs after every listener is attached, so the button matches the starting values. With
        // delayHours unset, the button is disabled.
        updateSubmitButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_delay;
    }

    @Override
    public void observeData() {
        RxBus bus = RxBus.INSTANCE;
        // Bus subscriptions are keyed by integer codes and owned by this activity. Codes 26 and 25
        // are the same ones the other edit screens in this package register.
        bus.register(26, this, new ComplaintDelayConsumer(this, 0));
        bus.register(25, this, new ComplaintDelayCallback(this));
        // View model outputs are observed with this activity as lifecycle owner.
        viewModel.success.observe(this, new ComplaintDelayConsumer(this, 1));
        viewModel.errorMessage.observe(this, new ComplaintDelayCallback(this));
        viewModel.names.observe(this, new ComplaintDelayConsumer(this, 2));
    }

    @Override
    public void onCropFinished(String imagePath) {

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

    /**
     * delayHours must be non-null, and its text before the unit must be an integer, or split or
     * Integer.valueOf throws. For an option of 12 followed by the unit, the first split part is 12
     * and the request carries 12. The reason is sent untrimmed, though the enable check trims it.
     */
    public final DelayComplaintRequest buildRequest(List<String> imagePaths) {
        // the selected option reads like "N小时"; the hour count is the text before the unit
        return new DelayComplaintRequest(complaintId,
                Integer.valueOf(delayHours.split("小时")[0]),
                binding.etInput.getText().toString(),
                CommonUtils.joinImages(imagePaths));
    }
    
    public final void updateSubmitButton() {
        // Both conditions must hold. Input of only spaces trims to empty and disables the button,
        // and so does an unset or empty delayHours.
        boolean enabled = !TextUtils.isEmpty(binding.etInput.getText().toString().trim()) 
                && !TextUtils.isEmpty(delayHours);
        
        binding.tvAction.setEnabled(enabled);
        binding.tvAction.setBackgroundResource(enabled ? 
                R.drawable.btn_next : 
                R.drawable.ic_next_disabled_selector);
    }
}
