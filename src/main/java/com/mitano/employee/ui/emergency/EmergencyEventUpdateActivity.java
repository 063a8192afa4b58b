/*
 * Collects an update note plus photos for an emergency event and builds an
 * UpdateEmergencyEventRequest from them. initView reads the id, seeds mediaItems and sets the
 * toolbar and user name. It then asks the view model for employees with an empty query and sets up
 * a three-column image grid over mediaItems. Photos arrive through menuCallback's camera or album
 * choice, and takeSuccess forwards each one to openPhotoEdit. observeData connects RxBus codes 25
 * and 26 and the view model's success, errorMessage and names streams to listeners constructed
 * with this activity.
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
import com.mitano.employee.kt.ui.ActionClickListener;
import com.mitano.employee.model.request.UpdateEmergencyEventRequest;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.UserInfoStore;

import app.adapter.GridImageAdapter;
import app.common.RxBus;
import app.databinding.EditListBinding;
import app.ui.dialog.CameraMenuDialog;
import app.emergency.listeners.EmergencyUpdateActionListener;
import app.emergency.listeners.EmergencyUpdateResultObserver;
import app.emergency.listeners.EmergencyUpdateTextWatcher;
import app.util.AppHelper;
import app.report.EmergencyEventViewModel;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.devio.takephoto.model.TResult;

public class EmergencyEventUpdateActivity extends BaseEditActivity<EmergencyEventViewModel, EditListBinding> {

    public Long emergencyId;//应急事件id
    /**
     * GridImageAdapter receives this same list object in initView, after addAddBean has been
     * applied to it.
     */
    public List<MultiItemEntity> mediaItems = new ArrayList<>();

    /**
     * Puts the extras initView reads. Since the id is a long, a missing extra reads back as 0.
     */
    public static void start(Context context,long id, int actionType, boolean isEvent) {
        Intent intent = new Intent(context, EmergencyEventUpdateActivity.class);
        intent.putExtra("actionType", actionType);
        intent.putExtra("isEvent", isEvent);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static final int REQUEST_CODE = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_emergency_event_update;
    }

    @Override
    public void observeData() {
        RxBus rxBus = RxBus.INSTANCE;
        // EmergencyUpdateActionListener indexes 0 to 2 serve these sources, and index 3 is kept
        // for the image grid's child clicks.
        rxBus.register(26, this, new EmergencyUpdateActionListener(this, 0));
        rxBus.register(25, this, new EmergencyUpdateResultObserver(this));
        viewModel.success.observe(this, new EmergencyUpdateActionListener(this, 1));
        viewModel.errorMessage.observe(this, new EmergencyUpdateResultObserver(this));
        viewModel.names.observe(this, new EmergencyUpdateActionListener(this, 2));
    }

    /**
     * Set in initView only when UserInfoStore returns a user; otherwise it stays null.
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

        binding.toolbar.titleText.setText(R.string.emergency_update_title);
        // The back button uses ActionClickListener code 11, while the CC screen uses 10 for its
        // own back button.
        binding.toolbar.backButton.setOnClickListener(new ActionClickListener(this,11));

        UserInfoBean userInfo = UserInfoStore.getUserInfo();
        if (userInfo != null) {
            userName = userInfo.getName();
        }

        CommonUtils.init();
        // Queries with an empty string as soon as the screen is set up.
        viewModel.queryEmployee("");

        imageAdapter = new GridImageAdapter(mediaItems);
        binding.recyclerView.setAdapter(imageAdapter);
        // Shows the images in three columns per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        imageAdapter.setOnItemChildClickListener(new EmergencyUpdateActionListener(this, 3));
        binding.editText.addTextChangedListener(new EmergencyUpdateTextWatcher(this));
        // A fresh EmergencyUpdateResultObserver takes submit clicks; other instances of the same
        // class handle bus code 25 and errorMessage.
        AppHelper.subscribeThrottledClicks(binding.submitText, new EmergencyUpdateResultObserver(this));
        updateSubmitState();
    }

    /**
     * CommonUtils.toJoinedPaths joins imgList into one string. The note goes in untrimmed, whereas
     * updateSubmitState trims it before checking.
     */
    public final UpdateEmergencyEventRequest buildRequest(List<String> imgList) {
        return new UpdateEmergencyEventRequest(emergencyId,
                CommonUtils.toJoinedPaths(imgList),
                binding.editText.getText().toString());
    }

    public final void updateSubmitState() {
        // Only the trimmed text decides the state: "  " disables submit and shows the disabled
        // drawable, and attached photos alone never enable it.
        String text = binding.editText.getText().toString().trim();
        boolean enable = !TextUtils.isEmpty(text);
        binding.submitText.setEnabled(enable);
        binding.submitText.setBackgroundResource(enable
                ? R.drawable.btn_next
                : R.drawable.ic_next_disabled_selector
        );
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Camera and album open the matching picker. Cancel does nothing and leaves mediaItems as it
     * was.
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
        // The photo result goes to openPhotoEdit; this method does not add it to mediaItems
        // directly.
        openPhotoEdit(this, result);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }


}
