/*
 * Handlers for EventHouseChooseActivity. When HouseAdapter reports a selected house, the listener
 * marks it in the adapter and posts a ChooseScopeHouseBean on RxBus, then finishes the activity.
 * The bean joins scopeData's community, building and coordinates with the house's floor, code,
 * room, owner and phone. As an Observer of house lists, it copies a non-empty list into
 * activity.houses and shows it. For null or empty it shows an empty list with emptyView.
 */
package app.event;

import app.adapter.HouseAdapter;

import androidx.lifecycle.Observer;

import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.bean.HouseBean;
import com.mitano.employee.ui.event.EventHouseChooseActivity;

import java.util.ArrayList;
import java.util.List;

import app.common.RxBus;

public final class EventHouseChooseListener implements Observer, HouseAdapter.HouseSelectListener {
    public final EventHouseChooseActivity activity;

    public EventHouseChooseListener(EventHouseChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHouseSelected(HouseBean data) {
        EventHouseChooseActivity activity = this.activity;
        HouseAdapter houseAdapter = activity.houseAdapter;
        // The selection is stored by house code, not by position, and notifyDataSetChanged redraws
        // every row so the mark moves.
        houseAdapter.selectedHouseCode = data.getHouseCode();
        houseAdapter.notifyDataSetChanged();
        // 16 is the bus code under which the chosen house is posted
        RxBus.instance.post(16, new ChooseScopeHouseBean(
                activity.scopeData.getCommunityName(),
                activity.scopeData.getCommunityCode(),
                activity.scopeData.getBuildingName(),
                activity.scopeData.getBuildingCode(),
                data.getFloor(),
                data.getHouseCode(),
                data.getRoomNo(),
                data.getOwner(),
                data.getPhone(),
                activity.scopeData.getLongitude(),
                activity.scopeData.getLatitude()
        ));
        // Finishing comes after the post, so the bean is sent while this activity is still alive.
        activity.finish();
    }

    @Override
    public void onChanged(Object __) {
        EventHouseChooseActivity activity = this.activity;
        List houses = (List)__;
        int i = EventHouseChooseActivity.DEFAULT_VALUE;
        if (houses != null && houses.size() > 0) {
            activity.houses.clear();
            activity.houses.addAll(houses);
            // The adapter gets the incoming list itself rather than activity.houses.
            activity.houseAdapter.setList(houses);
        } else {
            // On null or empty input the adapter is emptied, but activity.houses keeps its earlier
            // contents.
            activity.houseAdapter.setList(new ArrayList<HouseBean>());
            activity.houseAdapter.setEmptyView(activity.emptyView);
        }
    }
}
