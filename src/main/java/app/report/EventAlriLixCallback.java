/*
 * Wires EventAlriLixActivity's building list to LiveData and row taps. A new building list
 * switches the state view and refills the activity's buildings. Tapping a row records that
 * building in the shared chooseData and opens EventHouseChooseActivity with it.
 */
package app.report;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.ui.report.EventHouseChooseActivity;
import com.mitano.employee.ui.report.EventAlriLixActivity;

import app.databinding.RecyclerStateBinding2;

import java.util.List;
import java.util.Objects;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class EventAlriLixCallback
        implements Observer, OnItemClickListener {
    public final EventAlriLixActivity activity;

    public EventAlriLixCallback(EventAlriLixActivity eventAlriLixActivity) {
        this.activity = eventAlriLixActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EventAlriLixActivity activity = this.activity;
        // position indexes buildings, which is the same list handed to adapter.
        BuildingBean bean = activity.buildings.get(position);
        activity.chooseData.setBuildingName(bean.getBuildingName());
        // The building is written into the shared chooseData in place before that object goes into
        // the intent under choose_data.
        activity.chooseData.setBuildingCode(bean.getBuildingCode());
        ChooseScopeHouseBean scopeHouse = activity.chooseData;
        Intent intent = new Intent(activity, EventHouseChooseActivity.class);
        intent.putExtra("choose_data", scopeHouse);
        activity.startActivity(intent);
    }

    @Override
    public void onChanged(Object object) {
        EventAlriLixActivity activity = this.activity;
        List list = (List) object;
        // Throws NullPointerException only if the callback was built with a null activity.
        Objects.requireNonNull(activity);
        // A null or empty list sets state 2 and leaves buildings and the adapter as they were; any
        // non-empty list sets state 0.
        if (list != null && list.size() > 0) {
            ((RecyclerStateBinding2) activity.binding).stateView.setViewState(0);
            // Clearing first replaces earlier results rather than appending to them; for example,
            // 3 old rows and 2 new ones give 2 rows.
            activity.buildings.clear();
            activity.buildings.addAll(list);
            activity.adapter.setList(activity.buildings);
        } else {
            ((RecyclerStateBinding2) activity.binding).stateView.setViewState(2);
        }
    }
}
