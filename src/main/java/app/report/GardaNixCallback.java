package app.report;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.p_2;

import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.GetLocationBean;
import com.mitano.employee.ui.report.EventAlriLixActivity;
import com.mitano.employee.ui.report.EventGardaNixActivity;
import com.mitano.employee.ui.report.MainSpaceChooseActivity;
import com.mitano.employee.utils.CommonUtils;

import app.common.ToastUtils2;

import java.util.Objects;

/**
 * accept: type 0 closes the activity on a chosen bean, and other types pass a GetLocationBean to
 * onLocationResult. e: type 2 redraws the list for any Boolean, and other types toast a String
 * message.
 */
public final class GardaNixCallback
        implements p_2,
        n6.e_2,
        k3.e_2.c_2 {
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
                int requestCode = EventGardaNixActivity.REQUEST_CODE;
                activity.finish();
                return;
            }
            default: {
                EventGardaNixActivity activity = this.activity;
                GetLocationBean bean = (GetLocationBean) object;
                int requestCode = EventGardaNixActivity.REQUEST_CODE;
                activity.onLocationResult(bean);
                return;
            }
        }
    }

    @Override
    public void d(k3.e_2 adapter, View view, int position) {
        EventGardaNixActivity activity = this.activity;
        int requestCode = EventGardaNixActivity.REQUEST_CODE;
        Objects.requireNonNull(activity);
        // The keyboard is hidden before the tap moves to another screen.
        CommonUtils.hideKeyboard(activity);
        // position indexes communities. The tapped community's name and code go into scopeHouse.
        CommunityBean bean = activity.communities.get(position);
        activity.scopeHouse.setCommunityName(bean.getCommunityName());
        activity.scopeHouse.setCommunityCode(bean.getCommunityCode());
        ChooseScopeHouseBean scopeHouse = activity.scopeHouse;
        GetLocationBean location = activity.location;
        // Without a location, both coordinates fall back to 0.0. For example, with no fix the bean
        // gets latitude 0.0 and longitude 0.0. location is read again for longitude.
        scopeHouse.setLatitude(location != null ? location.getLatitude() : 0.0);
        scopeHouse = activity.scopeHouse;
        location = activity.location;
        scopeHouse.setLongitude(location != null ? location.getLongitude() : 0.0);
        // chooseMainSpace picks the next screen. It is either MainSpaceChooseActivity, or
        // EventAlriLixActivity with scopeHouse under choose_data.
        if (activity.chooseMainSpace) {
            MainSpaceChooseActivity.start(activity, activity.scopeHouse);
        } else {
            ChooseScopeHouseBean chosen = activity.scopeHouse;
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
    public void e(Object object) {
        switch (this.type) {
            case 2: {
                EventGardaNixActivity activity = this.activity;
                // The Boolean is not read. Any value redraws getDisplayList().
                Boolean value = (Boolean) object;
                int requestCode = EventGardaNixActivity.REQUEST_CODE;
                activity.showList(activity.getDisplayList());
                return;
            }
            default: {
                EventGardaNixActivity activity = this.activity;
                String message = (String) object;
                int requestCode = EventGardaNixActivity.REQUEST_CODE;
                Objects.requireNonNull(activity);
                ToastUtils2.showToast(activity, message);
                return;
            }
        }
    }
}
