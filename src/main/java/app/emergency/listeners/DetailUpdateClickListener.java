/*
 * Click handler for the detail screen that mostly opens the update screen for the event in model,
 * passing its id and true. Kinds 0 and 2 to 6 pass the MANAGER action type, kind 1 passes the
 * event's own action type, and any other kind opens the examine screen instead.
 */
package app.emergency.listeners;

import android.view.View;

import com.mitano.employee.model.response.EmergencyEventDetailModel;
import com.mitano.employee.ui.emergency.EmergencyEventDetailActivity;
import com.mitano.employee.ui.emergency.EmergencyEventExaminsActivity;
import com.mitano.employee.ui.emergency.EmergencyEventUpdateActivity;
import com.mitano.employee.utils.EnumUtil;

public final class DetailUpdateClickListener implements View.OnClickListener {
	public final int kind;
	public final EmergencyEventDetailActivity activity;
	public final EmergencyEventDetailModel model;

	public DetailUpdateClickListener(EmergencyEventDetailActivity activity,
			EmergencyEventDetailModel model, int kind) {
		this.kind = kind;
		this.activity = activity;
		this.model = model;
	}

	@Override
	public final void onClick(View view) {
		EmergencyEventDetailActivity detailActivity = this.activity;
		EmergencyEventDetailModel detail = this.model;
		switch (this.kind) {
			case 0:
				EmergencyEventUpdateActivity.start(detailActivity,
						detail.getId(), EnumUtil.EmergencyEventActionTypeEnum.MANAGER.status, true);
				return;
			// Kind 1 is the only update branch that keeps the action type the event itself
			// reports.
			case 1:
				EmergencyEventUpdateActivity.start(detailActivity,
						detail.getId(), detail.getActionType(), true);
				return;
			case 2:
				EmergencyEventUpdateActivity.start(detailActivity,
						detail.getId(), EnumUtil.EmergencyEventActionTypeEnum.MANAGER.status, true);
				return;
			case 3:
				EmergencyEventUpdateActivity.start(detailActivity,
						detail.getId(), EnumUtil.EmergencyEventActionTypeEnum.MANAGER.status, true);
				return;
			case 4:
				EmergencyEventUpdateActivity.start(detailActivity,
						detail.getId(), EnumUtil.EmergencyEventActionTypeEnum.MANAGER.status, true);
				return;
			case 5:
				EmergencyEventUpdateActivity.start(detailActivity,
						detail.getId(), EnumUtil.EmergencyEventActionTypeEnum.MANAGER.status, true);
				return;
			case 6:
				EmergencyEventUpdateActivity.start(detailActivity,
						detail.getId(), EnumUtil.EmergencyEventActionTypeEnum.MANAGER.status, true);
				return;
			// Compared with DetailClickListener the fallback is reversed: unknown kinds here go to
			// the examine screen rather than to update, still with the event's own action type.
			default:
				EmergencyEventExaminsActivity.start(detailActivity,
						detail.getId(), detail.getActionType(), true);
		}

	}
}
