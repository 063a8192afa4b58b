/*
 * Collects an emergency or ordinary event report and builds the request that sends it. initView
 * reads "report_event_code" to decide whether the form runs in emergency mode, labels every row
 * and starts loading the employee's regions. It also wires each row and the submit button to
 * listener classes that receive this activity and an index. observeData routes RxBus codes and
 * view-model LiveData to the same callback classes, which can reach the public fields that hold
 * the form state. Changes made here end in updateSubmitState, and buildRequest turns that state
 * plus uploaded image URLs into a PostEmergencyEventRequest.
 */
package com.mitano.employee.ui.emergency;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.bean.EmpRegionBaseBean;
import com.mitano.employee.bean.EmpRegionBean;
import com.mitano.employee.bean.OrganizationalBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.model.request.PostEmergencyEventRequest;
import com.mitano.employee.model.response.EmergencyEventTypeModel;
import com.mitano.employee.ui.commoninput.CommonInputActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.UserInfoStore;
import com.mitano.employee.widget.datepicker.DatePicker;
import com.mitano.employee.widget.datepicker.DelayHourPicker;

import io.reactivex.internal.functions.Functions;

import app.adapter.GridImageAdapter;

import app.common.RxBus;

import app.databinding.FormActivityBinding;

import app.util.disposable.DisposableSet;

import app.emergency.listeners.EmergencyReportClickListener;
import app.emergency.listeners.EmergencyReportFieldClickListener;
import app.emergency.listeners.ReportActionCallback;
import app.emergency.listeners.ReportEventCallback;
import app.emergency.listeners.ReportTextWatcher;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.api.ApiResult;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.report.EmergencyEventViewModel;
import app.report.ViewModelErrorHandler;
import app.report.ViewModelResultHandler;

import app.community.data.EmpRegionFetcher;
import app.community.data.EmployeeRepository;

import io.reactivex.Flowable;

import app.util.AppHelper;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TResult;

public class EmergencyReportActivity
		extends BaseEditActivity<EmergencyEventViewModel, FormActivityBinding> {

	public ArrayList<EmergencyEventTypeModel> eventTypes = new ArrayList<>();

	private EmpRegionBaseBean regionBaseBean = new EmpRegionBaseBean();

	/**
	 * Starting region object; fillOrganization builds organization from it when none is set yet.
	 */
	public EmpRegionBean region = new EmpRegionBean();

	public DatePicker datePicker;


	public static final int DEFAULT_VALUE = 0;

	/**
	 * Code from the launching intent; comparing it with the EMERGENCY enum code sets isEmergency.
	 */
	public String reportEventCode;

	/**
	 * Must be non-null for submit to be enabled, and numeric for buildRequest, which parses it
	 * with Long.valueOf.
	 */
	public String communityId;

	public List<MultiItemEntity> imagePaths = new ArrayList<>();

	public GridImageAdapter imageAdapter;

	public String reporterName;

	public String reporterPhone;

	public String clientName;

	public String description;

	public String eventTime;

	public String eventTypeCode;

	/**
	 * In emergency mode the name result goes to clientName instead of reporterName, and the
	 * reporter comes from the stored user info.
	 */
	public boolean isEmergency;

	public DelayHourPicker dateTimePicker;

	/**
	 * Null until chosen or built from region; while it is null, updateSubmitState keeps submit
	 * disabled.
	 */
	public OrganizationalBean organization;

	public ChooseScopeHouseBean scopeHouse;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Cancelled or failed results leave the form unchanged.
		if (resultCode != RESULT_OK) {
			return;
		}
		// Request codes are the ordinals of CommonInputActivity.Type, so NAME and PHONE results
		// are told apart by ordinal; any other code falls through with no effect.
		if (requestCode == CommonInputActivity.Type.NAME.ordinal()) {
			String userName = intent.getStringExtra("result");
			// The picked name fills either clientName or reporterName, but in both modes it is
			// shown in the footer row.
			if (isEmergency) {
				clientName = userName;
			} else {
				reporterName = userName;
			}
			binding.includeFooter.titleText.setText(userName);
			updateSubmitState();
		} else if (requestCode == CommonInputActivity.Type.PHONE.ordinal()) {
			String userPhone = intent.getStringExtra("result");
			reporterPhone = userPhone;
			binding.includeHeader.titleText.setText(userPhone);
			updateSubmitState();
		}
	}

	/**
	 * Submit is enabled only if all of these hold: organization is non-null, the description is
	 * non-blank after trim, communityId is non-null, and rows 4, 5, 1 and 3 differ from the fixed
	 * literal they are compared with. Row 2 and the name and phone rows take no part. On the first
	 * call from initView organization is still null, so the button starts disabled with the
	 * disabled drawable.
	 */
	public final void updateSubmitState() {
		boolean isEnable = organization != null && !TextUtils.isEmpty(binding.inputEdit.getText().toString().trim()) && communityId != null &&
				!"\u8bf7\u9009\u62e9".equals(binding.includeRow4.titleText.getText()) &&
				!"\u8bf7\u9009\u62e9".equals(binding.includeRow5.titleText.getText()) &&
				!"\u8bf7\u9009\u62e9".equals(binding.includeRow1.titleText.getText()) &&
				!"\u8bf7\u9009\u62e9".equals(binding.includeRow3.titleText.getText());
		binding.subtitleText.setEnabled(isEnable);
		binding.subtitleText.setBackgroundResource(isEnable ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		CommonUtils.recycleAdapter(imageAdapter);
	}

	/**
	 * Requires organization and a numeric communityId. The event time is whatever text row 5
	 * currently shows, and CommonUtils.joinImagePaths joins the image URLs into one value.
	 */
	public final PostEmergencyEventRequest buildRequest(List<String> imgUrls) {
		if (isEmergency) {
			// Result is not used
			TextUtils.isEmpty(clientName);
		}
		PostEmergencyEventRequest eventRequest = new PostEmergencyEventRequest(organization.getCommunityCode(), organization.getCommunityName(), Long.valueOf(communityId), binding.inputEdit.getText().toString(), String.valueOf(binding.includeRow5.titleText.getText()), CommonUtils.joinImagePaths(imgUrls), organization.getCompanyCode(), organization.getCompanyName(), organization.getServiceCode(), organization.getServiceName());

		return eventRequest;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void initView() {
		new RxPermissions(this);

		reportEventCode = getIntent().getStringExtra("report_event_code");

		android.support.v4.media.VisibilityUtilsKt.addAddBean(imagePaths);

		// reportEventCode must be present, since equals is called on it.
		isEmergency = reportEventCode.equals(EnumUtil.ReportEventTypeEnum.EMERGENCY.code);

		binding.toolbarBinding.titleText.setText(R.string.report_emergency);
		binding.toolbarBinding.backButton.setImageResource(R.mipmap.ic_cancel);
		setBackClick(binding.toolbarBinding.backButton);

		// Emergency mode hides the footer and header rows and the divider, and uses the stored
		// user's name and phone as the reporter; if no user is stored, both stay null.
		if (isEmergency) {
			binding.includeFooter.timeText.setText(getString(R.string.person_in_charge));
			binding.includeFooter.titleText.setText(getString(R.string.hint_input_charge_person));
			binding.includeFooter.rootLayout.setVisibility(View.GONE);
			binding.includeHeader.rootLayout.setVisibility(View.GONE);
			binding.dividerView.setVisibility(View.GONE);
			UserInfoBean userInfo = UserInfoStore.getUserInfo();
			if (userInfo != null) {
				reporterName = userInfo.getName();
				reporterPhone = userInfo.getPhone();
			}

		} else {
			binding.includeFooter.timeText.setText(R.string.report_client);
			binding.includeFooter.titleText.setText(R.string.hint_input_name);
			binding.includeHeader.timeText.setText(R.string.client_contact_info);
			binding.includeHeader.titleText.setText(R.string.hint_input_contact);
		}
		// Rows 3, 4, 1, 5 and 2 all start showing the hint_select text.
		binding.includeRow3.timeText.setText(R.string.emergency_region);
		binding.includeRow3.titleText.setText(R.string.hint_select);

		binding.includeRow4.timeText.setText(R.string.emergency_service_center);
		binding.includeRow4.titleText.setText(R.string.hint_select);
		binding.includeRow1.timeText.setText(R.string.emergency_community);
		binding.includeRow1.titleText.setText(R.string.hint_select);
		binding.includeRow5.timeText.setText(R.string.emergency_time);
		binding.includeRow5.titleText.setText(R.string.hint_select);

		binding.includeRow2.timeText.setText(R.string.event_type);
		binding.includeRow2.titleText.setText(R.string.hint_select);

		// Load the employee's regions
		EmergencyEventViewModel eventViewModel = viewModel;
		DisposableSet disposables = eventViewModel.disposables;
		EmployeeRepository repository = eventViewModel.state;
		// The region fetch runs through createPipeline with the view model's loading LiveData,
		// results and errors go to the view model's handlers, and the subscription is kept in the
		// view model's disposable set.
		Flowable<ApiResult<EmpRegionBaseBean>> regionSource = new EmpRegionFetcher(repository, repository.app).asFlowable();
		disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(eventViewModel.loading, regionSource)
				.subscribe(new ViewModelResultHandler(eventViewModel, 0), new ViewModelErrorHandler(eventViewModel, 0), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));

		// Dates can be picked from 1950-01-01 up to the moment the screen opened, because the end
		// is fixed here at the current time.
		long startTimeMillis = AppHelper.parseDateTime("1950-01-01", true);
		long endTimeMillis = System.currentTimeMillis();

		datePicker = new DatePicker(this, new ReportEventCallback(this, 7), startTimeMillis, endTimeMillis);

		// Date-only picking, with looping scroll, no animation and setCancelable(false).
		datePicker.setCanShowPreciseTime(false);
		datePicker.setScrollLoop(true);
		datePicker.setCanShowAnim(false);
		datePicker.setCancelable(false);

		CommonUtils.initCommonConfig();
		viewModel.queryEmployee("");

		imageAdapter = new GridImageAdapter(this.imagePaths);
		binding.recyclerList.setAdapter(imageAdapter);

		// Three image cells per grid row.
		binding.recyclerList.setLayoutManager(new GridLayoutManager(this, 3));
		imageAdapter.setOnItemChildClickListener(new ReportActionCallback(this, 6));

		binding.inputEdit.addTextChangedListener(new ReportTextWatcher(this));

		binding.includeRow5.titleText.setOnClickListener(new EmergencyReportFieldClickListener(this, 0));

		binding.includeRow3.titleText.setOnClickListener(new EmergencyReportClickListener(this, 0));

		binding.includeRow4.titleText.setOnClickListener(new EmergencyReportFieldClickListener(this, 1));

		binding.includeRow1.titleText.setOnClickListener(new EmergencyReportClickListener(this, 1));

		binding.includeRow2.titleText.setOnClickListener(new EmergencyReportFieldClickListener(this, 2));

		binding.includeFooter.titleText.setOnClickListener(new EmergencyReportClickListener(this, 2));

		binding.includeHeader.titleText.setOnClickListener(new EmergencyReportFieldClickListener(this, 3));

		AppHelper.subscribeThrottledClicks(binding.subtitleText, new ReportEventCallback(this, 6));
		updateSubmitState();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_emergency_report;
	}

	@Override
	public void takeSuccess(TResult result) {
		// A taken photo goes straight to the photo editor rather than being added to the grid
		// here.
		openPhotoEdit(this, result);
	}

	@Override
	public void takeFail(TResult result, String msg) {
		super.takeFail(result, msg);
	}

	@Override
	public void onCropFinished(String url) {

	}

	@Override
	public void observeData() {

		// Each bus code and each view-model stream is bound to one callback index; the numeric
		// codes must match the ones posted to RxBus.
		RxBus.INSTANCE.register(26, this, new ReportActionCallback(this, 0));

		RxBus.INSTANCE.register(25, this, new ReportEventCallback(this, 1));

		RxBus.INSTANCE.register(17, this, new ReportActionCallback(this, 2));

		RxBus.INSTANCE.register(16, this, new ReportEventCallback(this, 2));

		RxBus.INSTANCE.register(14, this, new ReportActionCallback(this, 3));

		RxBus.INSTANCE.register(7, this, new ReportEventCallback(this, 3));

		viewModel.names.observe(this, new ReportActionCallback(this, 4));

		viewModel.message.observe(this, new ReportEventCallback(this, 4));

		viewModel.eventTypes.observe(this, new ReportActionCallback(this, 5));

		viewModel.region.observe(this, new ReportEventCallback(this, 5));

		viewModel.success.observe(this, new ReportEventCallback(this, 0));

		viewModel.errorMessage.observe(this, new ReportActionCallback(this, 1));
	}

	/**
	 * Shows the chosen organization level by level: a company name fills row 3 and resets rows 4
	 * and 1, a service name fills row 4 and resets row 1, and a community name fills row 1. For
	 * example, with a company set and service and community empty, row 3 shows the company while
	 * rows 4 and 1 show the hint.
	 */
	public final void fillOrganization() {

		if (organization == null) {
			if (region != null) {
				organization = new OrganizationalBean(region);
			}
		}
		if (!TextUtils.isEmpty(organization.getCompanyName())) {
			binding.includeRow3.titleText.setText(organization.getCompanyName());
			binding.includeRow4.titleText.setText(R.string.hint_select);
			binding.includeRow1.titleText.setText(R.string.hint_select);
		}
		if (!TextUtils.isEmpty(organization.getServiceName())) {
			binding.includeRow4.titleText.setText(organization.getServiceName());
			binding.includeRow1.titleText.setText(R.string.hint_select);
		}
		if (!TextUtils.isEmpty(organization.getCommunityName())) {
			binding.includeRow1.titleText.setText(organization.getCommunityName());
		}
		updateSubmitState();
	}

	/**
	 * Clears the chosen event type, both the row 2 text and eventTypeCode, when the codes differ;
	 * equal codes leave it as is. oldCode must not be null, since equals is called on it.
	 */
	public final void resetEventTypeIfChanged(String oldCode, String newCode) {
		if (!oldCode.equals(newCode)) {
			binding.includeRow2.titleText.setText(R.string.hint_select);
			this.eventTypeCode = "";
		}
	}
}
