/*
 * Receives results for ReportActivity and routes them by kind. As a consumer, kind 0 rebuilds the
 * photo grid from a path list, kind 1 applies a location chosen through the space pickers, kind 2
 * applies an event type, and other kinds record a denied location permission. As an observer, kind
 * 3 shows only non-empty messages as a toast, while other kinds show every string. run ends the
 * permission request by opening the location picker or a permission dialog, depending on
 * locationGranted.
 */
package app.report;

import com.tbruyelle.rxpermissions2.Permission;
import android.text.TextUtils;
import android.widget.TextView;

import app.common.ToastUtils2;
import app.databinding.ActivityReportBinding;
import com.loganservice.employee.R;
import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.bean.EventTypeChoosedBean;
import com.mitano.employee.bean.GirdImageAddBean;
import com.mitano.employee.bean.GirdImageBean;
import com.mitano.employee.ui.report.EventGardaNixActivity;
import com.mitano.employee.ui.report.ReportActivity;
import com.mitano.employee.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import androidx.lifecycle.Observer;

public final class ReportResultHandler implements Consumer, Observer, Action {
    public final int kind;
    public final ReportActivity activity;

    public ReportResultHandler(ReportActivity reportActivity, int kind) {
        this.kind = kind;
        this.activity = reportActivity;
    }

    @Override // n6.e_2
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ReportActivity reportActivity = this.activity;
                List<String> list = (List) obj;
                Objects.requireNonNull(reportActivity);
                // The grid is rebuilt from scratch, so earlier entries, the add tile included, are
                // replaced rather than appended to.
                reportActivity.photoList.clear();
                // The list is cast to ArrayList, so the caller must pass one.
                for (String str : (ArrayList<String>) list) {
                    reportActivity.photoList.add(new GirdImageBean(str));
                }
                // For example, 3 paths give 3 images plus an add tile, and 9 paths give 9 images
                // and no add tile.
                if (reportActivity.photoList.size() < 9) {
                    reportActivity.photoList.add(new GirdImageAddBean());
                }
                reportActivity.adapter.setList(reportActivity.photoList);
                return;
            case 1:
                ReportActivity reportActivity2 = this.activity;
                ChooseScopeHouseBean chooseScopeHouseBean = (ChooseScopeHouseBean) obj;
                ChooseScopeHouseBean chooseScopeHouseBean2 = reportActivity2.scopeHouse;
                // The old community code is compared with the new one through
                // resetEventTypeIfChanged; on the first choice there is nothing to compare, so the
                // step is skipped.
                if (chooseScopeHouseBean2 != null) {
                    reportActivity2.resetEventTypeIfChanged(chooseScopeHouseBean2.getCommunityCode(), chooseScopeHouseBean.getCommunityCode());
                }
                reportActivity2.scopeHouse = chooseScopeHouseBean;
                TextView textView = ((ActivityReportBinding) reportActivity2.binding).itemFormSecond.titleText;
                String communityName = chooseScopeHouseBean.getCommunityName();
                String mainSpaceName = chooseScopeHouseBean.getMainSpaceName();
                String secondSpaceName = chooseScopeHouseBean.getSecondSpaceName();
                String spaceName = chooseScopeHouseBean.getSpaceName();
                // The label joins the non-empty names with no separator. For example, community
                // "A", main space "B", an empty second space and space "C" give "ABC"; if all four
                // are empty, the label is "".
                StringBuilder builder = new StringBuilder();
                if (!CommonUtils.isEmpty(communityName)) {
                    builder.append(communityName);
                }
                if (!CommonUtils.isEmpty(mainSpaceName)) {
                    builder.append(mainSpaceName);
                }
                if (!CommonUtils.isEmpty(secondSpaceName)) {
                    builder.append(secondSpaceName);
                }
                if (!CommonUtils.isEmpty(spaceName)) {
                    builder.append(spaceName);
                }
                textView.setText(CommonUtils.isEmpty(builder.toString()) ? "" : builder.toString());
                reportActivity2.refreshSubmitButton();
                return;
            case 2:
                ReportActivity reportActivity3 = this.activity;
                EventTypeChoosedBean eventTypeChoosedBean = (EventTypeChoosedBean) obj;
                reportActivity3.eventType = eventTypeChoosedBean;
                // The type label is the second-level and child type names joined by a dash, for
                // example "X-Y".
                String typeName = eventTypeChoosedBean.getSecondTypeName() + "-" + eventTypeChoosedBean.getChildTypeName();
                reportActivity3.eventTypeName = typeName;
                ((ActivityReportBinding) reportActivity3.binding).itemFormFirst.titleText.setText(typeName);
                reportActivity3.refreshSubmitButton();
                return;
            default:
                ReportActivity reportActivity4 = this.activity;
                Permission permission = (Permission) obj;
                Objects.requireNonNull(reportActivity4);
                // Granted entries never set the flag back, so locationGranted stays true only if
                // every requested permission was granted.
                if (!permission.granted) {
                    reportActivity4.locationGranted = false;
                }
                return;
        }
    }

    @Override // androidx.lifecycle.p_2
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 3:
                ReportActivity reportActivity = this.activity;
                String str = (String) obj;
                Objects.requireNonNull(reportActivity);
                // Kind 3 skips null or empty messages, while the default branch shows whatever
                // string arrives.
                if (!TextUtils.isEmpty(str)) {
                    ToastUtils2.showToast(reportActivity, str);
                }
                return;
            default:
                ReportActivity reportActivity2 = this.activity;
                String str2 = (String) obj;
                Objects.requireNonNull(reportActivity2);
                ToastUtils2.showToast(reportActivity2, str2);
                return;
        }
    }

    @Override // n6.a_2
    public void run() {
        ReportActivity reportActivity = this.activity;
        // A new, empty ChooseScopeHouseBean is passed, so the picker starts with no earlier
        // selection.
        if (reportActivity.locationGranted) {
            EventGardaNixActivity.launch(reportActivity, new ChooseScopeHouseBean(), reportActivity.isInternal);
        } else {
            CommonUtils.showPermissionDialog(reportActivity, reportActivity.getString(R.string.permission_location));
        }
    }
}
