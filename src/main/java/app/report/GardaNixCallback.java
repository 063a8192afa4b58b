package app.report;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.GetLocationBean;
import com.mitano.employee.ui.report.EventAlriLixActivity;
import com.mitano.employee.ui.report.EventGardaNixActivity;
import com.mitano.employee.ui.report.MainSpaceChooseActivity;
import com.mitano.employee.utils.CommonUtils;

import app.common.ToastUtils2;

import java.util.Objects;
import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * accept: type 0 closes the activity on a chosen bean, and other types pass a GetLocationBean to
 * loadByLocation. e: type 2 redraws the list for any Boolean, and other types toast a String
 * message.
 */
public final class GardaNixCallback
        implements Observer,
        Consumer,
        OnItemClickListener {
    public final int type;
    public final EventGardaNixActivity activity;

    public GardaNixCallback(EventGardaNixActivity eventGardaNixActivity, int type) {
        this.type = type;
        this.activity = eventGardaNixActivity;
    }

    @Override
    public void accept(Object object) {
        switch (this.type) {
            case 0: {
                Activity activity = this.activity;
                ChooseScopeHouseBean bean = (ChooseScopeHouseBean) object;
                activity.finish();
                return;
            }
            default: {
                EventGardaNixActivity activity = this.activity;
                GetLocationBean bean = (GetLocationBean) object;
                activity.loadByLocation(bean);
                return;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EventGardaNixActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // The keyboard is hidden before the tap moves to another screen.
        CommonUtils.hideKeyboard(activity);
        // position indexes communities. The tapped community's name and code go into chooseData.
        CommunityBean bean = activity.communities.get(position);
        activity.chooseData.setCommunityName(bean.getCommunityName());
        activity.chooseData.setCommunityCode(bean.getCommunityCode());
        ChooseScopeHouseBean scopeHouse = activity.chooseData;
        GetLocationBean location = activity.location;
        // Without a location, both coordinates fall back to 0.0. For example, with no fix the bean
        // gets latitude 0.0 and longitude 0.0. location is read again for longitude.
        scopeHouse.setLatitude(location != null ? location.getLatitude() : 0.0);
        scopeHouse = activity.chooseData;
        location = activity.location;
        scopeHouse.setLongitude(location != null ? location.getLongitude() : 0.0);
        // isInternal picks the next screen. It is either MainSpaceChooseActivity, or
        // EventAlriLixActivity with chooseData under choose_data.
        if (activity.isInternal) {
            MainSpaceChooseActivity.launch(activity, activity.chooseData);
        } else {
            ChooseScopeHouseBean chosen = activity.chooseData;
            Intent intent = new Intent(activity, EventAlriLixActivity.class);
            intent.putExtra("choose_data", chosen);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(335544320);
            // The flags are 0x10000000 | 0x04000000 = 0x14000000. With CLEAR_TOP, an existing
            // EventAlriLixActivity in the task is brought forward and the activities above it
            // are closed.
            activity.startActivity(intent);
        }
    }

    @Override
    public void onChanged(Object object) {
        switch (this.type) {
            case 2: {
                EventGardaNixActivity activity = this.activity;
                // The Boolean is not read. Any value refilters the list.
                Boolean value = (Boolean) object;
                activity.filterCommunities(activity.getSearchText());
                return;
            }
            default: {
                EventGardaNixActivity activity = this.activity;
                String message = (String) object;
                Objects.requireNonNull(activity);
                ToastUtils2.showToast(activity, message);
                return;
            }
        }
    }
}
