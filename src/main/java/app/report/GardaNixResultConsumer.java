package app.report;

import android.app.Activity;

import androidx.lifecycle.p_2;

import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.ui.report.EventGardaNixActivity;

import java.util.List;

/**
 * accept closes the activity. In e, type 1 refreshes search results, and any other type refreshes
 * communities.
 */
public final class GardaNixResultConsumer
        implements p_2, n6.e_2 {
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
        int requestCode = EventGardaNixActivity.REQUEST_CODE;
        activity.finish();
    }

    @Override
    public void e(Object object) {
        switch (this.type) {
            case 1: {
                EventGardaNixActivity activity = this.activity;
                List list = (List) object;
                // The list is cleared first, so a null result empties it instead of keeping old
                // entries.
                activity.searchList.clear();
                if (list != null) {
                    activity.searchList.addAll(list);
                }
                // Shows getDisplayList() rather than searchList itself.
                activity.showList(activity.getDisplayList());
                return;
            }
            default: {
                EventGardaNixActivity activity = this.activity;
                List list = (List) object;
                activity.communities.clear();
                if (list != null) {
                    activity.communities.addAll(list);
                }
                activity.showCommunities();
                return;
            }
        }
    }
}
