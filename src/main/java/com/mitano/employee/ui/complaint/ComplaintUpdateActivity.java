package com.mitano.employee.ui.complaint;

import android.support.v4.media.a_2;
import android.support.v4.media.b_2;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.EmergencyEventDetailLogsBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.db.entity.ComplaintResultEntity;
import com.mitano.employee.kt.ui.ActionClickListener;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.UserInfoStore;

import app.adapter.GridImageAdapter;
import app.common.RxBus;
import app.complaint.listener.ComplaintUpdateClickListener;
import app.complaint.listener.ComplaintUpdateConsumer;
import app.complaint.listener.ComplaintUpdateCountWatcher;
import app.complaint.listener.ComplaintUpdateDescriptionWatcher;
import app.complaint.listener.ComplaintUpdateImageListener;
import app.complaint.listener.ComplaintUsefulCheckListener;
import app.data.workorder.WorkOrderDao;
import app.databinding.SuggestFormBindingBase;
import app.ui.dialog.CameraMenuDialog;
import app.background.ActionHandler;
import media.MediaItem;
import app.community.data.EmployeeRepository;
import app.util.AppHelper;
import app.report.EmergencyEventViewModel;

import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TResult;

public class ComplaintUpdateActivity extends BaseEditActivity<EmergencyEventViewModel, SuggestFormBindingBase> {
    public static final int DEFAULT_ID = 0;
    /**
     * 1 stands for rbEttcYa and 2 for rbEttcNo.
     */
    public int checkStatus = 1;
    public int maxPictures = 3;

    public Long id;
    public Long complaintId;
    public boolean isManager = false;

    public List<MediaItem> pictureList = new ArrayList<>();
    public GridImageAdapter pictureAdapter;
    public CameraMenuDialog.CameraMenuCallback photoListener = new CameraMenuDialog.CameraMenuCallback() {
        @Override
        public void clickCamera() {
            openCamera2();
        }

        @Override
        public void clickAlbum() {
            openGallery();
        }

        // Cancel needs no action, so it is left empty.
        @Override
        public void clickCancel() {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_update;
    }

    @Override
    public void initView() {
        EmergencyEventDetailLogsBean logsBean = (EmergencyEventDetailLogsBean) getIntent().getSerializableExtra("log_data");
        isManager = getIntent().getBooleanExtra("isManager", false);
        id = getIntent().getLongExtra("id", DEFAULT_ID);
        // id falls back to 0 when the extra is missing. A null entity leaves every field blank and
        // checkStatus at 1.
        ComplaintResultEntity entity = ((WorkOrderDao) ((EmployeeRepository) viewModel.repository).dao).getComplaintResult(id);

        if (entity != null) {
            complaintId = entity.id;
            mBinding.etDescription.setText(entity.getEtSuggest());
            mBinding.tvSuggest.setText(entity.getEtCusSuggest());

            // getCheck is a nullable Boolean. True maps to rbEttcYa and checkStatus 1, false maps
            // to rbEttcNo and 2, and null leaves both radios unchecked.
            if (entity.getCheck() != null) {
                if (entity.getCheck()) {
                    mBinding.rbEttcYa.setChecked(true);
                    mBinding.rbEttcNo.setChecked(false);
                    checkStatus = 1;
                } else {
                    mBinding.rbEttcYa.setChecked(false);
                    mBinding.rbEttcNo.setChecked(true);
                    checkStatus = 2;
                }
            }

            // Null or empty pictures add nothing to pictureList.
            if (entity.getPictures() != null && !"".equals(entity.getPictures())) {
                for (String path : CommonUtils.splitPictures(entity.getPictures())) {
                    a_2.z(path, pictureList);
                }
            }
        }

        b_2.D(pictureList);

        mBinding.titleBar.tvToolbarTitle.setText(R.string.emergency_handle_title);
        mBinding.titleBar.ivToolbarLeft.setOnClickListener(new ComplaintUpdateClickListener(this, 0));

        UserInfoBean userInfo = UserInfoStore.getUserInfo();
        if (userInfo != null) {
            userInfo.getName();
        }

        // Only managers see the validity choice and the handler field, matching the extra checks
        // in updateSubmitState.
        mBinding.radioGroup.setVisibility(isManager ? View.VISIBLE : View.GONE);
        mBinding.tvDealPerson.setVisibility(isManager ? View.VISIBLE : View.GONE);

        CommonUtils.initData();
        viewModel.queryEmployee("");

        pictureAdapter = new GridImageAdapter(pictureList);
        mBinding.rvPicture.setAdapter(pictureAdapter);

        // Pictures are laid out three per row.
        mBinding.rvPicture.setLayoutManager(new GridLayoutManager(this, 3));
        pictureAdapter.itemClickListener = new ComplaintUpdateImageListener(this, 3);
        mBinding.rbEttcYa.setOnClickListener(new ActionClickListener(this, 9));
        mBinding.rbEttcNo.setOnClickListener(new ComplaintUpdateClickListener(this, 1));
        mBinding.radioGroup.setOnCheckedChangeListener(new ComplaintUsefulCheckListener(this));
        mBinding.etDescription.addTextChangedListener(new ComplaintUpdateDescriptionWatcher(this));
        mBinding.tvSuggest.addTextChangedListener(new ComplaintUpdateCountWatcher(this));

        AppHelper.throttleClicks(mBinding.tvUpdate, new ComplaintUpdateConsumer(this, 3));
        // Run once after the saved text is restored, so the button already reflects a pre-filled
        // form.
        updateSubmitState();
    }

    @Override
    public void takeSuccess(TResult result) {
        // A successful capture is handed to openPhotoEdit rather than added to pictureList here.
        openPhotoEdit(this, result);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void onCropFinished(String compressPath) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Text is trimmed first, so whitespace-only input counts as empty. The background is switched
     * together with the enabled state, so both always match.
     */
    public final void updateSubmitState() {
        boolean enable = false;

        // 管理者需选择是否有效并填写两项内容，其他人只需填写处理描述
        if (isManager) {
            boolean radioSelected = mBinding.rbEttcNo.isChecked() || mBinding.rbEttcYa.isChecked();
            boolean suggestFilled = !TextUtils.isEmpty(mBinding.tvSuggest.getText().toString().trim());
            boolean descriptionFilled = !TextUtils.isEmpty(mBinding.etDescription.getText().toString().trim());
            enable = radioSelected && suggestFilled && descriptionFilled;
        } else {
            enable = !TextUtils.isEmpty(mBinding.etDescription.getText().toString().trim());
        }
        mBinding.tvUpdate.setEnabled(enable);

        mBinding.tvUpdate.setBackgroundResource(enable ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
    }

    @Override
    public void observeData() {
        RxBus bus = RxBus.INSTANCE;
        bus.register(26, this, new ComplaintUpdateConsumer(this, 0));
        bus.register(25, this, new ComplaintUpdateImageListener(this, 0));

        // LiveData ties each observer to this activity's lifecycle through the owner passed first.
        viewModel.success.observe(this, ActionHandler.LOG_REPORTER_26);
        viewModel.errorMessage.observe(this, new ComplaintUpdateImageListener(this, 1));
        viewModel.finished.observe(this, new ComplaintUpdateConsumer(this, 1));
        viewModel.hint.observe(this, new ComplaintUpdateImageListener(this, 2));
        viewModel.names.observe(this, new ComplaintUpdateConsumer(this, 2));
    }
}
