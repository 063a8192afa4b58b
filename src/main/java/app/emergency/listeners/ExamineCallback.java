/*
 * Callbacks for the emergency examine screen. call checks the inputs the viewer's action type
 * requires, then either submits the approval through the view model or toasts what is missing.
 * onChanged mode 0 receives the event types and builds the picker, whose selections come back
 * through onSelected; other modes handle a successful approval. The activity's validated, typeId,
 * selectedType, defaultType, eventTypes and picker fields carry state between these steps.
 */
package app.emergency.listeners;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.model.request.ApproveEmergencyEventRequest;
import com.mitano.employee.model.response.EmergencyEventTypeModel;
import com.mitano.employee.ui.emergency.EmergencyEventExaminsActivity;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.widget.datepicker.DelayHourPicker;

import java.util.ArrayList;
import java.util.List;

import app.colleague.TextUtil;
import app.common.RxBus;
import app.common.ToastUtils2;
import rx.functions.Action1;

/*
 * 紧急事件审核页的回调
 */
public final class ExamineCallback implements Observer, DelayHourPicker.OnSelectListener, Action1 {
	public final int mode;
	public final EmergencyEventExaminsActivity activity;

	public ExamineCallback(EmergencyEventExaminsActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void call(Object ignore) {
		final EmergencyEventExaminsActivity activity = this.activity;
		activity.validated = false;
		// Judge needs handling text, instruction needs an event level in the title, and
		// judge-instruction needs both; any other action type never validates and shows no toast.
		if (EnumUtil.EmergencyEventActionTypeEnum.JUDGE.status == activity.actionType) {
			//填写处理意见 验证
			if (!TextUtil.textEquals(activity.binding.inputField, "")) {
				// validated is cleared first, so no true left from an earlier tap lets later
				// taps submit without checking again.
				activity.validated = true;
			}
		} else if (EnumUtil.EmergencyEventActionTypeEnum.INSTRUCTION.status == activity.actionType) {
			//判定事件等级 验证
			if (!"".equals(activity.binding.headerInclude.titleText.getText().toString())) {
				activity.validated = true;
			}
		} else if (EnumUtil.EmergencyEventActionTypeEnum.JUDGEINSTRUCTION.status == activity.actionType) {
			//判定事件等级 验证
			if (!"".equals(activity.binding.headerInclude.titleText.getText().toString())) {
				//填写处理意见 验证
				if (!TextUtil.textEquals(activity.binding.inputField, "")) {
					activity.validated = true;
				}
			}
		}
		if (Boolean.valueOf(activity.validated)) {
			//审核接口
			if (activity.typeId != null) {
				activity.viewModel.approveEmergencyEvent(new ApproveEmergencyEventRequest(Long.valueOf(activity.emergencyId), Integer.valueOf(activity.typeId), activity.binding.inputField.getText().toString()));
			} else {
				activity.viewModel.approveEmergencyEvent(new ApproveEmergencyEventRequest(Long.valueOf(activity.emergencyId), Integer.valueOf(0), activity.binding.inputField.getText().toString()));
			}
		} else if (EnumUtil.EmergencyEventActionTypeEnum.JUDGE.status == activity.actionType) {
			//填写处理意见
			ToastUtils2.showToast(activity, "请填写处理意见");
		} else if (EnumUtil.EmergencyEventActionTypeEnum.INSTRUCTION.status == activity.actionType) {
			//判定事件等级
			ToastUtils2.showToast(activity, "请判定事件等级");
		} else if (EnumUtil.EmergencyEventActionTypeEnum.JUDGEINSTRUCTION.status == activity.actionType) {
			if ("".equals(activity.binding.headerInclude.titleText.getText())) {
				ToastUtils2.showToast(activity, "请判定事件等级");
			} else {
				//填写处理意见
				if (TextUtil.textEquals(activity.binding.inputField, "")) {
					ToastUtils2.showToast(activity, "请填写处理意见");
				}
			}
		}
	}

	@Override
	public void onChanged(Object o) {
		switch (mode) {
			case 0: {
				final EmergencyEventExaminsActivity activity = this.activity;
				final List typeModels = (List) o;
				//列表定级 选择回调
				final ArrayList<String> eventTypesNames = new ArrayList<>();
				// The first name becomes defaultType. It is read only from a non-empty list, as an empty list
				// throws at get(0).
				activity.eventTypes = (ArrayList) typeModels;
				for (EmergencyEventTypeModel model : (List<EmergencyEventTypeModel>) typeModels) {
					eventTypesNames.add(model.getName());
				}
				if (!eventTypesNames.isEmpty()) {
					activity.defaultType = eventTypesNames.get(0);
				}
				// The picker is rebuilt each time the list arrives, with mode 2 of this class as
				// its select listener, so selections go to onSelected.
				activity.picker = new DelayHourPicker(activity, new ExamineCallback(activity, 2), eventTypesNames);
				break;
			}
			default: {
				// On success, shows the approval toast, posts RxBus event 56 with "success" and
				// closes the screen.
				final Activity activity = this.activity;
				//成功回调
				ToastUtils2.showToast(activity, activity.getString(R.string.approve_emergency_success));
				RxBus.INSTANCE.post(56, "success"); //提交完成通知
				activity.finish();
				break;
			}
		}
	}

	@Override
	public void onSelected(String s) {
		final EmergencyEventExaminsActivity activity = this.activity;
		//列表定级选择的事件
		activity.selectedType = s;
		// The chosen name is stored and shown in the title, where the level check in call reads
		// it.
		activity.binding.headerInclude.titleText.setText(s);
		// typeId takes the id of the first type with that name; if none matches, typeId keeps its
		// earlier value.
		for (EmergencyEventTypeModel eventTypesModel : activity.eventTypes) {
			if (s.equals(eventTypesModel.getName())) {
				activity.typeId = eventTypesModel.getId();
				return;
			}
		}
	}
}
