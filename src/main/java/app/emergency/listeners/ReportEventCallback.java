/*
 * Second callback for EmergencyReportActivity, covering the date pick, submission and server
 * results. onDateSelected fills the date row. call starts submission: it goes through
 * loadEventTypes when the image grid has more than one entry and straight to postEmergencyEvent
 * otherwise. kind routes the rest. As an observer, 0 handles success, 4 shows messages and others
 * take the region tree; as a consumer, 1 adds one image, 2 stores a chosen house with its owner,
 * and others store an organization.
 */
package app.emergency.listeners;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.bean.EmpRegionBaseBean;
import com.mitano.employee.bean.EmpRegionBean;
import com.mitano.employee.bean.OrganizationalBean;
import com.mitano.employee.ui.emergency.EmergencyReportActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.widget.datepicker.DatePicker;

import android.support.v4.media.MiscUtils;
import android.support.v4.media.VisibilityUtilsKt;
import rx.functions.Action1;
import app.common.RxBus;
import app.common.ToastUtils2;
import io.reactivex.functions.Consumer;
import app.databinding.FormActivityBinding;
import app.report.EmergencyEventViewModel;
import app.util.AppHelper;

public final class ReportEventCallback
    implements Observer, Consumer, Action1, DatePicker.OnDateSelectedListener {
	public final int kind;
	public final EmergencyReportActivity activity;

	public ReportEventCallback(EmergencyReportActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onDateSelected(long millis) {
		EmergencyReportActivity reportActivity = this.activity;
		((FormActivityBinding) reportActivity.binding).includeRow5.titleText
				.setText(AppHelper.formatDateTime(millis, true));
		reportActivity.updateSubmitState();
	}

	@Override
	public final void onChanged(Object value) {
		switch (this.kind) {
			// On success the Boolean is not read: the toast shows, event 53 with true goes out on
			// RxBus, and the activity closes.
			case 0:
				Activity host = this.activity;
				Boolean success = (Boolean) value;

				ToastUtils2.showToast(host, host.getString(R.string.report_event_success));
				RxBus.instance.post(53, Boolean.valueOf(true));
				host.finish();
				return;
			case 4:
				host = this.activity;
				String message = (String) value;
				// Null or empty messages are dropped, so no blank toast appears.
				if (!TextUtils.isEmpty(message)) {
					ToastUtils2.showToast(host, message);
				}

				return;
			default:
				EmergencyReportActivity regionActivity = this.activity;
				EmpRegionBaseBean regionBase = (EmpRegionBaseBean) value;
				// Only the first node of the region tree is used; an empty tree leaves region as
				// it was and skips fillOrganization.
				if (regionBase.getRegionTree().size() > 0) {
					regionActivity.region = (EmpRegionBean) regionBase.getRegionTree().get(0);
					regionActivity.fillOrganization();
				}

		}
	}

	@Override
	public final void call(Object value) {
		EmergencyReportActivity reportActivity = this.activity;
		// With two or more grid entries, the image paths, the row 3 address text and the formatted
		// reporter label go to loadEventTypes. With one entry or none, a request built with null
		// is posted at once.
		if (reportActivity.imageAdapter.getData().size() > 1) {
			String address = ((FormActivityBinding) reportActivity.binding).includeRow3.titleText.getText()
					.toString();
			((EmergencyEventViewModel) reportActivity.viewModel).loadEventTypes(
					CommonUtils.getImagePaths(reportActivity.imageAdapter), address,
					String.format(reportActivity.getString(R.string.report_charge_name), reportActivity.reporterName));
		} else {
			reportActivity.viewModel.postEmergencyEvent(reportActivity.buildRequest(null));
		}

	}

	@Override
	public final void accept(Object value) {
		switch (this.kind) {
			case 1:
				EmergencyReportActivity imageActivity = this.activity;
				String path = (String) value;
				MiscUtils.removeFromEnd(imageActivity.imagePaths, -1);
				MiscUtils.addImageBean(path, imageActivity.imagePaths);
				// Same nine-entry rule as the bulk refill: the add tile is appended only while the
				// list holds fewer than nine entries.
				if (imageActivity.imagePaths.size() < 9) {
					VisibilityUtilsKt.addAddBean(imageActivity.imagePaths);
				}

				imageActivity.imageAdapter.setList(imageActivity.imagePaths);
				// Forces the grid to redraw after the same imagePaths list is handed back to the
				// adapter.
				imageActivity.imageAdapter.notifyDataSetChanged();
				return;
			case 2:
				EmergencyReportActivity houseActivity = this.activity;
				ChooseScopeHouseBean chooseScopeHouseBean = (ChooseScopeHouseBean) value;
				// The old house is read before scopeHouse is replaced, so resetEventTypeIfChanged
				// can compare the old and new community codes; the first choice skips it.
				if (houseActivity.scopeHouse != null) {
					houseActivity.resetEventTypeIfChanged(houseActivity.scopeHouse.getCommunityCode(),
							chooseScopeHouseBean.getCommunityCode());
				}

				// Unlike the house handler in ReportActionCallback, this one also takes the owner
				// and phone as the reporter and shows them in the footer and header rows.
				houseActivity.reporterName = chooseScopeHouseBean.getOwner();
				houseActivity.reporterPhone = chooseScopeHouseBean.getPhone();
				((FormActivityBinding) houseActivity.binding).includeFooter.titleText
						.setText(houseActivity.reporterName);
				((FormActivityBinding) houseActivity.binding).includeHeader.titleText
						.setText(houseActivity.reporterPhone);
				houseActivity.scopeHouse = chooseScopeHouseBean;
				((FormActivityBinding) houseActivity.binding).includeRow3.titleText
						.setText(((ChooseScopeHouseBean) value).getCommunityName()
								+ ((ChooseScopeHouseBean) value).getBuildingName()
								+ ((ChooseScopeHouseBean) value).getRoomNo());
				houseActivity.updateSubmitState();
				return;
			default:
				// Any other kind receives an organization, which is stored before fillOrganization
				// runs.
				EmergencyReportActivity organizationActivity = this.activity;
				organizationActivity.organization = (OrganizationalBean) value;
				organizationActivity.fillOrganization();
		}
	}
}
