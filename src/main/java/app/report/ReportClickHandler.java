/*
 * Click listener for two ReportActivity fields, chosen by kind. Kind 0 opens
 * EventTypeChooseActivity for the chosen house's community and passes the current event code
 * along. If no house has been chosen yet, it shows a prompt to choose a location first. Any other
 * kind opens CommonInputActivity in phone mode, filled in with the current contact phone and with
 * a fixed title and hint.
 */
package app.report;

import android.content.Intent;
import android.view.View;

import app.common.ToastUtils2;
import com.loganservice.employee.R;
import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.ui.commoninput.CommonInputActivity;
import com.mitano.employee.ui.event.EventTypeChooseActivity;
import com.mitano.employee.ui.report.ReportActivity;

public final class ReportClickHandler implements View.OnClickListener {
    public final int kind;
    public final ReportActivity activity;

    public ReportClickHandler(ReportActivity reportActivity, int kind) {
        this.kind = kind;
        this.activity = reportActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReportActivity reportActivity = this.activity;
                ChooseScopeHouseBean chooseScopeHouseBean = reportActivity.scopeHouse;
                // Event types are looked up per community, so a location must be chosen before the
                // type picker can open.
                if (chooseScopeHouseBean != null) {
                    String communityCode = chooseScopeHouseBean.getCommunityCode();
                    String str = reportActivity.eventCode;
                    Intent intent = new Intent(reportActivity, EventTypeChooseActivity.class);
                    // The extra keys "communityCode" and "eventCode" must match the keys that
                    // EventTypeChooseActivity reads.
                    intent.putExtra("communityCode", communityCode);
                    intent.putExtra("eventCode", str);
                    reportActivity.startActivity(intent);
                    return;
                }
                ToastUtils2.showToast(reportActivity, reportActivity.getString(R.string.choose_location_first));
                return;
            default:
                ReportActivity reportActivity2 = this.activity;
                CommonInputActivity.startWithHint(reportActivity2, CommonInputActivity.Type.PHONE, reportActivity2.contactPhone, "客户联系方式", "请输入客户的手机号码");
                return;
        }
    }
}
