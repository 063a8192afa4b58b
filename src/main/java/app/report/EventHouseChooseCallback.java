/*
 * Feeds house lists into EventHouseChooseActivity's adapter and turns a tapped house into the
 * final choice. The house fields are merged with the community and building already held in
 * chooseData, the result is posted on RxBus under 16, and the activity closes.
 */
package app.report;

import androidx.lifecycle.Observer;

import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.bean.HouseBean;
import com.mitano.employee.ui.report.EventHouseChooseActivity;

import app.adapter.HouseAdapter;
import app.common.RxBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class EventHouseChooseCallback
        implements Observer, HouseAdapter.HouseSelectListener {
    public final EventHouseChooseActivity activity;

    public EventHouseChooseCallback(EventHouseChooseActivity eventHouseChooseActivity) {
        this.activity = eventHouseChooseActivity;
    }

    @Override
    public void onChanged(Object object) {
        EventHouseChooseActivity activity = this.activity;
        List list = (List) object;
        Objects.requireNonNull(activity);
        if (list != null && list.size() > 0) {
            activity.houses.clear();
            activity.houses.addAll(list);
            // The adapter gets the incoming list rather than houses, though both hold the same
            // rows at this point.
            activity.adapter.setList(list);
        } else {
            // A null or empty list shows the empty view with no rows, while houses keeps its
            // previous contents.
            activity.adapter.setList(new ArrayList<HouseBean>());
            activity.adapter.setEmptyView(activity.emptyView);
        }
    }

    @Override
    public void onHouseSelected(HouseBean houseBean) {
        EventHouseChooseActivity activity = this.activity;
        HouseAdapter adapter = activity.adapter;
        adapter.selectedHouseCode = houseBean.getHouseCode();
        adapter.notifyDataSetChanged();
        ChooseScopeHouseBean scopeHouse = activity.chooseData;
        // Arguments follow the constructor order, with longitude before latitude; swapping two
        // values of the same type here would still compile.
        RxBus.instance.post(16,
                new ChooseScopeHouseBean(scopeHouse.getCommunityName(), scopeHouse.getCommunityCode(),
                        scopeHouse.getBuildingName(), scopeHouse.getBuildingCode(), houseBean.getFloor(),
                        houseBean.getHouseCode(), houseBean.getRoomNo(), houseBean.getOwner(),
                        houseBean.getPhone(), scopeHouse.getLongitude(), scopeHouse.getLatitude()));
        activity.finish();
    }
}
