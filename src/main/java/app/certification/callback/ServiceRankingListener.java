/*
 * Feeds the ranking screen: a pull to refresh reloads the rankings. Each list from LiveData stops
 * the refresh spinner, then replaces the shown rankings, or shows the loading view as the empty
 * view when the list is null or empty.
 */
package app.certification.callback;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitano.employee.model.response.ServiceRankingModel;
import com.mitano.employee.ui.mineinfo.ServiceRankingActivity;

import java.util.List;

import app.databinding.RefreshListBaseBinding;

public final class ServiceRankingListener implements SwipeRefreshLayout.OnRefreshListener, Observer {

    public final ServiceRankingActivity activity;

    public ServiceRankingListener(ServiceRankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadRankings();
    }

    @Override
    public void onChanged(Object args) {

        List<ServiceRankingModel> rankings = ((List<ServiceRankingModel>) args);
        ((RefreshListBaseBinding)activity.binding).refreshLayout.setRefreshing(false);
        // The old rankings are cleared even on an empty result, before the empty view is set.
        activity.rankings.clear();
        if (null != rankings && 0 < rankings.size()) {
            activity.rankings.addAll(rankings);
            activity.adapter.setList(activity.rankings);
        } else {
            activity.adapter.setEmptyView(activity.loadingView);
        }
    }
}
