/*
 * Collects a text entry for an emergency event and turns it into a CcEmergencyEventRequest. start
 * packs the event id and two flags into the launching Intent, and initView reads the id back, sets
 * up the toolbar, edit watcher and submit button, then calls updateSubmitState once. observeData
 * connects RxBus codes 25 and 26 and the view model's success, errorMessage and names streams to
 * callback objects constructed with this activity. Both buildRequest and updateSubmitState are
 * public, so those callbacks can reach them.
 */
package com.mitano.employee.ui.emergency;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.VisibilityUtilsKt;
import android.text.TextUtils;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.EmergencyEventDetailLogsBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.kt.ui.ActionClickListener;
import com.mitano.employee.model.request.CcEmergencyEventRequest;
import com.mitano.employee.utils.UserInfoStore;

import app.common.RxBus;
import app.databinding.SuggestLayoutBinding;
import app.emergency.listeners.CcActionCallback;
import app.emergency.listeners.CcEventCallback;
import app.emergency.listeners.CcTextWatcher;
import app.util.AppHelper;
import app.report.EmergencyEventViewModel;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.devio.takephoto.model.TResult;

public class EmergencyEventCCActivity extends BaseEditActivity<EmergencyEventViewModel, SuggestLayoutBinding> {

    public Long emergencyId;//应急事件id
    public List<MultiItemEntity> mediaItems = new ArrayList<>();

    /**
     * Puts the extras initView reads. The id travels as a long, so if a caller skips it, it reads
     * back later as 0.
     */
    public static void start(Context context,long id, int actionType, boolean isEvent) {
        Intent intent = new Intent(context, EmergencyEventCCActivity.class);
        intent.putExtra("actionType", actionType);
        intent.putExtra("isEvent", isEvent);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static final int REQUEST_CODE = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_emergency_event_cc;
    }

    @Override
    public void observeData() {
        RxBus rxBus = RxBus.INSTANCE;
        // The CcActionCallback instances differ only in their int argument: 0 to 2 here and 3 for
        // the submit button. Keep each number paired with its source when rewiring.
        rxBus.register(26, this, new CcActionCallback(this, 0));
        rxBus.register(25, this, new CcEventCallback(this));
        viewModel.success.observe(this, new CcActionCallback(this, 1));
        viewModel.errorMessage.observe(this, new CcEventCallback(this));
        viewModel.names.observe(this, new CcActionCallback(this, 2));
    }

    @Override
    public void onCropFinished(String path) {

    }

    @Override
    public void initView() {
        EmergencyEventDetailLogsBean logsBean = (EmergencyEventDetailLogsBean) getIntent().getSerializableExtra("log_data");
        getIntent().getBooleanExtra("isEvent", false);
        getIntent().getIntExtra("actionType", 0);
        // getLongExtra falls back to 0 when the id is absent, and that 0 then goes into every
        // request built here.
        emergencyId = getIntent().getLongExtra("id", 0);

        VisibilityUtilsKt.addAddBean(mediaItems);

        binding.toolbar.titleText.setText(R.string.emergency_cc_title);
        binding.toolbar.backButton.setOnClickListener(new ActionClickListener(this,10));

        UserInfoBean userInfo = UserInfoStore.getUserInfo();
        if (userInfo != null) {
            userInfo.getName();
        }

        binding.suggestEdit.addTextChangedListener(new CcTextWatcher(this));
        AppHelper.subscribeThrottledClicks(binding.summit, new CcActionCallback(this,3));
        // Runs once at the end of setup so the button's state matches whatever text the field
        // already holds.
        updateSubmitState();
    }

    /**
     * Sends the text untrimmed, even though updateSubmitState trims it to decide enablement. For
     * input "  ok " the request carries "  ok " while the button check sees "ok".
     */
    public final CcEmergencyEventRequest buildRequest() {
        return new CcEmergencyEventRequest(emergencyId,
                binding.suggestEdit.getText().toString());
    }

    public final void updateSubmitState() {
        String text = binding.suggestEdit.getText().toString().trim();
        // Whitespace-only input trims to empty, so for "   " enable is false and the button gets
        // the disabled drawable. The enabled flag and the background are always set together from
        // the same value.
        boolean enable = !TextUtils.isEmpty(text);
        binding.summit.setEnabled(enable);
        binding.summit.setBackgroundResource(enable
                ? R.drawable.btn_next
                : R.drawable.ic_next_disabled_selector
        );
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void takeSuccess(TResult result) {
        // A captured or picked photo goes straight to the edit step through openPhotoEdit.
        openPhotoEdit(this, result);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }


}
