/*
 * Counterpart of SuccessRecordClickListener for the remaining click targets of
 * SuccessRecordActivity, again selected by the constructor's action number. Action 0 switches the
 * presenter into water mode, action 1 opens the building picker, and any other value opens the
 * month date picker. Both listeners flip the same waterMode flag and paint the two tabs in
 * opposite colours.
 */
package app.meter2;

import android.view.View;

import app.databinding.TabDataBaseBinding;
import app.meter.list.MeterListPresenter;
import app.util.AppHelper;

import com.loganservice.employee.R;
import com.mitano.employee.model.response.MeterMainTreeDto;
import com.mitano.employee.ui.meter.record.SuccessRecordActivity;

import java.util.List;

public final class SuccessRecordTabListener implements View.OnClickListener {
    public final int action;
    public final SuccessRecordActivity activity;

    public SuccessRecordTabListener(SuccessRecordActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0: {
                SuccessRecordActivity activity = this.activity;
                int defaultStatus = SuccessRecordActivity.DEFAULT_STATUS;
                MeterListPresenter viewModel = activity.viewModel;
                // Only a real switch from electricity to water repaints and reloads; a repeated
                // tap leaves everything as it is.
                if(!viewModel.waterMode) {
                    viewModel.waterMode = true;
                    ((TabDataBaseBinding) activity.binding).flTabElectricity.setBackgroundColor
                            (activity.getResources().getColor(R.color.chart_gray));
                    ((TabDataBaseBinding) activity.binding).flTabWater
                            .setBackgroundColor(activity.getResources().getColor(R.color.text_white));
                    activity.loadData(true);
                }

                break;
            }
            case 1: {
                SuccessRecordActivity activity = this.activity;
                int defaultStatus = SuccessRecordActivity.DEFAULT_STATUS;
                List<MeterMainTreeDto> nodes = ((MeterListPresenter) activity.viewModel).getChildren(2);
                if(nodes != null) {
                    // The presenter's allNode() entry goes first in the level 2 list, with no
                    // empty check, before the popup opens on tvBuilding.
                    nodes.add(0, activity.viewModel.allNode());
                    activity.showPopup(((TabDataBaseBinding) activity.binding).tvBuilding, nodes, 2);
                }

                break;
            }
            default: {
                SuccessRecordActivity activity = this.activity;
                // The picker opens at the presenter's current startTime, the same value
                // SuccessRecordDateListener sets when a date is chosen.
                activity.datePicker.show(AppHelper.formatDateTime(
                        ((MeterListPresenter) activity.viewModel).startTime, false));
            }
        }
    }
}
