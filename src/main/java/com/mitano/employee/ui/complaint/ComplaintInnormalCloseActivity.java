/*
 * Screen for closing a complaint as innormal: the user types a reason and attaches photos in a
 * three-column grid. The submit text is enabled only while the reason has non-space text. initView
 * reads the complaint id, wires the grid, the text watcher and the throttled submit click, and
 * ends with updateSubmitButton so the button starts disabled. photoListener sends camera-menu
 * choices to the inherited gallery and camera methods, and takeSuccess passes results to
 * openPhotoEdit. buildRequest packs the id, joined image paths and reason into an
 * InnormalComplaintRequest, and observeData routes results to handler objects built with this
 * activity.
 */
package com.mitano.employee.ui.complaint;

import android.support.v4.media.VisibilityUtilsKt;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.EmergencyEventDetailLogsBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.model.request.InnormalComplaintRequest;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.UserInfoStore;

import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TResult;

import app.adapter.GridImageAdapter;
import app.ui.common.ViewClickDispatcher;
import app.common.RxBus;
import app.complaint.listener.ComplaintCloseHandler;
import app.complaint.listener.ComplaintCloseImageHandler;
import app.complaint.listener.ComplaintCloseTextWatcher;
import app.databinding.EditRecyclerBinding;
import app.ui.dialog.CameraMenuDialog;
import app.report.EmergencyEventViewModel;
import app.util.AppHelper;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ComplaintInnormalCloseActivity extends BaseEditActivity<EmergencyEventViewModel, EditRecyclerBinding> {
    
    public static final int DEFAULT_ACTION = 0;
    public String userName;
    /**
     * This same list object backs the photo grid adapter; addAddBean is applied to it before the
     * adapter wraps it.
     */
    public List<MultiItemEntity> imageList = new ArrayList<MultiItemEntity>();
    public GridImageAdapter imageAdapter;
    public Long complaintId;

    /**
     * Album opens the gallery, camera calls openCamera2, and cancel does nothing.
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

        getIntent().getIntExtra("actionType", DEFAULT_ACTION);
        // The complaint id is 0 when the intent carries no id.
        complaintId = getIntent().getLongExtra("id", 0L);
        VisibilityUtilsKt.addAddBean(imageList);
        binding.toolbarLayout.titleText.setText(R.string.complaint_process_innomal_close);
        binding.toolbarLayout.backButton.setOnClickListener(new ViewClickDispatcher(this, 10));
        UserInfoBean userInfo = UserInfoStore.getUserInfo();
        if (userInfo != null) {
            userName = userInfo.getName();
        }
        CommonUtils.getDelayHourList();
        viewModel.queryEmployee("");
        imageAdapter = new GridImageAdapter(imageList);
        binding.recyclerView.setAdapter(imageAdapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter.setOnItemChildClickListener(new ComplaintCloseImageHandler(this));
        binding.editText.addTextChangedListener(new ComplaintCloseTextWatcher(this));
        AppHelper.subscribeThrottledClicks(binding.textViewSecond, new ComplaintCloseHandler(this, 3));
        // Runs after the watcher is attached. With an empty reason field, this leaves the submit
        // text disabled.
        updateSubmitButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_innormal;
    }

    @Override
    public void onCropFinished(String imagePath) {

    }
    
    /**
     * The reason is sent as typed, with surrounding spaces kept, though the enable check trims it.
     * CommonUtils.joinImages merges the image paths, and complaintId is 0 if no id came with the
     * intent.
     */
    public final InnormalComplaintRequest buildRequest(List<String> imagePaths) {
        return new InnormalComplaintRequest(complaintId,
                CommonUtils.joinImages(imagePaths),
                binding.editText.getText().toString());
    }

    public final void updateSubmitButton() {
        // Example: a reason of three spaces trims to empty, so the button is disabled and shows
        // the disabled background.
        boolean enabled = !TextUtils.isEmpty(binding.editText.getText().toString().trim());
        binding.textViewSecond.setEnabled(enabled);
        binding.textViewSecond.setBackgroundResource(enabled ? 
                R.drawable.btn_next : 
                R.drawable.ic_next_disabled_selector);
    }

    @Override
    public void observeData() {
        RxBus bus = RxBus.INSTANCE;
        // Codes 26 and 25 are the ones the other edit screens in this package also register. View
        // model values are observed with this activity as lifecycle owner.
        bus.register(26, this, new ComplaintCloseHandler(this, 0));
        bus.register(25, this, new ComplaintCloseImageHandler(this));
        viewModel.success.observe(this, new ComplaintCloseHandler(this, 1));
        viewModel.errorMessage.observe(this, new ComplaintCloseImageHandler(this));
        viewModel.names.observe(this, new ComplaintCloseHandler(this, 2));

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Photos go on to openPhotoEdit. onCropFinished is empty, so that callback does nothing here.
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
