/*
 * Click handler for EmergencyReportActivity that opens pickers and inputs for report fields, with
 * the mode choosing which. Mode 0 opens the organization picker at region level with
 * activity.organization. Mode 1 opens it at community level, but only once a service code is set.
 * Any other mode opens a name input whose value, title and hint depend on isEmergency. With
 * EmergencyReportFieldClickListener, the levels go region, then service (which needs a company
 * code), then community.
 */
package app.emergency.listeners;

import android.text.TextUtils;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.ui.commoninput.CommonInputActivity;
import com.mitano.employee.ui.emergency.EmergencyReportActivity;
import com.mitano.employee.ui.mine.OrganizationalNewItemActivity;

import java.util.Objects;

import app.common.ToastUtils2;

public final class EmergencyReportClickListener implements View.OnClickListener {
    public final EmergencyReportActivity activity;
    /**
     * Fixed at construction: 0 is region, 1 is community, and every other value is the name input.
     */
    public final int mode;

    public EmergencyReportClickListener(EmergencyReportActivity emergencyReportActivity, int i) {
        this.mode = i;
        this.activity = emergencyReportActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommonInputActivity.Type type;
        String str;
        String string;
        String string2;
        switch (this.mode) {
            case 0:
                EmergencyReportActivity activity = this.activity;
                OrganizationalNewItemActivity.OrganizationalEnum organizationalType = OrganizationalNewItemActivity.OrganizationalEnum.REGION;
                Objects.requireNonNull(activity);
                OrganizationalNewItemActivity.start(activity, activity.organization, organizationalType);
                return;
            case 1:
                EmergencyReportActivity activity2 = this.activity;
                // TextUtils.isEmpty is true for null or empty, so a missing service code only
                // shows a toast and opens no picker.
                if (TextUtils.isEmpty(activity2.organization.getServiceCode())) {
                    ToastUtils2.showToast(activity2, activity2.getString(R.string.pls_service_companies));
                    return;
                } else {
                    OrganizationalNewItemActivity.start(activity2, activity2.organization, OrganizationalNewItemActivity.OrganizationalEnum.COMMUNITY);
                    return;
                }
            default:
                EmergencyReportActivity activity3 = this.activity;
                // Both branches use the NAME input type, and only the prefilled value and texts
                // differ. Emergency reports edit clientName under the person-in-charge title, and
                // other reports edit reporterName under the report-client title.
                if (activity3.isEmergency) {
                    type = CommonInputActivity.Type.NAME;
                    str = activity3.clientName;
                    string = activity3.getString(R.string.person_in_charge);
                    string2 = activity3.getString(R.string.hint_input_charge_person);
                } else {
                    type = CommonInputActivity.Type.NAME;
                    str = activity3.reporterName;
                    string = activity3.getString(R.string.report_client);
                    string2 = activity3.getString(R.string.hint_input_name);
                }
                CommonInputActivity.startWithHint(activity3, type, str, string, string2);
                return;
        }
    }
}
