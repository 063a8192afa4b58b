/*
 * Serves several click targets of SuccessRecordActivity from one class and picks the behaviour by
 * the action number given at construction. Action 0 goes back. Action 1 switches the presenter out
 * of water mode and recolours the two tabs before reloading. Action 2 opens the project picker,
 * and any other value opens the floor picker. Each picker takes a child list from the presenter,
 * puts the presenter's allNode() entry first and passes the list to showPopup with its level.
 */
package app.meter2;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.databinding.TabDataBaseBinding;
import app.meter.list.MeterListPresenter;

import com.loganservice.employee.R;
import com.mitano.employee.model.response.MeterMainTreeDto;
import com.mitano.employee.ui.meter.record.SuccessRecordActivity;

import java.util.List;

public final class SuccessRecordClickListener implements View.OnClickListener {
    public final int action;
    public final SuccessRecordActivity activity;

    public SuccessRecordClickListener(SuccessRecordActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0: {
                ComponentActivity activity = this.activity;
                int defaultStatus = SuccessRecordActivity.DEFAULT_STATUS;
                activity.onBackPressed();
                break;
            }
            case 1: {
                SuccessRecordActivity activity = this.activity;
                int defaultStatus = SuccessRecordActivity.DEFAULT_STATUS;
                MeterListPresenter viewModel = activity.viewModel;
                // Only a real change of mode repaints and reloads; tapping the tab that is already
                // active does nothing.
                if(viewModel.waterMode) {
                    viewModel.waterMode = false;
                    ((TabDataBaseBinding) activity.binding).flTabElectricity.setBackgroundColor
                            (activity.getResources().getColor(R.color.text_white));
                    ((TabDataBaseBinding) activity.binding).flTabWater
                            .setBackgroundColor(activity.getResources().getColor(R.color.chart_gray));
                    activity.loadData(true);
                }
                break;
            }
            case 2: {
                SuccessRecordActivity activity = this.activity;
                int defaultStatus = SuccessRecordActivity.DEFAULT_STATUS;
                // Level 1 nodes feed the project popup anchored on tvProject.
                List<MeterMainTreeDto> nodes = ((MeterListPresenter) activity.viewModel).getChildren(1);
                if(nodes != null) {
                    // Neither a null nor an empty project list opens the popup.
                    if(nodes.size() == 0) {
                    }
                    else {
                        // Index 0 puts the allNode() entry at the top of the list that getChildren
                        // returned.
                        nodes.add(0, activity.viewModel.allNode());
                        activity.showPopup(((TabDataBaseBinding) activity.binding)
                                .tvProject, nodes, 1);
                    }
                }

                break;
            }
            default: {
                SuccessRecordActivity activity = this.activity;
                int defaultStatus = SuccessRecordActivity.DEFAULT_STATUS;
                List<MeterMainTreeDto> nodes = ((MeterListPresenter) activity.viewModel).getChildren(3);
                // Unlike the project case, there is no empty check, so an empty level 3 list still
                // opens a popup holding only the allNode() entry.
                if(nodes != null) {
                    nodes.add(0, activity.viewModel.allNode());
                    activity.showPopup(((TabDataBaseBinding) activity.binding).tvFloor, nodes,
                            3);
                }

                break;
            }
        }
    }
}
