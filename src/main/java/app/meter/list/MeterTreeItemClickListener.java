/*
 * Handles a pick in the project, building or floor popup list. It stores the chosen tree node on
 * the activity's MeterListPresenter at the level given at construction, updates the labels, closes
 * the popup and reloads tasks from page 1. The type code picks the activity: 0 means
 * ReadingMeterActivity, and any other value means SuccessRecordActivity, which updates its three
 * labels inline and uses placeholder text for unset levels. Level 1 sets the project node, level 2
 * the building node and level 3 the floor node.
 */
package app.meter.list;

import android.view.View;
import android.widget.TextView;

import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.model.response.MeterMainTreeDto;
import com.mitano.employee.ui.meter.reading_meter.ReadingMeterActivity;
import com.mitano.employee.ui.meter.record.SuccessRecordActivity;

import java.util.List;
import java.util.Objects;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.databinding.TabDataBaseBinding;
import app.push2.PopupBuilder;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class MeterTreeItemClickListener implements OnItemClickListener {
    public final int type;
    public final Object activity;
    public final List items;
    public final TextView textView;
    public final int level;
    public final PopupBuilder dialog;

    /**
     * items must be the list the popup displays, because the clicked position is used directly as
     * an index into it.
     */
    public MeterTreeItemClickListener(BaseActivity baseActivity, List list, TextView textView, int i, PopupBuilder popupBuilder, int i2) {
        this.type = i2;
        this.activity = baseActivity;
        this.items = list;
        this.textView = textView;
        this.level = i;
        this.dialog = popupBuilder;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter treeAdapter, View view, int i) {
        switch (this.type) {
            case 0:
                ReadingMeterActivity activity = (ReadingMeterActivity)this.activity;                List positions = this.items;
                TextView label = this.textView;
                int levels = this.level;
                PopupBuilder popupBuilder = this.dialog;
                Objects.requireNonNull(activity);
                MeterMainTreeDto tempNode = (MeterMainTreeDto)positions.get(i);
                label.setText(tempNode.name);
                // Picking a project calls resetSelection(true) and picking a building calls
                // resetSelection(false). A floor pick only replaces floorNode and calls neither.
                if (levels == 1) {
                    MeterListPresenter viewModel = activity.viewModel;
                    viewModel.projectNode = tempNode;
                    viewModel.resetSelection(true);
                } else if (levels == 2) {
                    MeterListPresenter viewModel_1 = activity.viewModel;
                    viewModel_1.buildingNode = tempNode;
                    viewModel_1.resetSelection(false);
                } else if (levels == 3) {
                    activity.viewModel.floorNode = tempNode;
                }
                activity.refreshProjectLabels();
                popupBuilder.dismissPopup();
                // Resetting to page 1 and clearing isRefreshing makes
                // ReadingMeterLoadListener.onChanged clear the old rows before adding the new
                // result, instead of appending to them.
                activity.pageIndex = 1;
                activity.isRefreshing = false;
                activity.viewModel.loadTasks(activity.pageIndex);
                return;
            default:
                SuccessRecordActivity activity_2 = (SuccessRecordActivity)this.activity;                List mainTreeDtos = this.items;
                TextView label2 = this.textView;
                int projectNode = this.level;
                PopupBuilder popupBuilder_1 = this.dialog;
                int k = SuccessRecordActivity.DEFAULT_STATUS;
                Objects.requireNonNull(activity_2);
                MeterMainTreeDto mainTreeDto = (MeterMainTreeDto)mainTreeDtos.get(i);
                label2.setText(mainTreeDto.name);
                if (projectNode == 1) {
                    MeterListPresenter viewModel_2 = activity_2.viewModel;
                    viewModel_2.projectNode = mainTreeDto;
                    viewModel_2.resetSelection(true);
                } else if (projectNode == 2) {
                    MeterListPresenter viewModel_3 = activity_2.viewModel;
                    viewModel_3.buildingNode = mainTreeDto;
                    viewModel_3.resetSelection(false);
                } else if (projectNode == 3) {
                    activity_2.viewModel.floorNode = mainTreeDto;
                }
                // Each of the three labels shows the stored node's name, or a fixed placeholder
                // when that level is null.
                MeterMainTreeDto data = activity_2.viewModel.projectNode;
                if (data != null) {
                    ((TabDataBaseBinding) activity_2.binding).tvProject.setText(data.name);
                } else {
                    ((TabDataBaseBinding) activity_2.binding).tvProject.setText("项目");
                }
                MeterMainTreeDto building = activity_2.viewModel.buildingNode;
                if (building != null) {
                    ((TabDataBaseBinding) activity_2.binding).tvBuilding.setText(building.name);
                } else {
                    ((TabDataBaseBinding) activity_2.binding).tvBuilding.setText("楼栋");
                }
                MeterMainTreeDto floorNode = activity_2.viewModel.floorNode;
                if (floorNode != null) {
                    ((TabDataBaseBinding) activity_2.binding).tvFloor.setText(floorNode.name);
                } else {
                    ((TabDataBaseBinding) activity_2.binding).tvFloor.setText("楼层");
                }
                popupBuilder_1.dismissPopup();
                // Performs the same restart as the first branch, using this activity's page and
                // isLoading fields, before loadTasks fetches page 1.
                activity_2.page = 1;
                activity_2.isLoading = false;
                activity_2.viewModel.loadTasks(activity_2.page);
                return;
        }
    }
}
