/*
 * Observes LiveData for the reassign screen, with actionType choosing how an emission is read.
 * Type 0 takes it as the employee list, and any other type takes it as a Boolean reassign result
 * that, on true, posts an RxBus update under 32, toasts and finishes.
 */
package app.workorder;

import androidx.lifecycle.Observer;

import app.common.RxBus;
import app.common.ToastUtils2;
import app.databinding.ListStateBaseBinding;
import com.loganservice.employee.R;
import com.mitano.employee.ui.workorder.ReassignEmployeeActivity;

import java.util.List;

public final class ReassignEmployeeListener implements Observer {
    public final int actionType;
    public final ReassignEmployeeActivity activity;

    public ReassignEmployeeListener(ReassignEmployeeActivity activity, int actionType){
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object nn) {
        ReassignEmployeeActivity activity = this.activity;
        switch (this.actionType) {
            case 0:
                List employees = (List) nn;
                // Null and empty lists both set state 2 and leave activity.employees and the
                // adapter as they were.
                if (employees != null && employees.size() > 0) {
                    ((ListStateBaseBinding) activity.binding).stateView.setViewState(0);
                    // Clearing first makes each emission replace the rows instead of appending to
                    // them.
                    activity.employees.clear();
                    activity.employees.addAll(employees);
                    activity.adapter.setList(activity.employees);
                } else {
                    ((ListStateBaseBinding) activity.binding).stateView.setViewState(2);
                }
                break;
            default:
                Boolean result = (Boolean) nn;
                // Unboxing a null Boolean throws NullPointerException.
                if (result) {
                    RxBus.INSTANCE.post(32, "update");
                    ToastUtils2.showToast(activity, activity.getString(R.string.reassign_successfully));
                    activity.finish();
                } else {
                    ToastUtils2.showToast(activity, activity.getString(R.string.reassign_failed));
                }
                break;
        }

    }
}
