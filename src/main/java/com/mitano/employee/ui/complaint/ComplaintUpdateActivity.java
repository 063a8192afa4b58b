/*
 * Edits and submits the handling result for one complaint. It reads a saved ComplaintResultEntity
 * draft by the "id" intent extra and fills the two text fields, the useful/useless choice and the
 * picture grid from it. Managers also see the useful/useless radio group and must answer it.
 * updateSubmitState enables the submit button from the current inputs and runs once at the end of
 * initView. Photos come from the camera or album through photoListener, and captures go to
 * openPhotoEdit, while submission passes through a throttled click consumer and results arrive
 * through the observers set up in observeData.
 */
package com.mitano.employee.ui.complaint;

import android.support.v4.media.MiscUtils;
import android.support.v4.media.VisibilityUtilsKt;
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
import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.community.data.EmployeeRepository;
import app.util.AppHelper;
import app.report.EmergencyEventViewModel;

import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TResult;

public class ComplaintUpdateActivity extends BaseEditActivity<EmergencyEventViewModel, SuggestFormBindingBase> {
    public static final int DEFAULT_ID = 0;
    /**
     * Set to 1 when the saved draft marked the complaint useful and 2 when it marked it useless;
     * it stays 1 when the draft holds no choice or there is no draft.
     */
    public int checkStatus = 1;
    public int maxPictures = 3;

    /**
     * id is the intent key for the draft lookup and falls back to DEFAULT_ID. complaintId is the
     * id of the entity found, and it stays null when none is found.
     */
    public Long id;
    public Long complaintId;
    public boolean isManager = false;

    /**
     * Grid items hold the saved pictures first, then the entry added by addAddBean; the picture
     * adapter is built over this same list.
     */
    public List<MultiItemEntity> imageList = new ArrayList<>();
    public GridImageAdapter pictureAdapter;
    /**
     * Camera and album choices start the matching capture, and cancel does nothing.
     */
    public CameraMenuDialog.CameraMenuCallback photoListener = new CameraMenuDialog.CameraMenuCallback() {
        @Override
        public void clickCamera() {
            openCamera2();
        }

        @Override
        public void clickAlbum() {
            openGallery();
        }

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
        // Reaches the DAO through the view model's state, cast to EmployeeRepository. A null
        // result means there is no draft, and every field keeps its layout default.
        ComplaintResultEntity entity = ((WorkOrderDao) ((EmployeeRepository) viewModel.state).dao).getComplaintResult(id);

        if (entity != null) {
            complaintId = entity.id;
            binding.etSuggest.setText(entity.getEtSuggest());
            binding.etCusSuggest.setText(entity.getEtCusSuggest());

            // getCheck is a Boolean with three states: true checks useful, false checks useless,
            // and null leaves both radios and checkStatus as they are.
            if (entity.getCheck() != null) {
                if (entity.getCheck()) {
                    binding.useful.setChecked(true);
                    binding.useless.setChecked(false);
                    checkStatus = 1;
                } else {
                    binding.useful.setChecked(false);
                    binding.useless.setChecked(true);
                    checkStatus = 2;
                }
            }

            // Null or empty pictures add nothing to imageList.
            if (entity.getPictures() != null && !"".equals(entity.getPictures())) {
                for (String path : CommonUtils.splitPictures(entity.getPictures())) {
                    MiscUtils.addImageBean(path, imageList);
                }
            }
        }

        // Runs whether or not a draft was found, after any saved pictures have gone into
        // imageList.
        VisibilityUtilsKt.addAddBean(imageList);

        binding.toolbar.titleText.setText(R.string.emergency_handle_title);
        binding.toolbar.backButton.setOnClickListener(new ComplaintUpdateClickListener(this, 0));

        UserInfoBean userInfo = UserInfoStore.getUserInfo();
        if (userInfo != null) {
            userInfo.getName();
        }

        // The radio group is visible only to managers, matching updateSubmitState, which requires
        // a radio choice only from them.
        binding.radioGroup.setVisibility(isManager ? View.VISIBLE : View.GONE);
        binding.radioTitle.setVisibility(isManager ? View.VISIBLE : View.GONE);

        CommonUtils.initData();
        viewModel.queryEmployee("");

        pictureAdapter = new GridImageAdapter(imageList);
        binding.rvList.setAdapter(pictureAdapter);

        // Three pictures per row.
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 3));
        pictureAdapter.setOnItemChildClickListener(new ComplaintUpdateImageListener(this, 3));
        binding.useful.setOnClickListener(new ActionClickListener(this, 9));
        binding.useless.setOnClickListener(new ComplaintUpdateClickListener(this, 1));
        binding.radioGroup.setOnCheckedChangeListener(new ComplaintUsefulCheckListener(this));
        binding.etSuggest.addTextChangedListener(new ComplaintUpdateDescriptionWatcher(this));
        binding.etCusSuggest.addTextChangedListener(new ComplaintUpdateCountWatcher(this));

        AppHelper.subscribeThrottledClicks(binding.tvSummit, new ComplaintUpdateConsumer(this, 3));
        // Called once here so that a restored draft whose text is already filled enables the
        // button straight away.
        updateSubmitState();
    }

    @Override
    public void takeSuccess(TResult result) {
        // A successful capture is handed to openPhotoEdit rather than added to imageList here.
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

    public final void updateSubmitState() {
        // For example, a manager with useful checked, etCusSuggest "ok" and etSuggest "  " gets
        // descriptionFilled false after trimming, so the button stays disabled. A non-manager with
        // etSuggest "done" gets it enabled whatever the radios and etCusSuggest hold.
        boolean enable = false;

        // 管理者需选择是否有效并填写两项内容，其他人只需填写处理描述
        if (isManager) {
            boolean radioSelected = binding.useless.isChecked() || binding.useful.isChecked();
            boolean suggestFilled = !TextUtils.isEmpty(binding.etCusSuggest.getText().toString().trim());
            boolean descriptionFilled = !TextUtils.isEmpty(binding.etSuggest.getText().toString().trim());
            enable = radioSelected && suggestFilled && descriptionFilled;
        } else {
            enable = !TextUtils.isEmpty(binding.etSuggest.getText().toString().trim());
        }
        binding.tvSummit.setEnabled(enable);

        // The background follows the enabled state, so a disabled button also looks disabled.
        binding.tvSummit.setBackgroundResource(enable ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
    }

    @Override
    public void observeData() {
        RxBus bus = RxBus.INSTANCE;
        // Event codes 26 and 25 must match those used by the RxBus sender, and each has its own
        // handler instance.
        bus.register(26, this, new ComplaintUpdateConsumer(this, 0));
        bus.register(25, this, new ComplaintUpdateImageListener(this, 0));

        // LiveData observers are tied to this activity's lifecycle. success uses a shared handler
        // constant, while the others get per-activity instances.
        viewModel.success.observe(this, ActionHandler.RESULT_UNWRAPPER_26);
        viewModel.errorMessage.observe(this, new ComplaintUpdateImageListener(this, 1));
        viewModel.finished.observe(this, new ComplaintUpdateConsumer(this, 1));
        viewModel.hint.observe(this, new ComplaintUpdateImageListener(this, 2));
        viewModel.names.observe(this, new ComplaintUpdateConsumer(this, 2));
    }
}
