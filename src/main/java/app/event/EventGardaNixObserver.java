/*
 * Feeds community lists into EventGardaNixActivity. As an Observer, kind 1 replaces
 * activity.communities and re-filters with the current search text. Any other kind replaces
 * filteredCommunities and redraws through refreshCommunities. Both treat a null list as empty. As
 * a Consumer, every kind finishes the activity when a ChooseScopeHouseBean arrives.
 */
package app.event;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.ui.event.EventGardaNixActivity;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class EventGardaNixObserver implements Consumer, Observer {
    public final int kind;
    public final EventGardaNixActivity activity;

    public EventGardaNixObserver(EventGardaNixActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object __) {
        switch(this.kind) {
            default:
                Activity activity = this.activity;
                ChooseScopeHouseBean bean = (ChooseScopeHouseBean) __;
                int i = EventGardaNixActivity.DEFAULT_VALUE;
                // The bean's contents are ignored; its arrival alone closes the screen.
                activity.finish();
                return;
        }
    }

    @Override
    public void onChanged(Object __) {
        switch(this.kind) {
            case 1:
                EventGardaNixActivity activity1 = this.activity;
                List communities1 = (List) __;
                // Clearing first means a null list leaves communities empty rather than holding
                // the previous list.
                activity1.communities.clear();
                if (communities1 != null) {
                    activity1.communities.addAll(communities1);
                }
                // Filtering after the copy makes the filter work on the new full list, not the old
                // one.
                activity1.filterCommunities(activity1.getSearchText());
                return;
            default:
                EventGardaNixActivity activity = this.activity;
                List communities = (List) __;
                activity.filteredCommunities.clear();
                if (communities != null) {
                    activity.filteredCommunities.addAll(communities);
                }
                // refreshCommunities runs after the copy so the redraw sees the new filtered list.
                activity.refreshCommunities();
                return;
        }
    }
}
