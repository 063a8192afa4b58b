/*
 * Handles clicks for many unrelated screens through one listener class: the caseId given at
 * construction picks a branch, and that branch casts target to the screen or dialog type it
 * expects and acts on it. Most branches finish the screen, call a data method or open another
 * screen. Case 5 validates typed input and returns it as an activity result, and case 26 validates
 * a phone number and starts an SMS request through the view model. A target of the wrong type for
 * its caseId fails with ClassCastException on click, not at construction.
 */
package com.mitano.employee.kt.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.kt.weiget.CommonDialog;
import com.mitano.employee.ui.chooseskills.ChooseSkillsActivity;
import com.mitano.employee.ui.colleague.ExamineEmployeeActivity;
import com.mitano.employee.ui.commoninput.CommonInputActivity;
import com.mitano.employee.ui.complaint.ComplaintDelayActivity;
import com.mitano.employee.ui.complaint.ComplaintDelayAuditActivity;
import com.mitano.employee.ui.complaint.ComplaintEventLogsActivity;
import com.mitano.employee.ui.complaint.ComplaintUpdateActivity;
import com.mitano.employee.ui.emergency.EmergencyEventCCActivity;
import com.mitano.employee.ui.emergency.EmergencyEventUpdateActivity;
import com.mitano.employee.ui.event.EventDetailActivity;
import com.mitano.employee.ui.event.EventLogsActivity;
import com.mitano.employee.ui.event.EventAlriLixActivity;
import com.mitano.employee.ui.event.EventTypeChooseActivity;
import com.mitano.employee.ui.login.ProtocolActivity;
import com.mitano.employee.ui.meter.input.InputMeterActivity;
import com.mitano.employee.ui.meter.input.WatermarkPhotoActivity;
import com.mitano.employee.ui.meter.record.MeterRecordActivity;
import com.mitano.employee.ui.meter.record.RecordDetailActivity;
import com.mitano.employee.ui.mine.OrganizationalItemActivity;
import com.mitano.employee.ui.mine.SettingVersionActivity;
import com.mitano.employee.ui.mine.SettingVersionBaseActivity;
import com.mitano.employee.ui.mine.VerifyPhoneActivity;
import com.mitano.employee.ui.mineinfo.EmpStationActivity;
import com.mitano.employee.ui.mineinfo.MySkillActivity;
import com.mitano.employee.ui.mineinfo.MyStationActivity;
import com.mitano.employee.ui.mineinfo.PostCertificationActivity;
import com.mitano.employee.ui.mineinfo.ServiceCertificationActivity;
import com.mitano.employee.ui.photo.PictureBrowsingActivity;
import com.mitano.employee.ui.report.ReportActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.PostFilterUtil;
import com.mitano.employee.utils.UserInfoStore;

import app.mine.CallbackDispatcher;
import app.mine.OrgChoiceErrorHandler;
import app.mine.OrgChoiceStateSetter;
import app.mine.OrgChoiceViewModel;

import app.api.resource.AuthRepository;
import app.api.resource.SendSmsResource;

import app.ui.region.ResultDispatcher;

import app.common.RxBus;
import app.common.ToastUtils2;

import app.databinding.SearchInputBinding;
import app.databinding.WebContentBinding;

import app.event2.ColleagueFragment;
import app.event2.EventListFragment;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; values 0 to 28 have their own case, and every other value
     * falls to the default branch.
     */
    public final int caseId;
    /**
     * The object acted on; its runtime type must match the caseId, since each branch casts it
     * without checking.
     */
    public final Object target;

    public ActionClickListener(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                // Cases 0 to 2 hand the click and its view to static handlers on their target
                // type.
                CancelAccountActivity.onActionClicked((CancelAccountActivity) this.target, view);
                return;
            case 1:
                WebActivity.onBackClicked((WebActivity) this.target, view);
                return;
            case 2:
                CommonDialog.handleLeftClick((CommonDialog) this.target, view);
                return;
            case 3: {
                ChooseSkillsActivity chooseSkillsActivity = (ChooseSkillsActivity) this.target;
                Objects.requireNonNull(chooseSkillsActivity);
                // The selected skills are posted on the bus with code 4 before finish, so
                // subscribers receive the selection as the screen closes.
                RxBus.instance.post(4, chooseSkillsActivity.selectedSkills);
                chooseSkillsActivity.finish();
                return;
            }
            case 4: {
                // Cases 4, 7, 8, 10, 11, 13, 15, 24 and 25 only finish their target screen.
                ExamineEmployeeActivity examineEmployeeActivity = (ExamineEmployeeActivity) this.target;
                examineEmployeeActivity.finish();
                return;
            }
            case 5: {
                CommonInputActivity commonInputActivity = (CommonInputActivity) this.target;
                // Trims the text and then removes every space, so " ab c " becomes "abc"; only the
                // space character is removed from the middle, not tabs or other whitespace.
                String input = ((SearchInputBinding) commonInputActivity.binding).inputField.getText().toString().trim().replaceAll(" ", "");
                // This default message is kept when the phone check fails, because that branch
                // sets no message of its own.
                int messageId = R.string.login_phone_invalid;
                boolean valid = false;
                // Stops at the first failed check, leaving its message in messageId
                validation: {
                    // Only the checks for the activity's type run; a type outside these four
                    // passes validation with any input, including an empty one.
                    if (commonInputActivity.type == CommonInputActivity.Type.ID) {
                        if (TextUtils.isEmpty(input)) {
                            messageId = R.string.hint_pls_input_id;
                            break validation;
                        }
                        if (!CommonUtils.isIdNumber(input)) {
                            messageId = R.string.pls_input_right_id;
                            break validation;
                        }
                    }
                    if (commonInputActivity.type == CommonInputActivity.Type.EMAIL) {
                        if (TextUtils.isEmpty(input)) {
                            messageId = R.string.hint_pls_input_email;
                            break validation;
                        }
                        if (!Pattern.compile("^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-+]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,6})$").matcher(input).matches()) {
                            messageId = R.string.pls_input_right_email;
                            break validation;
                        }
                    }
                    if (commonInputActivity.type == CommonInputActivity.Type.PHONE) {
                        if (TextUtils.isEmpty(input)) {
                            messageId = R.string.hint_pls_input_phone;
                            break validation;
                        }
                        if (!CommonUtils.isPhoneNumber(input)) {
                            break validation;
                        }
                    }
                    if (commonInputActivity.type == CommonInputActivity.Type.NAME) {
                        if (TextUtils.isEmpty(input)) {
                            messageId = R.string.hint_pls_input_name;
                            break validation;
                        }
                        // After trimming and space removal, a one-character name is rejected; two
                        // or more characters pass.
                        if (input.length() < 2) {
                            messageId = R.string.pls_input_right_name;
                            break validation;
                        }
                    }
                    valid = true;
                }
                if (!valid) {
                    ToastUtils2.showToast(commonInputActivity, commonInputActivity.getString(messageId));
                }
                if (valid) {
                    // With isNeedCallApiAfterEdit set, valid input neither sets a result nor
                    // finishes here, so the screen stays open.
                    if (commonInputActivity.isNeedCallApiAfterEdit) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("result", input);
                    // -1 is Activity.RESULT_OK; the cleaned input goes back under the "result"
                    // extra.
                    commonInputActivity.setResult(-1, intent);
                    commonInputActivity.finish();
                    return;
                }
                return;
            }
            case 6: {
                ComplaintDelayActivity complaintDelayActivity = (ComplaintDelayActivity) this.target;
                // The picker opens on delayHours when it is non-empty, and otherwise on
                // selectedDelayHours.
                complaintDelayActivity.delayPicker.show(TextUtils.isEmpty(complaintDelayActivity.delayHours) ? complaintDelayActivity.selectedDelayHours : complaintDelayActivity.delayHours);
                return;
            }
            case 7: {
                ComplaintDelayAuditActivity complaintDelayAuditActivity = (ComplaintDelayAuditActivity) this.target;
                complaintDelayAuditActivity.finish();
                return;
            }
            case 8: {
                ComplaintEventLogsActivity complaintEventLogsActivity = (ComplaintEventLogsActivity) this.target;
                complaintEventLogsActivity.finish();
                return;
            }
            case 9: {
                ComplaintUpdateActivity complaintUpdateActivity = (ComplaintUpdateActivity) this.target;
                complaintUpdateActivity.updateSubmitState();
                return;
            }
            case 10: {
                EmergencyEventCCActivity emergencyEventCCActivity = (EmergencyEventCCActivity) this.target;
                emergencyEventCCActivity.finish();
                return;
            }
            case 11: {
                EmergencyEventUpdateActivity emergencyEventUpdateActivity = (EmergencyEventUpdateActivity) this.target;
                emergencyEventUpdateActivity.finish();
                return;
            }
            case 12: {
                EventDetailActivity eventDetailActivity = (EventDetailActivity) this.target;
                // Cases 12, 14 and 23 call loadDetail or initData on their target and stay on the
                // same screen.
                eventDetailActivity.loadDetail();
                return;
            }
            case 13: {
                EventLogsActivity eventLogsActivity = (EventLogsActivity) this.target;
                eventLogsActivity.finish();
                return;
            }
            case 14: {
                EventAlriLixActivity eventAlriLixActivity = (EventAlriLixActivity) this.target;
                eventAlriLixActivity.initData();
                return;
            }
            case 15: {
                EventTypeChooseActivity eventTypeChooseActivity = (EventTypeChooseActivity) this.target;
                eventTypeChooseActivity.finish();
                return;
            }
            case 16: {
                ProtocolActivity protocolActivity = (ProtocolActivity) this.target;
                // Without a network the only change is a toast; the reload runs either way.
                if (!CommonUtils.isNetworkConnected(protocolActivity)) {
                    ToastUtils2.showToast(protocolActivity, protocolActivity.getString(R.string.network_not_connected));
                }
                ((WebContentBinding) protocolActivity.binding).webView.reload();
                return;
            }
            case 17: {
                ColleagueFragment colleagueFragment = (ColleagueFragment) this.target;
                // Clicking while on tab 1 does nothing; from any other tab it calls
                // showTab(false).
                if (colleagueFragment.tabIndex != 1) {
                    colleagueFragment.showTab(false);
                    return;
                }
                return;
            }
            case 18: {
                EventListFragment eventListFragment = (EventListFragment) this.target;
                Context context = eventListFragment.getContext();
                // The new ReportActivity receives the INTERNAL report event type code under
                // "report_event_code".
                String code = EnumUtil.ReportEventTypeEnum.INTERNAL.code;
                Intent intent = new Intent(context, ReportActivity.class);
                intent.putExtra("report_event_code", code);
                context.startActivity(intent);
                return;
            }
            case 19: {
                // The target is cast to InputMeterActivity and called through its BaseEditActivity
                // type.
                BaseEditActivity inputMeterActivity = (InputMeterActivity) this.target;
                inputMeterActivity.openCamera2();
                return;
            }
            case 20: {
                WatermarkPhotoActivity watermarkPhotoActivity = (WatermarkPhotoActivity) this.target;
                // A result is set only for a non-empty resultPath; otherwise the screen finishes
                // with the default canceled result.
                if (!TextUtils.isEmpty(watermarkPhotoActivity.resultPath)) {
                    Intent intent = new Intent();
                    intent.putExtra("RESULT", watermarkPhotoActivity.resultPath);
                    watermarkPhotoActivity.setResult(-1, intent);
                }
                watermarkPhotoActivity.finish();
                return;
            }
            case 21: {
                MeterRecordActivity meterRecordActivity = (MeterRecordActivity) this.target;
                // Goes through onBackPressed rather than finish, so the activity's own back
                // behaviour applies.
                meterRecordActivity.onBackPressed();
                return;
            }
            case 22: {
                RecordDetailActivity recordDetailActivity = (RecordDetailActivity) this.target;
                // The browser opens only when there is an image URL, as a one-item list starting
                // at index 0.
                if (!TextUtils.isEmpty(recordDetailActivity.imageUrl)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(recordDetailActivity.imageUrl);
                    PictureBrowsingActivity.start(recordDetailActivity, arrayList, 0, false);
                    return;
                }
                return;
            }
            case 23: {
                OrganizationalItemActivity organizationalItemActivity = (OrganizationalItemActivity) this.target;
                organizationalItemActivity.initData();
                return;
            }
            case 24: {
                SettingVersionActivity settingVersionActivity = (SettingVersionActivity) this.target;
                settingVersionActivity.finish();
                return;
            }
            case 25: {
                SettingVersionBaseActivity settingVersionBaseActivity = (SettingVersionBaseActivity) this.target;
                settingVersionBaseActivity.finish();
                return;
            }
            case 26: {
                VerifyPhoneActivity verifyPhoneActivity = (VerifyPhoneActivity) this.target;
                // There are three outcomes: an empty number shows login_input_phone, a number
                // failing isPhoneNumber shows login_phone_invalid, and a valid number starts the
                // SMS request and returns before any toast.
                String phoneNumber = verifyPhoneActivity.getPhoneNumber();
                int messageId = R.string.login_phone_invalid;
                if (!TextUtils.isEmpty(phoneNumber)) {
                    if (CommonUtils.isPhoneNumber(phoneNumber)) {
                        OrgChoiceViewModel orgChoiceViewModel = verifyPhoneActivity.viewModel;
                        // The SMS type sent depends on isNewPhone: EmployeeNewPhone when it is
                        // set, EmployeeVerifyPhone otherwise.
                        String smsType = verifyPhoneActivity.isNewPhone ? "EmployeeNewPhone" : "EmployeeVerifyPhone";
                        AuthRepository authRepository = orgChoiceViewModel.state;
                        Flowable smsFlowable = new SendSmsResource(authRepository, authRepository.app, phoneNumber, smsType).asFlowable();
                        MutableLiveData<Boolean> loading = orgChoiceViewModel.loading;
                        ResultDispatcher resultDispatcher = new ResultDispatcher(loading, 15);
                        // doOnLifecycle runs resultDispatcher when the request is subscribed, and
                        // doFinally below runs callbackDispatcher after success, error or
                        // cancellation; both are handed the loading LiveData.
                        Flowable lifecycleFlowable = smsFlowable.doOnLifecycle(resultDispatcher, Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
                        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(loading, 25);
                        // Adding the subscription to disposables lets the view model dispose of
                        // it. Results go to OrgChoiceStateSetter and errors to
                        // OrgChoiceErrorHandler, and RequestMax requests an unbounded number of
                        // items.
                        orgChoiceViewModel.disposables.add(lifecycleFlowable.doFinally(callbackDispatcher)
                                .subscribe(new OrgChoiceStateSetter(orgChoiceViewModel, 1), new OrgChoiceErrorHandler(orgChoiceViewModel, 1), Functions.EMPTY_ACTION,
                                FlowableInternalHelper.RequestMax.INSTANCE));
                        return;
                    }
                } else {
                    messageId = R.string.login_input_phone;
                }
                // Reached only when the number is empty or invalid, since the valid path returns
                // above.
                ToastUtils2.showToast(verifyPhoneActivity, verifyPhoneActivity.getString(messageId));
                return;
            }
            case 27: {
                EmpStationActivity empStationActivity = (EmpStationActivity) this.target;
                // Opens PostCertificationActivity with the flags true, false, false, the job posts
                // converted by PostFilterUtil and the stored user info; the default branch passes
                // true, false, true instead.
                PostCertificationActivity.start(empStationActivity, true, false, false, PostFilterUtil.toPosts(empStationActivity.jobPosts), UserInfoStore.getUserInfo());
                return;
            }
            case 28: {
                MySkillActivity mySkillActivity = (MySkillActivity) this.target;
                // The third argument is the negation of loading, so it is false while loading is
                // true.
                ServiceCertificationActivity.start(mySkillActivity, true, !mySkillActivity.loading, PostFilterUtil.filterAbilitiesForAudit(mySkillActivity.abilities));
                return;
            }
            // Any caseId not matched above, including values past 28, lands here and treats target
            // as MyStationActivity.
            default: {
                MyStationActivity myStationActivity = (MyStationActivity) this.target;
                // A user whose status equals the TO_AUDIT status gets a toast and no navigation.
                if (myStationActivity.currentUser.getStatus() == EnumUtil.IdentityStatusEnum.TO_AUDIT.status) {
                    ToastUtils2.showToast(myStationActivity, myStationActivity.getString(R.string.identity_info_in_audit));
                    return;
                } else {
                    PostCertificationActivity.start(myStationActivity, true, false, true, PostFilterUtil.toPosts(myStationActivity.jobPosts), UserInfoStore.getUserInfo());
                    return;
                }
            }
        }
    }
}
