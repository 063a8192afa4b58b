/*
 * Click listener for the location and name fields of ReportActivity, chosen by kind. For kind 0
 * with no house chosen yet, it requests the location permissions; when that stream completes,
 * ReportResultHandler either opens the location picker or shows a permission dialog. With a house
 * already chosen, an internal report reopens the space picker at the depth of the last choice, and
 * any other report opens EventHouseChooseActivity. Other kinds open CommonInputActivity in name
 * mode, with the value and texts depending on isInternal.
 */
package app.report;

import android.content.Intent;
import android.view.View;

import app.meter.IndexedErrorConsumer;
import com.loganservice.employee.R;
import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.ui.commoninput.CommonInputActivity;
import com.mitano.employee.ui.report.ChildSpaceChooseActivity;
import com.mitano.employee.ui.report.EventHouseChooseActivity;
import com.mitano.employee.ui.report.MainSpaceChooseActivity;
import com.mitano.employee.ui.report.ReportActivity;
import com.mitano.employee.ui.report.SecondSpaceChooseActivity;
import io.reactivex.internal.functions.Functions;

public final class ReportFieldClickHandler implements View.OnClickListener {
    public final int kind;
    public final ReportActivity activity;

    public ReportFieldClickHandler(ReportActivity reportActivity, int kind) {
        this.kind = kind;
        this.activity = reportActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReportActivity reportActivity = this.activity;
                ChooseScopeHouseBean chooseScopeHouseBean = reportActivity.scopeHouse;
                if (chooseScopeHouseBean == null) {
                    // The flag starts true and is cleared by ReportResultHandler kind 5 when any
                    // permission is denied; kind 6 reads it on completion. For example, with two
                    // permissions where one is denied, the flag ends false and the dialog appears.
                    reportActivity.locationGranted = true;
                    // requestEach emits one Permission per entry to kind 5. Errors go to
                    // IndexedErrorConsumer.reportError, and completion runs kind 6, whose run
                    // ignores kind.
                    reportActivity.locationHelper.requestEach(reportActivity.locationPermissions).subscribe(new ReportResultHandler(reportActivity, 5), IndexedErrorConsumer.reportError, new ReportResultHandler(reportActivity, 6), Functions.emptyConsumer());
                    return;
                } else if (reportActivity.isInternal) {
                    // The deepest level is checked first: second space, then child space, and
                    // otherwise the main-space picker.
                    if (chooseScopeHouseBean.isLastPosAtSecondSpace()) {
                        SecondSpaceChooseActivity.start(reportActivity, reportActivity.scopeHouse, null, true);
                        return;
                    } else if (reportActivity.scopeHouse.isLastPosAtChildSpace()) {
                        ChildSpaceChooseActivity.launch(reportActivity, reportActivity.scopeHouse, null, true);
                        return;
                    } else {
                        MainSpaceChooseActivity.launch(reportActivity, reportActivity.scopeHouse);
                        return;
                    }
                } else {
                    Intent intent = new Intent(reportActivity, EventHouseChooseActivity.class);
                    // The chosen house is passed under "choose_data" so the house picker can start
                    // from it.
                    intent.putExtra("choose_data", chooseScopeHouseBean);
                    reportActivity.startActivity(intent);
                    return;
                }
            default:
                ReportActivity reportActivity2 = this.activity;
                // Internal reports edit internalName with the person-in-charge title and hint;
                // other reports edit contactName with the client title and hint.
                CommonInputActivity.startWithHint(reportActivity2, CommonInputActivity.Type.NAME, reportActivity2.isInternal ? reportActivity2.internalName : reportActivity2.contactName, reportActivity2.isInternal ? reportActivity2.getString(R.string.person_in_charge) : reportActivity2.getString(R.string.report_client), reportActivity2.isInternal ? reportActivity2.getString(R.string.hint_input_charge_person) : reportActivity2.getString(R.string.hint_input_name));
                return;
        }
    }
}
