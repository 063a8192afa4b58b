/*
 * Reacts to SecondSpaceChooseActivity's LiveData by type. Type 1 treats the value as an error
 * text, shows it as a toast and shows an empty list. Any other type treats the value as a
 * completion signal, posts the chosen scopeHouse on RxBus under 17 and closes the screen. The Rx
 * accept closes the screen for any ChooseScopeHouseBean.
 */
package app.report;

import com.mitano.employee.bean.CommunitySpaceBean;
import android.app.Activity;

import androidx.lifecycle.Observer;

import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.ui.report.SecondSpaceChooseActivity;

import app.common.RxBus;
import app.common.ToastUtils2;

import java.util.ArrayList;
import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class SecondSpaceChooseCallback
        implements Observer, Consumer {
    public final int type;
    public final SecondSpaceChooseActivity activity;

    public SecondSpaceChooseCallback(SecondSpaceChooseActivity secondSpaceChooseActivity, int type) {
        this.type = type;
        this.activity = secondSpaceChooseActivity;
    }

    @Override
    public void accept(Object object) {
        Activity activity = this.activity;
        ChooseScopeHouseBean bean = (ChooseScopeHouseBean) object;
        activity.finish();
    }

    @Override
    public void onChanged(Object object) {
        switch (this.type) {
            case 1: {
                SecondSpaceChooseActivity activity = this.activity;
                String message = (String) object;
                Objects.requireNonNull(activity);
                ToastUtils2.showToast(activity, message);
                // Earlier rows are replaced by an empty list, so only the empty view shows under
                // the toast.
                activity.spaceAdapter.setList(new ArrayList<CommunitySpaceBean>());
                activity.spaceAdapter.setEmptyView(activity.emptyView);
                return;
            }
            default: {
                SecondSpaceChooseActivity activity = this.activity;
                Boolean value = (Boolean) object;
                // The selection is cleared before the post and finish runs last, so subscribers
                // receive scopeHouse while the activity is still open.
                activity.clearSpaceSelection();
                RxBus.instance.post(17, activity.scopeHouse);
                activity.finish();
                return;
            }
        }
    }
}
