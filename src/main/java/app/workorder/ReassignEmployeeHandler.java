/*
 * Handles the reassign-employee screen. Tapping an employee row sends an assign request for that
 * employee, and each observed message string is shown as a toast before the list's state view is
 * switched. The request result goes to AssignedEmployeeConsumer and AssignedEmployeeErrorConsumer
 * in mode 1, which set the view model's success to true or false.
 */
package app.workorder;

import android.view.View;

import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.BeAssignedEmployeeBean;
import com.mitano.employee.model.request.AssignedToRequest;
import com.mitano.employee.ui.workorder.ReassignEmployeeActivity;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.Objects;

import app.common.ToastUtils2;
import app.data.fetch.AssignedToResource;
import app.data.fetch.WorkOrderRepository;
import app.databinding.ListStateBaseBinding;
import app.util.disposable.DisposableSet;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.api.ApiResult;
import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ReassignEmployeeHandler implements OnItemClickListener, androidx.lifecycle.Observer {

    public final ReassignEmployeeActivity activity;


    public ReassignEmployeeHandler(ReassignEmployeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ReassignEmployeeActivity activity = this.activity;

        // position indexes activity.employees directly, so that list must match the adapter's row
        // order, and an out-of-range position throws.
        BeAssignedEmployeeBean assignedEmployee = activity.employees.get(position);
        AssignedEmployeeViewModel viewModel = activity.viewModel;
        // 网络请求，进行指定
        AssignedToRequest request = new AssignedToRequest(assignedEmployee.getEmpId(), activity.lastModifyTime, activity.workOrderNo);
        DisposableSet disposables = viewModel.disposables;
        WorkOrderRepository repository = viewModel.state;
        Flowable<ApiResult<Object>> source = new AssignedToResource(repository, repository.app, request).asFlowable();
        // createPipeline receives the view model's loading LiveData and the request stream, and
        // the subscription is kept in the view model's disposables.
        disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(viewModel.loading, source)
                .subscribe(new AssignedEmployeeConsumer(viewModel, 1), new AssignedEmployeeErrorConsumer(viewModel, 1),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    @Override
    public void onChanged(Object o) {
        BaseActivity baseActivity = activity;
        String message = (String) o;

        Objects.requireNonNull(baseActivity);
        ToastUtils2.showToast(baseActivity, message);
        ((ListStateBaseBinding) baseActivity.binding).stateView.setViewState(1);
    }
}
