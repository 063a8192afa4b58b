/*
 * Keeps AlriLixActivity's building list in step with new data and handles taps on its rows.
 * onChanged replaces buildingList with the delivered list, re-checks entries whose building code
 * matches one in the activity's buildings, then calls refreshList(false). onItemChildClick flips
 * checked flags, using row 0 for all entries at once.
 */
package app.alrilix;

import android.view.View;

import androidx.lifecycle.Observer;

import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.ui.alrilix.AlriLixActivity;

import java.util.List;
import java.util.Objects;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.databinding.RecyclerStateBinding;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class BuildingListCallback implements Observer, OnItemChildClickListener {

  public final AlriLixActivity activity;

  public BuildingListCallback(AlriLixActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object o) {
    // Raw cast: a value that is not a List throws ClassCastException here.
    List<BuildingBean> regions = (List) o;
    AlriLixActivity scope = activity;
    Objects.requireNonNull(scope);
    // Null and empty lists both go to the else branch, which leaves buildingList untouched and
    // sets view state 2.
    if (regions != null && regions.size() > 0) {
      ((RecyclerStateBinding) scope.binding).stateView.setViewState(0);
      scope.buildingList.clear();
      if (regions.size() > 0) {
        // Keep the buildings that were already selected checked in the new list.
        for (BuildingBean buildingBean : scope.buildings) {
          for (BuildingBean buildingBean2 : regions) {
            // equals is called on the earlier entry's code, so that code must be non-null.
            if (buildingBean.getBuildingCode().equals(buildingBean2.getBuildingCode())) {
              buildingBean2.setChecked(true);
              // Only the first match is checked: if the new list holds a code twice, the second
              // copy stays unchecked.
              break;
            }
          }
        }
        // Flags are set before addAll, so refreshList sees the restored selection on the same bean
        // objects.
        scope.buildingList.addAll(regions);
      }
      scope.refreshList(false);
    }
    else {
      ((RecyclerStateBinding) scope.binding).stateView.setViewState(2);
    }
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    AlriLixActivity access = activity;
    int defaultValue = AlriLixActivity.DEFAULT_VALUE;
    // Position 0 is the "select all" row; the buildings follow it.
    if (position == 0) {
      // With 3 of 3 checked, a tap clears all, refreshes with true and returns; with 2 of 3 it
      // checks all and refreshes with false.
      if (access.getCheckedCount() ==
              access.buildingList.size()) {
        access.setAllChecked(false);
        access.refreshList(true);
        return;
      }
      access.setAllChecked(true);
    }
    else {
      List<BuildingBean> list = access.buildingList;
      // Row 1 maps to list index 0.
      BuildingBean region = list.get(position - 1);
      access.buildingList
              .get(position - 1).setChecked(!region.isChecked());
    }
    access.refreshList(false);
  }
}
