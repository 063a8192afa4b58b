/*
 * Handlers for EventAlriLixActivity. As a LiveData Observer it takes a list of BuildingBean,
 * copies a non-empty list into activity.buildings and shows it through communityAdapter, or sets
 * the state view to state 2 when the list is null or empty. As an item click listener it reads the
 * clicked building from that same buildings list, writes its name and code into the activity's
 * scopeData and starts EventHouseChooseActivity with scopeData under choose_data.
 */
package app.event;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.ui.event.EventHouseChooseActivity;
import com.mitano.employee.ui.event.EventAlriLixActivity;

import app.databinding.RecyclerStateBinding2;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class EventAlriLixListener implements OnItemClickListener, Observer {
    public final EventAlriLixActivity activity;

    public EventAlriLixListener(EventAlriLixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EventAlriLixActivity activity = this.activity;
        // position indexes activity.buildings, so the adapter must show that exact list, as
        // onChanged arranges; otherwise get may throw IndexOutOfBoundsException.
        BuildingBean bean = activity.buildings.get(position);
        // scopeData is changed in place, so a later click overwrites the building fields set by an
        // earlier one.
        activity.scopeData.setBuildingName(bean.getBuildingName());
        activity.scopeData.setBuildingCode(bean.getBuildingCode());

        ChooseScopeHouseBean chooseScopeHouseBean = activity.scopeData;
        Intent intent = new Intent(activity, EventHouseChooseActivity.class);
        intent.putExtra("choose_data", chooseScopeHouseBean);
        activity.startActivity(intent);
    }

    @Override
    public void onChanged(Object __) {
        EventAlriLixActivity activity = this.activity;
        List buildings = (List) __;
        int i = EventAlriLixActivity.DEFAULT_VALUE;
        if (buildings != null && buildings.size() > 0) {
            ((RecyclerStateBinding2) activity.binding).stateView.setViewState(0);
            // Clearing before addAll replaces the list instead of appending to it. On null or
            // empty input the else branch leaves buildings as it was.
            activity.buildings.clear();
            activity.buildings.addAll(buildings);
            activity.communityAdapter.setList(activity.buildings);
        } else {
            ((RecyclerStateBinding2) activity.binding).stateView.setViewState(2);
        }
    }
}
