package com.mitano.employee.kt.ui;

import com.mitano.employee.ui.workorder.WorkOrderBaseListActivity;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;

import app.workorder.WorkOrderFragment;

/**
 * caseId picks the action and target must have the type that action casts to. The default branch
 * takes every caseId from 4 upward.
 */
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
                int defaultType = WorkOrderFragment.DEFAULT_TYPE;
                workOrderFragment.loadOrders();
                return;
            case 2:
                WorkOrderBaseListActivity workOrderBaseListActivity = (WorkOrderBaseListActivity) this.target;
                String tag = WorkOrderBaseListActivity.TAG;
                workOrderBaseListActivity.loadData();
                return;
            case 3:
                // For this case target must be a String path. V is called with it before
                // BoxStore.s is set to null.
                String path = (String) this.target;
                BoxStore.V(path, true);
                BoxStore.s = null;
                return;
            default:
                ToMany toMany = (ToMany) this.target;
                // The two values are read from the ToMany's own fields k and l at the moment the
                // runnable executes.
                toMany.internalApplyToDb(toMany.k.b(), toMany.l.b());
                return;
        }
    }
}
