/*
 * Runs one of three deferred actions on a target object, chosen by the caseId given at
 * construction: disconnecting a CancelViewModel's socket, calling loadOrders on a
 * WorkOrderFragment, or calling loadData on a WorkOrderBaseListActivity. The target must have the
 * type its caseId expects, since each branch casts it without checking.
 */
package com.mitano.employee.kt.ui;

import com.mitano.employee.ui.workorder.WorkOrderBaseListActivity;


import app.workorder.WorkOrderFragment;
import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;

public final class ActionRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    public ActionRunnable(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                CancelViewModel.disconnectSocket((CancelViewModel) this.target);
                return;
            case 1:
                WorkOrderFragment workOrderFragment = (WorkOrderFragment) this.target;
                workOrderFragment.loadOrders();
                return;
            // The ObjectBox library's own runnables that were merged into this class (BoxStore's
            // open-file check, ToMany's apply) are library internals, not app code.
            default:
                // Every caseId other than 0 and 1 lands here.
                WorkOrderBaseListActivity workOrderBaseListActivity = (WorkOrderBaseListActivity) this.target;
                workOrderBaseListActivity.loadData();
                return;
        }
    }
}
