/*
 * Refresh, row-click and result observers for EmergencyListActivity. Pulling to refresh reloads
 * tabType, and tapping a row opens EmergencyEventDetailActivity for that row's id. As an observer,
 * mode 0 stores the total count in position. Any other mode handles a load error: it stops the
 * refresh spinner and shows the error view on an empty fresh load, or a toast otherwise. On a
 * failed load-more, it also steps pageNum back.
 */
package app.emergency.listeners;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitano.employee.ui.emergency.EmergencyEventDetailActivity;
import com.mitano.employee.ui.emergency.EmergencyListActivity;

import java.util.Objects;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.common.ToastUtils2;
import app.databinding.EmergencyListBinding;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class EmergencyListRefreshListener implements Observer, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final EmergencyListActivity activity;
    /**
     * With 0, onChanged takes an Integer total; with every other value, it takes an error String.
     */
    public final int mode;

    public EmergencyListRefreshListener(EmergencyListActivity emergencyListActivity, int i) {
        this.mode = i;
        this.activity = emergencyListActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        EmergencyListActivity activity = this.activity;
        activity.loadData(activity.tabType);
    }

    @Override // app.adapter.BaseRecyclerAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseRecyclerAdapter, View view, int i) {
        EmergencyListActivity activity = this.activity;
        // String.valueOf turns the tapped row's id into the text sent under the "event_id_data"
        // extra.
        String valueOf = String.valueOf(activity.emergencyList.get(i).getId());
        Intent intent = new Intent(activity, EmergencyEventDetailActivity.class);
        intent.putExtra("event_id_data", valueOf);
        activity.startActivity(intent);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                EmergencyListActivity activity = this.activity;
                Integer num = (Integer) obj;
                Integer num2 = EmergencyListActivity.TYPE_ALL;
                Objects.requireNonNull(activity);
                // position holds the total that EmergencyListDataObserver compares with the loaded
                // count to decide whether more pages exist.
                activity.position = num;
                return;
            default:
                EmergencyListActivity activity2 = this.activity;
                String str = (String) obj;
                Integer num3 = EmergencyListActivity.TYPE_ALL;
                ((EmergencyListBinding) activity2.binding).sflList.setRefreshing(false);
                // The error view appears only for a fresh load with nothing shown; otherwise
                // existing rows stay visible and the message is shown as a toast.
                if (!activity2.loading && activity2.emergencyList.isEmpty()) {
                    activity2.adapter.setList(activity2.emergencyList);
                    activity2.adapter.setEmptyView(activity2.errorView);
                    // Ends the load-more state so it does not stay pending after the error.
                    activity2.adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    ToastUtils2.showToast(activity2, str);
                    if (activity2.loading) {
                        // A failed append is marked as a load-more failure instead of a
                        // completion.
                        activity2.adapter.getLoadMoreModule().loadMoreFail();
                    }
                }
                if (activity2.loading) {
                    int i = activity2.pageNum;
                    // Undoes the increment from EmergencyListDataObserver.onLoadMore so a retry
                    // asks for the same page. For example, pageNum 3 fails and becomes 2, and the
                    // next load-more requests 3 again; pageNum never drops below 1 here.
                    if (i > 1) {
                        activity2.pageNum = i - 1;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
