/*
 * Click handler for the emergency event detail screen that opens a follow-up screen for the event
 * in model, passing its id and true on every branch. The kind given at construction picks the
 * target. Kinds 0, 4 and 5 open the examine screen, 1 and 6 the CC screen, 2 and 3 the handle
 * screen, and any other value the update screen. All kinds except 3 pass on the event's own action
 * type.
 */
package app.emergency.listeners;

import android.view.View;

import com.mitano.employee.model.response.EmergencyEventDetailModel;
import com.mitano.employee.ui.emergency.EmergencyEventCCActivity;
import com.mitano.employee.ui.emergency.EmergencyEventDetailActivity;
import com.mitano.employee.ui.emergency.EmergencyEventExaminsActivity;
import com.mitano.employee.ui.emergency.EmergencyEventHandleActivity;
import com.mitano.employee.ui.emergency.EmergencyEventUpdateActivity;
import com.mitano.employee.utils.EnumUtil;

public final class DetailClickListener implements View.OnClickListener {
	public final int kind;
	public final EmergencyEventDetailActivity activity;
	public final EmergencyEventDetailModel model;

	public DetailClickListener(EmergencyEventDetailActivity activity,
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
				EmergencyEventExaminsActivity.start(detailActivity,
						detail.getId(), detail.getActionType(), true);
				return;
			case 1:
				EmergencyEventCCActivity.start(detailActivity,
						detail.getId(), detail.getActionType(), true);
				return;
			case 2:
				EmergencyEventHandleActivity.start(detailActivity,
						detail.getId(), detail.getActionType(), true);
				return;
			// Kind 3 is the one branch that replaces the event's own action type with the MANAGER
			// status.
			case 3:
				EmergencyEventHandleActivity.start(detailActivity,
						detail.getId(), EnumUtil.EmergencyEventActionTypeEnum.MANAGER.status, true);
				return;
			case 4:
				EmergencyEventExaminsActivity.start(detailActivity,
						detail.getId(), detail.getActionType(), true);
				return;
			case 5:
				EmergencyEventExaminsActivity.start(detailActivity,
						detail.getId(), detail.getActionType(), true);
				return;
			case 6:
				EmergencyEventCCActivity.start(detailActivity,
						detail.getId(), detail.getActionType(), true);
				return;
			// Any kind outside 0 to 6 lands here, so a new kind value opens the update screen
			// unless it gets its own case above.
			default:
				EmergencyEventUpdateActivity.start(detailActivity,
						detail.getId(), detail.getActionType(), true);
		}

	}
}
