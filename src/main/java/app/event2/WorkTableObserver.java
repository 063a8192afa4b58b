/*
 * Updates WorkTableFragment from RxBus events and view model LiveData, with a type field choosing
 * the action. As a consumer, type 0 shows identity tips and any other type reloads the tip text.
 * As an observer, type 1 copies the event list, while types 3, 4 and the rest each store a count
 * and redraw the badges.
 */
package app.event2;

import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.Objects;

import app.databinding.AbstractIdentityBinding;
import app.databinding.ComplaintDashboardBaseBinding;
import io.reactivex.functions.Consumer;
import com.mitano.employee.bean.EventBean;
import com.mitano.employee.utils.CommonUtils;

public final class WorkTableObserver implements Consumer, androidx.lifecycle.Observer {
    public final int type;
    public final WorkTableFragment fragment;

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                WorkTableFragment workTableFragment = this.fragment;
                int i = WorkTableFragment.REQUEST_CODE;
                FragmentActivity activity = workTableFragment.getActivity();
                AbstractIdentityBinding abstractIdentityBinding = ((ComplaintDashboardBaseBinding) workTableFragment.binding).includedLayout;
                // The string carried by the event is the tip text; the root, tip text view and
                // modify-user view come from the fragment's included identity layout.
                CommonUtils.showIdentityTips(activity, abstractIdentityBinding.root, abstractIdentityBinding.tvIdentityTips, abstractIdentityBinding.tvModifyUser, (String) obj);
                return;
            default:
                WorkTableFragment workTableFragment2 = this.fragment;
                int i2 = WorkTableFragment.REQUEST_CODE;
                workTableFragment2.loadStatusCounts();
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 1:
                WorkTableFragment workTableFragment = this.fragment;
                List<EventBean> list = (List) obj;
                // Clearing first means a null or empty list leaves the fragment with no events
                // rather than stale ones.
                workTableFragment.events.clear();
                if (list != null && list.size() > 0) {
                    workTableFragment.events.addAll(list);
                    return;
                }
                return;
            case 3:
                WorkTableFragment workTableFragment2 = this.fragment;
                Integer num = (Integer) obj;
                int i = WorkTableFragment.REQUEST_CODE;
                Objects.requireNonNull(workTableFragment2);
                // Each count case writes its field before updateBadges, so the redraw and the
                // posted total use the new value; the Integer is unboxed into the int field.
                workTableFragment2.overdueCount = num;
                workTableFragment2.updateBadges();
                return;
            case 4:
                WorkTableFragment workTableFragment3 = this.fragment;
                Integer num2 = (Integer) obj;
                int i2 = WorkTableFragment.REQUEST_CODE;
                Objects.requireNonNull(workTableFragment3);
                workTableFragment3.noticeCount = num2;
                workTableFragment3.updateBadges();
                return;
            // The fragment wires type 5 (eventStatus1Count) into this branch, so it sets
            // completedCount.
            default:
                WorkTableFragment workTableFragment4 = this.fragment;
                Integer num3 = (Integer) obj;
                Objects.requireNonNull(workTableFragment4);
                workTableFragment4.completedCount = num3;
                workTableFragment4.updateBadges();
                return;
        }
    }

    public WorkTableObserver(WorkTableFragment workTableFragment, int i) {
        this.type = i;
        this.fragment = workTableFragment;
    }
}
