/*
 * Multi-role callback for EmergencyReportActivity that writes the user's picks back into the
 * activity's fields and form rows, then calls updateSubmitState. The kind chosen at construction
 * routes accept and onChanged. As a consumer, kind 0 refills the image grid, kind 2 stores a
 * chosen house and any other kind an event type. As an observer, kind 1 toasts a message, kind 4
 * posts the event with the received list, and any other kind loads event types into a picker.
 * onSelected and onItemChildClick ignore kind.
 */
package app.emergency.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.bean.EventTypeChoosedBean;
import com.mitano.employee.bean.GirdImageAddBean;
import com.mitano.employee.bean.GirdImageBean;
import com.mitano.employee.model.response.EmergencyEventTypeModel;
import com.mitano.employee.ui.emergency.EmergencyReportActivity;
import com.mitano.employee.ui.photo.PictureBrowsingActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.widget.datepicker.DelayHourPicker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.common.ToastUtils2;
import io.reactivex.functions.Consumer;
import app.databinding.FormActivityBinding;
import app.ui.dialog.CameraMenuDialog;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class ReportActionCallback
    implements Observer, Consumer, OnItemChildClickListener,
    DelayHourPicker.OnSelectListener {
	public final int kind;
	public final EmergencyReportActivity activity;

	public ReportActionCallback(EmergencyReportActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	/**
	 * Reached from the DelayHourPicker built in onChanged; the chosen name is stored as
	 * description and shown in row 2.
	 */
	@Override
	public final void onSelected(String name) {
		EmergencyReportActivity reportActivity = this.activity;
		reportActivity.description = name;
		((FormActivityBinding) reportActivity.binding).includeRow2.titleText.setText(name);
		// Looks the name up in eventTypes and keeps the id of the first match in communityId; with
		// no match, communityId keeps its earlier value.
		Iterator iterator = reportActivity.eventTypes.iterator();

		while (iterator.hasNext()) {
			EmergencyEventTypeModel model = (EmergencyEventTypeModel) iterator.next();
			if (name.equals(model.getName())) {
				reportActivity.communityId = model.getId();
				break;
			}
		}

		reportActivity.updateSubmitState();
	}

	@Override
	public final void accept(Object value) {
		List list;
		switch (this.kind) {
			case 0:
				EmergencyReportActivity imageActivity = this.activity;
				list = (List) value;
				// The list is rebuilt from scratch, so the emitted paths replace every earlier
				// image instead of being added to them.
				imageActivity.imagePaths.clear();
				Iterator pathIterator = ((ArrayList) list).iterator();

				while (pathIterator.hasNext()) {
					String path = (String) pathIterator.next();
					imageActivity.imagePaths.add(new GirdImageBean(path));
				}

				// Nine is the image cap: 3 paths give 3 image beans plus the add tile, while 9
				// paths give 9 beans and no add tile.
				if (imageActivity.imagePaths.size() < 9) {
					imageActivity.imagePaths.add(new GirdImageAddBean());
				}

				imageActivity.imageAdapter.setList(imageActivity.imagePaths);
				return;
			case 2:
				EmergencyReportActivity houseActivity = this.activity;
				ChooseScopeHouseBean chooseScopeHouseBean = (ChooseScopeHouseBean) value;
				// The previous house must be read before scopeHouse is overwritten below so the
				// old and new community codes can be compared; on the first choice there is
				// nothing to compare and the call is skipped.
				if (houseActivity.scopeHouse != null) {
					houseActivity
							.resetEventTypeIfChanged(houseActivity.scopeHouse.getCommunityCode(),
									chooseScopeHouseBean.getCommunityCode());
				}

				houseActivity.scopeHouse = chooseScopeHouseBean;
				TextView addressView = ((FormActivityBinding) houseActivity.binding).includeRow3.titleText;

				// The address joins the four names with no separator and leaves out any that
				// isEmptyText rejects. For example, community "Park", an empty main space, second
				// space "B2" and space "101" give "ParkB2101".
				String communityName = chooseScopeHouseBean.getCommunityName(),
						mainSpaceName = chooseScopeHouseBean.getMainSpaceName(),
						secondSpaceName = chooseScopeHouseBean.getSecondSpaceName(),
						spaceName = chooseScopeHouseBean.getSpaceName();
				StringBuilder builder = new StringBuilder();
				if (!CommonUtils.isEmptyText(communityName)) {
					builder.append(communityName);
				}

				if (!CommonUtils.isEmptyText(mainSpaceName)) {
					builder.append(mainSpaceName);
				}

				if (!CommonUtils.isEmptyText(secondSpaceName)) {
					builder.append(secondSpaceName);
				}

				if (!CommonUtils.isEmptyText(spaceName)) {
					builder.append(spaceName);
				}

				// When nothing was appended, the row is set to an empty string.
				builder = CommonUtils.isEmptyText(builder.toString()) ? new StringBuilder()
						: builder;
				addressView.setText(builder.toString());
				houseActivity.updateSubmitState();
				return;
			default:
				EmergencyReportActivity typeActivity = this.activity;
				EventTypeChoosedBean typeBean = (EventTypeChoosedBean) value;
				String secondTypeName = typeBean.getSecondTypeName();
				StringBuilder nameBuilder = new StringBuilder();
				// The shown type joins the second-level and child names with a dash, so "Fire" and
				// "Smoke" give "Fire-Smoke"; the same string is then matched against the names in
				// eventTypes.
				typeActivity.eventTypeCode = nameBuilder.append(secondTypeName).append("-")
						.append(typeBean.getChildTypeName()).toString();
				((FormActivityBinding) typeActivity.binding).includeRow2.titleText
						.setText(typeActivity.eventTypeCode);
				list = typeActivity.eventTypes;

				// The first match wins and sets communityId; with no match, the earlier id stays.
				for (Iterator typeIterator = list.iterator(); typeIterator.hasNext();) {
					EmergencyEventTypeModel model = (EmergencyEventTypeModel) typeIterator.next();
					if (typeActivity.eventTypeCode.equals(model.getName())) {
						typeActivity.communityId = model.getId();
						break;
					}
				}

				typeActivity.updateSubmitState();
		}
	}

	@Override
	public final void onChanged(Object value) {
		switch (this.kind) {
			case 1:
				EmergencyReportActivity messageActivity = this.activity;
				String message = (String) value;
				ToastUtils2.showToast(messageActivity, message);
				return;
			case 4:
				EmergencyReportActivity submitActivity = this.activity;
				// The received list goes straight into buildRequest for the final post.
				List uploaded = (List) value;
				submitActivity.viewModel.postEmergencyEvent(submitActivity.buildRequest(uploaded));
				return;

			default:
				EmergencyReportActivity typesActivity = this.activity;
				List types = (List) value;
				ArrayList names = new ArrayList<String>();
				// The first name becomes the default eventTime. An empty list makes names.get(0)
				// throw, so it is read only from a non-empty list.
				typesActivity.eventTypes = (ArrayList) types;
				Iterator iterator = types.iterator();
				while (iterator.hasNext()) {
					EmergencyEventTypeModel model = (EmergencyEventTypeModel) iterator.next();

					names.add(model.getName());
				}

				if (!names.isEmpty()) {
					typesActivity.eventTime = (String) names.get(0);
				}
				// The picker gets a new callback of kind 7, which is used only through onSelected,
				// so choosing a name lands in that method.
				typesActivity.dateTimePicker = new DelayHourPicker(
						typesActivity, new ReportActionCallback(typesActivity, 7),
						(List) names);
		}
	}

	@Override
	public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		EmergencyReportActivity reportActivity = this.activity;
		// Tapping an image opens the browser at that position over all grid paths, and tapping the
		// add tile opens the camera menu with the activity's pickerListener. Taps on other child
		// views do nothing.
		switch (view.getId()) {
			case R.id.rl_image:
				PictureBrowsingActivity.start(reportActivity,
						CommonUtils.getImagePaths(reportActivity.imageAdapter), position, true);
				break;
			case R.id.rl_image_add:
				CameraMenuDialog.show(reportActivity, reportActivity.pickerListener);
		}

	}
}
