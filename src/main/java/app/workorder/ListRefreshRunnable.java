/*
 * Runnable that reloads a WorkOrderBaseListActivity's data when run. WorkOrderListListener posts
 * it with runOnUiThread, so loadData runs on the main thread.
 */
package app.workorder;

import com.mitano.employee.ui.workorder.WorkOrderBaseListActivity;

public final class ListRefreshRunnable implements Runnable {
    public final int type;
    public final WorkOrderBaseListActivity activity;

    public ListRefreshRunnable(WorkOrderBaseListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public final void run() {
        // Both branches call loadData, so the type value does not change what happens.
        switch (type) {
            case 0: {
                activity.loadData();
                break;
            }
            default: {
                activity.loadData();
                break;
            }
        }
    }
}
