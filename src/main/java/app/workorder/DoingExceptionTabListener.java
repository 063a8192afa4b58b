/*
 * Click listener for WorkOrderFragment that opens WorkOrderBaseListActivity for one entry type.
 * Kind 0 opens the DOING list and any other kind opens the EXCEPTION list, both with a null third
 * argument.
 */
package app.workorder;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.mitano.employee.ui.workorder.WorkOrderBaseListActivity;
import com.mitano.employee.utils.EnumUtil;

public final class DoingExceptionTabListener implements View.OnClickListener
{
    public final int kind;
    public final WorkOrderFragment fragment;

    public DoingExceptionTabListener(WorkOrderFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        switch (kind) {
            default:
                final Fragment exceptionHost = this.fragment;
                // getActivity() returns null while the fragment is detached, and that null is
                // passed on to start.
                WorkOrderBaseListActivity.start(exceptionHost.getActivity(), EnumUtil.WorkOrderEntryEnum.EXCEPTION, null);
                break;
            case 0:
                final Fragment doingHost = this.fragment;
                WorkOrderBaseListActivity.start(doingHost.getActivity(), EnumUtil.WorkOrderEntryEnum.DOING, null);
                break;
        }
    }
}
