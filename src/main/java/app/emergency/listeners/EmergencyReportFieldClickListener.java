/*
 * Further field clicks for EmergencyReportActivity, chosen by mode. Mode 0 shows datePicker at the
 * current time. Mode 1 opens the organization picker at service level once a company code exists.
 * Mode 2 shows dateTimePicker, and any other mode opens a phone input prefilled with
 * reporterPhone.
 */
package app.emergency.listeners;

import android.text.TextUtils;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.ui.commoninput.CommonInputActivity;
import com.mitano.employee.ui.emergency.EmergencyReportActivity;
import com.mitano.employee.ui.mine.OrganizationalNewItemActivity;

import java.util.Date;

import app.common.ToastUtils2;
import app.util.AppHelper;

public final class EmergencyReportFieldClickListener implements View.OnClickListener {
    public final EmergencyReportActivity activity;
    public final int mode;

    public EmergencyReportFieldClickListener(EmergencyReportActivity emergencyReportActivity, int i) {
        this.mode = i;
        this.activity = emergencyReportActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The picker starts from the current time, formatted by AppHelper.formatDateTime
                // with its flag set to true; any value already chosen is not used.
                this.activity.datePicker.show(AppHelper.formatDateTime(new Date().getTime(), true));
                return;
            case 1:
                EmergencyReportActivity activity = this.activity;
                // A null or empty company code shows a toast and opens nothing; the service level
                // sits between region and community.
                if (TextUtils.isEmpty(activity.organization.getCompanyCode())) {
                    ToastUtils2.showToast(activity, activity.getString(R.string.pls_regional_companies));
                    return;
                } else {
                    OrganizationalNewItemActivity.start(activity, activity.organization, OrganizationalNewItemActivity.OrganizationalEnum.SERVICE);
                    return;
                }
            case 2:
                EmergencyReportActivity activity2 = this.activity;
                // The picker starts from description when it is non-empty, and from eventTime
                // otherwise.
                activity2.dateTimePicker.show(TextUtils.isEmpty(activity2.description) ? activity2.eventTime : activity2.description);
                return;
            default:
                EmergencyReportActivity activity3 = this.activity;
                // The title and hint are literal strings here rather than string resources.
                CommonInputActivity.startWithHint(activity3, CommonInputActivity.Type.PHONE, activity3.reporterPhone, "客户联系方式", "请输入客户的手机号码");
                return;
        }
    }
}
