/*
 * Collects a handling note plus photos for an emergency event and builds a
 * HandleEmergencyEventRequest from them. initView reads the id, seeds mediaItems and sets the
 * toolbar and user name. It then asks the view model for employees with an empty query and sets up
 * a three-column image grid backed by mediaItems. Photos come in through menuCallback's camera or
 * album choice, and takeSuccess forwards each one to openPhotoEdit. observeData connects RxBus
 * codes 25 and 26 and the view model's success, errorMessage and names streams to listeners
 * constructed with this activity.
 */
package com.mitano.employee.ui.emergency;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.VisibilityUtilsKt;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.EmergencyEventDetailLogsBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.model.request.HandleEmergencyEventRequest;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.UserInfoStore;

import app.adapter.GridImageAdapter;
import app.common.RxBus;
import app.databinding.BaseFeedbackBinding;
import app.ui.dialog.CameraMenuDialog;
import app.emergency.listeners.EmergencyHandleActionListener;
import app.emergency.listeners.EmergencyHandleResultObserver;
import app.emergency.listeners.EmergencyHandleTextWatcher;
import app.ui.common.ViewClickDispatcher;
import app.util.AppHelper;
import app.report.EmergencyEventViewModel;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.devio.takephoto.model.TResult;

public class EmergencyEventHandleActivity extends BaseEditActivity<EmergencyEventViewModel, BaseFeedbackBinding> {

    public Long emergencyId;//应急事件id
    /**
     * The same list object is given to GridImageAdapter in initView, after addAddBean has been
     * applied to it.
     */
    public List<MultiItemEntity> mediaItems = new ArrayList<>();

    public static void start(Context context,long id, int actionType, boolean isEvent) {
        Intent intent = new Intent(context, EmergencyEventHandleActivity.class);
        intent.putExtra("actionType", actionType);
        intent.putExtra("isEvent", isEvent);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static final int REQUEST_CODE = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_emergency_event_handle;
    }

    @Override
    public void observeData() {
        RxBus rxBus = RxBus.INSTANCE;
        rxBus.register(26, this, new EmergencyHandleActionListener(this, 0));
        rxBus.register(25, this, new EmergencyHandleResultObserver(this));
        viewModel.success.observe(this, new EmergencyHandleActionListener(this, 1));
        viewModel.errorMessage.observe(this, new EmergencyHandleResultObserver(this));
        viewModel.names.observe(this, new EmergencyHandleActionListener(this, 2));
    }

    /**
     * Set only in initView, and only when UserInfoStore returns a user; otherwise it stays null.
     */
    public String userName;

    public GridImageAdapter imageAdapter;

    @Override
    public void onCropFinished(String path) {

    }

    @Override
    public void initView() {
        EmergencyEventDetailLogsBean logsBean = (EmergencyEventDetailLogsBean) getIntent().getSerializableExtra("log_data");
        getIntent().getBooleanExtra("isEvent", false);
        getIntent().getIntExtra("actionType", 0);
        emergencyId = getIntent().getLongExtra("id", 0);

        VisibilityUtilsKt.addAddBean(mediaItems);

        binding.toolbar.titleText.setText(R.string.emergency_handle_title);
        binding.toolbar.backButton.setOnClickListener(new ViewClickDispatcher(this, 12));

        UserInfoBean userInfo = UserInfoStore.getUserInfo();
        if (userInfo != null) {
            userName = userInfo.getName();
        }

        CommonUtils.init();
        // Queries with an empty string at start-up instead of waiting for any input.
        viewModel.queryEmployee("");

        imageAdapter = new GridImageAdapter(mediaItems);
        binding.recyclerView.setAdapter(imageAdapter);
        // Lays the images out three per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // Child-view clicks in the grid use EmergencyHandleActionListener index 3; indexes 0 to 2
        // serve the bus and LiveData sources in observeData.
        imageAdapter.setOnItemChildClickListener(new EmergencyHandleActionListener(this, 3));
        binding.editText.addTextChangedListener(new EmergencyHandleTextWatcher(this));
        // EmergencyHandleResultObserver also handles bus code 25 and errorMessage; here a fresh
        // instance takes the submit clicks.
        AppHelper.subscribeThrottledClicks(binding.contentView, new EmergencyHandleResultObserver(this));
        updateSubmitState();
    }

    /**
     * CommonUtils.toJoinedPaths turns imgList into a single string. The note is sent untrimmed,
     * even though updateSubmitState judges it trimmed.
     */
    public final HandleEmergencyEventRequest buildRequest(List<String> imgList) {
        return new HandleEmergencyEventRequest(emergencyId,
                CommonUtils.toJoinedPaths(imgList),
                binding.editText.getText().toString());
    }

    public final void updateSubmitState() {
        String text = binding.editText.getText().toString().trim();
        // For input "\n " the trimmed text is empty, so submit is disabled and shows the disabled
        // drawable. Photos alone never enable it, because only the text is checked.
        boolean enable = !TextUtils.isEmpty(text);
        binding.contentView.setEnabled(enable);
        binding.contentView.setBackgroundResource(enable
                ? R.drawable.btn_next
                : R.drawable.ic_next_disabled_selector
        );
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Camera and album open the matching picker. Cancel does nothing, so this callback leaves
     * mediaItems unchanged.
     */
    public CameraMenuDialog.CameraMenuCallback menuCallback = new CameraMenuDialog.CameraMenuCallback() {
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
    public void takeSuccess(TResult result) {
        // This method does not touch mediaItems itself; the photo result goes to openPhotoEdit.
        openPhotoEdit(this, result);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }


}
