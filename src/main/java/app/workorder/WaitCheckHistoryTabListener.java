/*
 * Click listener for WorkOrderFragment that opens WorkOrderBaseListActivity filtered by entry
 * type. Kind 0 opens WAIT_CHECK and any other kind opens HISTORY, each with a null third argument.
 * DoingExceptionTabListener handles the DOING and EXCEPTION lists in the same way.
 */
package app.workorder;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.mitano.employee.ui.workorder.WorkOrderBaseListActivity;
import com.mitano.employee.utils.EnumUtil;

public final class WaitCheckHistoryTabListener implements View.OnClickListener
{
    public final int kind;
    public final WorkOrderFragment fragment;

    public WaitCheckHistoryTabListener(WorkOrderFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            default:
                final Fragment historyHost = this.fragment;
                // getActivity() returns null while the fragment is detached, and that null is
                // passed on to start.
                WorkOrderBaseListActivity.start(historyHost.getActivity(), EnumUtil.WorkOrderEntryEnum.HISTORY, null);
                break;
            case 0:
                final Fragment waitCheckHost = this.fragment;
                WorkOrderBaseListActivity.start(waitCheckHost.getActivity(), EnumUtil.WorkOrderEntryEnum.WAIT_CHECK, null);
                break;
        }
    }
}
