/*
 * Callbacks for EventGardaNixActivity. accept forwards each GetLocationBean to
 * activity.onLocationChanged. onChanged branches on kind: kind 1 re-runs the community filter with
 * the current search text, and every other kind shows a String as a toast. An item click hides the
 * keyboard, copies the clicked community and the activity's last location into chooseData, and
 * opens EventAlriLixActivity with chooseData under choose_data.
 */
package app.event;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.GetLocationBean;
import com.mitano.employee.ui.event.EventAlriLixActivity;
import com.mitano.employee.ui.event.EventGardaNixActivity;
import com.mitano.employee.utils.CommonUtils;

import app.common.ToastUtils2;
import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class EventGardaNixListener implements Consumer, Observer, OnItemClickListener {
    /**
     * Read only by onChanged; accept and onItemClick behave the same for every kind.
     */
    public final int kind;
    public final EventGardaNixActivity activity;

    public EventGardaNixListener(EventGardaNixActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object __) {
        // Only a default branch exists, so the kind stored at construction has no effect here.
        switch(this.kind) {
            default:
                EventGardaNixActivity activity = this.activity;
                GetLocationBean bean = (GetLocationBean) __;
                int i = EventGardaNixActivity.DEFAULT_VALUE;
                activity.onLocationChanged(bean);
                return;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EventGardaNixActivity activity = this.activity;
        int i = EventGardaNixActivity.DEFAULT_VALUE;
        // The keyboard is hidden before navigation, so it does not stay open over the next screen.
        CommonUtils.hideKeyboard(activity);
        // position indexes filteredCommunities, which must be the list the adapter shows, or the
        // wrong community is picked.
        CommunityBean bean = activity.filteredCommunities.get(position);
        activity.chooseData.setCommunityName(bean.getCommunityName());
        activity.chooseData.setCommunityCode(bean.getCommunityCode());
        // With no location yet, both coordinates fall back to 0.0. For example, location null
        // gives chooseData latitude 0.0 and longitude 0.0.
        activity.chooseData.setLatitude(activity.location != null ? activity.location.getLatitude(): 0.0);
        activity.chooseData.setLongitude(activity.location != null ? activity.location.getLongitude(): 0.0);

        // chooseData is the activity's own object, filled in place on each click.
        ChooseScopeHouseBean chooseScopeHouseBean = activity.chooseData;
        Intent intent = new Intent(activity, EventAlriLixActivity.class);
        intent.putExtra("choose_data", chooseScopeHouseBean);
        // Activities above an existing EventAlriLixActivity in the task are closed rather than
        // a second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        activity.startActivity(intent);
    }

    @Override
    public void onChanged(Object __) {
        switch(this.kind) {
            // The Boolean is not read; any change, true or false, re-filters with whatever is in
            // the search box now.
            case 1:
                EventGardaNixActivity activity1 = this.activity;
                Boolean loading1 = (Boolean)__;
                int i1 = EventGardaNixActivity.DEFAULT_VALUE;
                activity1.filterCommunities(activity1.getSearchText());
                return;
            default:
                // Every kind other than 1 expects a String here; another value type throws
                // ClassCastException at the cast.
                EventGardaNixActivity activity = this.activity;
                String message = (String)__;
                int i = EventGardaNixActivity.DEFAULT_VALUE;
                ToastUtils2.showToast(activity, message);
                return;
        }
    }
}
