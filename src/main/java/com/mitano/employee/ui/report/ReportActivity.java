package com.mitano.employee.ui.report;

import android.content.Intent;
import android.support.v4.media.b_2;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.bean.EventTypeChoosedBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.model.request.PostEventRequest;
import com.mitano.employee.ui.commoninput.CommonInputActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.UserInfoStore;

import app.report.ReportTextWatcher;
import app.report.PostEventViewModel;
import app.report.ReportClickHandler;
import app.report.ReportFieldClickHandler;
import app.report.ReportActivityHandler;
import app.report.ReportResultHandler;

import app.adapter.GridImageAdapter;
import app.common.RxBus;
import app.databinding.ActivityReportBinding;
import app.util.AppHelper;
import media.MediaItem;
import permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TResult;

/**
 * 报修
 */
public class ReportActivity extends BaseEditActivity<PostEventViewModel, ActivityReportBinding> {

    //房间等信息
    public ChooseScopeHouseBean scopeHouse;
    public String contactPhone;
    public String contactName;
    public String internalName;
    /**
     * 报修事件类型编码
     */
    public String eventCode;
    //事件类型
    public EventTypeChoosedBean eventType;
    //是否是内部事件
    public boolean isInternal;
    public GridImageAdapter adapter;
    public List<MediaItem> photoList = new ArrayList<>();
    //选择的事件类型名称
    public String eventTypeName;
    public boolean locationGranted;
    public PermissionHelper locationHelper;
    public String[] locationPermissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    @Override
    public void initView() {
        locationHelper = new PermissionHelper(this);
        eventCode = getIntent().getStringExtra("report_event_code");
        b_2.D(photoList);

        // The activity must be started with "report_event_code" set, because equals is called on
        // it directly. Any code other than the internal one is handled as a client report.
        isInternal = eventCode.equals(EnumUtil.ReportEventTypeEnum.INTERNAL.code);
        binding.titleBar.title.setText(isInternal ? R.string.help_internal_report : R.string.help_client_report);
        binding.titleBar.backIcon.setImageResource(R.mipmap.ic_cancel);
        setBackClick(binding.titleBar.backIcon);

        if (isInternal) {
            binding.personRow.timeText.setText(getString(R.string.person_in_charge));
            binding.personRow.titleText.setText(getString(R.string.hint_input_charge_person));
            //内部事件隐藏联系人view
            binding.personRow.rootLayout.setVisibility(View.GONE);
            binding.contactRow.rootLayout.setVisibility(View.GONE);
            binding.contactContainer.setVisibility(View.GONE);
            //取出当前用户信息，提交时用
            UserInfoBean userInfo = UserInfoStore.getUserInfo();
            // Without stored user info, contactName and contactPhone stay null. The internal
            // submit check never looks at them, so submission is still allowed.
            if (null != userInfo) {
                contactName = userInfo.getName();
                contactPhone = userInfo.getPhone();
            }
        } else {
            binding.personRow.timeText.setText(R.string.report_client);
            binding.personRow.titleText.setText(R.string.hint_input_name);
            binding.contactRow.timeText.setText(R.string.client_contact_info);
            binding.contactRow.titleText.setText(R.string.hint_input_contact);
        }

        binding.locationRow.timeText.setText(R.string.event_location);
        binding.locationRow.titleText.setText(R.string.hint_select_location);
        binding.eventTypeRow.timeText.setText(R.string.event_type);
        binding.eventTypeRow.titleText.setText(R.string.hint_select);

        adapter = new GridImageAdapter(photoList);
        binding.photoRecycler.setAdapter(adapter);
        // Photos are laid out three per row.
        binding.photoRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.onItemClickListener = new ReportActivityHandler(this, 0);

        binding.remarkInput.addTextChangedListener(new ReportTextWatcher(this));
        binding.locationRow.titleText.setOnClickListener(new ReportFieldClickHandler(this, 0));
        binding.eventTypeRow.titleText.setOnClickListener(new ReportClickHandler(this, 0));
        binding.personRow.titleText.setOnClickListener(new ReportFieldClickHandler(this, 1));
        binding.contactRow.titleText.setOnClickListener(new ReportClickHandler(this, 1));

        AppHelper.throttleClicks(binding.submitButton, new ReportActivityHandler(this, 5));
        // Nothing is chosen yet, so this starts the submit button in its disabled state.
        refreshSubmitButton();
    }

    @Override
    public void onCropFinished(String path) {
    }

    /**
     * Both eventType and scopeHouse are read without null checks. Call this only after the
     * location and event type have been chosen.
     */
    public final PostEventRequest buildRequest(List<String> imageUrlList) {
        // For internal events, a name typed in the person row takes priority. If none was typed,
        // the logged-in user's name from initView is used. Client events always use the entered
        // contact name.
        String reportName = isInternal && !TextUtils.isEmpty(internalName) ? internalName : contactName;
        // The report kind is sent as 2 for internal events and 1 for client events.
        return new PostEventRequest(
                eventType.getAbilityChildCode(),
                scopeHouse.getBuildingCode(),
                scopeHouse.getBuildingName(),
                scopeHouse.getCommunityCode(),
                scopeHouse.getCommunityName(),
                getRemark(),
                isInternal ? 2 : 1,
                eventType.getChildTypeCode(),
                scopeHouse.getFloor(),
                scopeHouse.getHouseCode(),
                scopeHouse.getLatitude(),
                scopeHouse.getLongitude(),
                scopeHouse.getMainSpaceCode(),
                scopeHouse.getMainSpaceName(),
                CommonUtils.joinPhotos(imageUrlList),
                eventType.getPriority(),
                contactPhone,
                reportName,
                scopeHouse.getRoomNo(),
                scopeHouse.getSecondSpaceCode(),
                scopeHouse.getSecondSpaceName(),
                EnumUtil.WorkOrderSourceEnum.LOGAN_EMPLOYEE.source,
                scopeHouse.getSpaceCode(),
                scopeHouse.getSpaceName(),
                eventType.getStandardDuration(),
                eventType.getStandardTime());

    }

    public final String getRemark() {
        return binding.remarkInput.getText().toString();
    }

    /**
     * oldScopeName must not be null. Clearing eventTypeName keeps submit disabled until a type is
     * picked again, but only after the caller runs refreshSubmitButton.
     */
    public final void resetEventTypeIfChanged(String oldScopeName, String scopeName) {
        if (!oldScopeName.equals(scopeName)) {
            binding.eventTypeRow.titleText.setText(R.string.hint_select);
            eventTypeName = "";
        }
    }

    /**
     * Internal events skip the contact checks because their contact rows are hidden. The remark is
     * trimmed, so a remark of only spaces does not count.
     */
    public final void refreshSubmitButton() {
        boolean isEnabled;
        if (isInternal) {
            isEnabled = scopeHouse != null
                    && !TextUtils.isEmpty(getRemark().trim())
                    && !TextUtils.isEmpty(eventTypeName);
        } else {
            // Client events also need a name and a phone, and the phone must pass isValidPhone. A
            // non-empty but invalid number keeps the button disabled.
            isEnabled = scopeHouse != null
                    && !TextUtils.isEmpty(getRemark().trim())
                    && !TextUtils.isEmpty(eventTypeName)
                    && !TextUtils.isEmpty(contactName)
                    && !TextUtils.isEmpty(contactPhone)
                    && CommonUtils.isValidPhone(contactPhone);
        }
        binding.submitButton.setEnabled(isEnabled);
        // The background is swapped together with the enabled state, so the button also looks
        // disabled.
        binding.submitButton.setBackgroundResource(isEnabled ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
    }

    @Override
    public void observeData() {
        RxBus bus = RxBus.instance;
        bus.observe(26, this, new ReportResultHandler(this, 0));
        bus.observe(25, this, new ReportActivityHandler(this, 1));
        bus.observe(17, this, new ReportResultHandler(this, 1));
        bus.observe(16, this, new ReportActivityHandler(this, 2));
        bus.observe(14, this, new ReportResultHandler(this, 2));
        viewModel.items.e(this, new ReportActivityHandler(this, 3));
        viewModel.toastMessage.e(this, new ReportResultHandler(this, 3));
        viewModel.success.e(this, new ReportActivityHandler(this, 4));
        viewModel.failureMessage.e(this, new ReportResultHandler(this, 4));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled input leaves all fields unchanged. When the result is OK, data is expected
        // to be non-null.
        if (resultCode == RESULT_OK) {
            // Request codes are the ordinals of CommonInputActivity.Type, so the launch for this
            // result must use the same ordinal.
            if (requestCode == CommonInputActivity.Type.NAME.ordinal()) {
                String result = data.getStringExtra("result");
                if (isInternal) {
                    internalName = result;
                } else {
                    contactName = result;
                }
                // The row shows the typed name whichever field it was stored in.
                binding.personRow.titleText.setText(result);
                refreshSubmitButton();
            } else if (requestCode == CommonInputActivity.Type.PHONE.ordinal()) {
                contactPhone = data.getStringExtra("result");
                binding.contactRow.titleText.setText(contactPhone);
                refreshSubmitButton();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.releaseAdapter(adapter);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        openPhotoEdit(this, result);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_client_report;
    }
}
