/*
 * A form for reporting an event, in either internal or client mode, which gates submission and
 * builds the outgoing request. initView reads the event code from the intent, picks the mode,
 * labels the four form rows, sets up the photo grid and wires the numbered handler objects.
 * Location, event type, contact and remark are filled in through those handlers, bus events and
 * onActivityResult, and each change should be followed by refreshSubmitButton. buildRequest then
 * turns the stored fields into a PostEventRequest, after scopeHouse and eventType have both been
 * set.
 */
package com.mitano.employee.ui.report;

import android.content.Intent;
import android.support.v4.media.VisibilityUtilsKt;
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
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;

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
    public List<MultiItemEntity> photoList = new ArrayList<>();
    //选择的事件类型名称
    public String eventTypeName;
    public boolean locationGranted;
    public RxPermissions locationHelper;
    public String[] locationPermissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    @Override
    public void initView() {
        locationHelper = new RxPermissions(this);
        eventCode = getIntent().getStringExtra("report_event_code");
        // Called on photoList before the adapter is built, so whatever it puts into the list is in
        // the grid's first data set.
        VisibilityUtilsKt.addAddBean(photoList);

        // Internal mode is chosen only when the intent's code equals the INTERNAL enum code, and
        // every later branch in this class depends on this flag; equals is called on eventCode, so
        // the extra must be present.
        isInternal = eventCode.equals(EnumUtil.ReportEventTypeEnum.INTERNAL.code);
        binding.toolbar.titleText.setText(isInternal ? R.string.help_internal_report : R.string.help_client_report);
        binding.toolbar.backButton.setImageResource(R.mipmap.ic_cancel);
        setBackClick(binding.toolbar.backButton);

        // Row three is relabelled and then hidden together with row four and the divider. Internal
        // reports take the contact from the stored user, so if no user is stored, contactName and
        // contactPhone stay null.
        if (isInternal) {
            binding.itemFormThird.timeText.setText(getString(R.string.person_in_charge));
            binding.itemFormThird.titleText.setText(getString(R.string.hint_input_charge_person));
            //内部事件隐藏联系人view
            binding.itemFormThird.rootLayout.setVisibility(View.GONE);
            binding.itemFormFourth.rootLayout.setVisibility(View.GONE);
            binding.itemDivider.setVisibility(View.GONE);
            //取出当前用户信息，提交时用
            UserInfoBean userInfo = UserInfoStore.getUserInfo();
            if (null != userInfo) {
                contactName = userInfo.getName();
                contactPhone = userInfo.getPhone();
            }
        } else {
            binding.itemFormThird.timeText.setText(R.string.report_client);
            binding.itemFormThird.titleText.setText(R.string.hint_input_name);
            binding.itemFormFourth.timeText.setText(R.string.client_contact_info);
            binding.itemFormFourth.titleText.setText(R.string.hint_input_contact);
        }

        binding.itemFormSecond.timeText.setText(R.string.event_location);
        binding.itemFormSecond.titleText.setText(R.string.hint_select_location);
        binding.itemFormFirst.timeText.setText(R.string.event_type);
        binding.itemFormFirst.titleText.setText(R.string.hint_select);

        adapter = new GridImageAdapter(photoList);
        binding.rvList.setAdapter(adapter);
        // Photos are shown three per row.
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.setOnItemChildClickListener(new ReportActivityHandler(this, 0));

        binding.etSuggest.addTextChangedListener(new ReportTextWatcher(this));
        binding.itemFormSecond.titleText.setOnClickListener(new ReportFieldClickHandler(this, 0));
        binding.itemFormFirst.titleText.setOnClickListener(new ReportClickHandler(this, 0));
        binding.itemFormThird.titleText.setOnClickListener(new ReportFieldClickHandler(this, 1));
        binding.itemFormFourth.titleText.setOnClickListener(new ReportClickHandler(this, 1));

        // Submission goes through a throttled click subscription instead of a plain listener, with
        // handler index 5 doing the work.
        AppHelper.subscribeThrottledClicks(binding.tvSummit, new ReportActivityHandler(this, 5));
        // Runs once here so the button starts disabled, since scopeHouse is still null and the
        // remark is empty.
        refreshSubmitButton();
    }

    @Override
    public void onCropFinished(String path) {
    }

    /**
     * Dereferences eventType and scopeHouse directly, so both must be set before this is called.
     * Internal reports send 2 as the type and client reports send 1. The reporter name prefers
     * internalName only in internal mode: for example, internal with internalName empty falls back
     * to contactName, which came from the stored user.
     */
    public final PostEventRequest buildRequest(List<String> imageUrlList) {
        String reportName = isInternal && !TextUtils.isEmpty(internalName) ? internalName : contactName;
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
        return binding.etSuggest.getText().toString();
    }

    /**
     * oldScopeName must be non-null, since equals is called on it. Clearing eventTypeName only
     * disables submit once refreshSubmitButton runs again; this method does not call it.
     */
    public final void resetEventTypeIfChanged(String oldScopeName, String scopeName) {
        if (!oldScopeName.equals(scopeName)) {
            binding.itemFormFirst.titleText.setText(R.string.hint_select);
            eventTypeName = "";
        }
    }

    /**
     * The remark is trimmed, so a remark of only spaces counts as empty. Client mode also needs a
     * name and a phone that passes CommonUtils.isValidPhone, while internal mode skips contact
     * checks because the contact comes from the stored user.
     */
    public final void refreshSubmitButton() {
        boolean isEnabled;
        if (isInternal) {
            isEnabled = scopeHouse != null
                    && !TextUtils.isEmpty(getRemark().trim())
                    && !TextUtils.isEmpty(eventTypeName);
        } else {
            isEnabled = scopeHouse != null
                    && !TextUtils.isEmpty(getRemark().trim())
                    && !TextUtils.isEmpty(eventTypeName)
                    && !TextUtils.isEmpty(contactName)
                    && !TextUtils.isEmpty(contactPhone)
                    && CommonUtils.isValidPhone(contactPhone);
        }
        // The background is swapped together with the enabled state, so the two always match.
        binding.tvSummit.setEnabled(isEnabled);
        binding.tvSummit.setBackgroundResource(isEnabled ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
    }

    @Override
    public void observeData() {
        // Each bus event id and view model stream goes to a handler object whose index selects its
        // behaviour. All are registered with this activity as owner.
        RxBus bus = RxBus.instance;
        bus.register(26, this, new ReportResultHandler(this, 0));
        bus.register(25, this, new ReportActivityHandler(this, 1));
        bus.register(17, this, new ReportResultHandler(this, 1));
        bus.register(16, this, new ReportActivityHandler(this, 2));
        bus.register(14, this, new ReportResultHandler(this, 2));
        viewModel.items.observe(this, new ReportActivityHandler(this, 3));
        viewModel.toastMessage.observe(this, new ReportResultHandler(this, 3));
        viewModel.success.observe(this, new ReportActivityHandler(this, 4));
        viewModel.failureMessage.observe(this, new ReportResultHandler(this, 4));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Request codes are ordinals of CommonInputActivity.Type,
        // so reordering that enum changes which branch runs.
        if (resultCode == RESULT_OK) {
            if (requestCode == CommonInputActivity.Type.NAME.ordinal()) {
                String result = data.getStringExtra("result");
                if (isInternal) {
                    // In internal mode the name goes to internalName, leaving the user's
                    // contactName intact; buildRequest prefers internalName when it is not empty.
                    internalName = result;
                } else {
                    contactName = result;
                }
                binding.itemFormThird.titleText.setText(result);
                refreshSubmitButton();
            } else if (requestCode == CommonInputActivity.Type.PHONE.ordinal()) {
                contactPhone = data.getStringExtra("result");
                binding.itemFormFourth.titleText.setText(contactPhone);
                refreshSubmitButton();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Gives the photo adapter to CommonUtils for release when the screen is destroyed.
        CommonUtils.releaseAdapter(adapter);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        // A taken photo is passed on to the edit step instead of being added to the list here.
        openPhotoEdit(this, result);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_client_report;
    }
}
