/*
 * Fills EventGardaNixActivity's community lists from LiveData. Type 1 stores the full list in
 * allCommunities and then shows it through the current search filter. Any other type replaces
 * communities directly and refreshes the list. As an Rx Consumer it closes the activity on any
 * ChooseScopeHouseBean, whatever the type.
 */
package app.report;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.ui.report.EventGardaNixActivity;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class GardaNixResultConsumer
        implements Observer, Consumer {
    public final int type;
    public final EventGardaNixActivity activity;

    public GardaNixResultConsumer(EventGardaNixActivity eventGardaNixActivity, int type) {
        this.type = type;
        this.activity = eventGardaNixActivity;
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
                EventGardaNixActivity activity = this.activity;
                List list = (List) object;
                // Cleared before the null check, so a null list empties allCommunities instead of
                // keeping old entries.
                activity.allCommunities.clear();
                if (list != null) {
                    activity.allCommunities.addAll(list);
                }
                // Shows the filtered list rather than allCommunities itself.
                activity.filterCommunities(activity.getSearchText());
                return;
            }
            default: {
                EventGardaNixActivity activity = this.activity;
                List list = (List) object;
                // Same clear-then-add rule as above; for example, a null list leaves communities
                // empty before refreshList.
                activity.communities.clear();
                if (list != null) {
                    activity.communities.addAll(list);
                }
                activity.refreshList();
                return;
            }
        }
    }
}
