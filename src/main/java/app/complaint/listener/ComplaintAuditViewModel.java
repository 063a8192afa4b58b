package app.complaint.listener;

import androidx.lifecycle.n_2;
import androidx.lifecycle.o_2;

import com.mitano.employee.model.request.CheckApplyRequest;
import com.mitano.employee.model.request.DelayAuditComplaintRequest;
import com.mitano.employee.model.request.InnormalAuditComplaintRequest;
import com.mitano.employee.model.request.UpdateComplaintRequest;
import com.mitano.employee.model.response.ComplaintDetailModel;

import app.community.data.CheckApplyFetcher;
import app.community.data.DelayAuditComplaintFetcher;
import app.community.data.EmployeeRepository;
import app.community.data.InnormalAuditComplaintFetcher;
import app.community.data.UpdateComplaintFetcher;
import app.mine.CallbackDispatcher;
import app.rx.FlowableSource;
import app.rx.internal.RxSchedulers;
import app.rx.operators.FinallyFlowable;
import app.rx.operators.LifecycleFlowable;
import app.ui.common.BaseViewModel;
import app.ui.region.ResultDispatcher;
import app.util.disposable.DisposableSet;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

/**
 * Holds the state of the complaint audit screen. Each request method posts its outcome through a
 * result handler and an error handler built with the same kind: checkApply uses 2, delayAudit 4,
 * innormalAudit 6 and updateComplaint 1.
 */
public class ComplaintAuditViewModel extends BaseViewModel<EmployeeRepository> {
    public o_2<ComplaintDetailModel> complaintDetail = new o_2<>();
    public o_2<String> messageText = new o_2<>();
    public n_2<Boolean> innormalSuccess = new n_2<>();
    public n_2<String> innormalError = new n_2<>();
    public n_2<Boolean> delaySuccess = new n_2<>();
    public n_2<String> delayError = new n_2<>();
    public n_2<Boolean> checkSuccess = new n_2<>();
    public n_2<String> checkError = new n_2<>();
    public o_2<List<String>> imagePaths = new o_2<>();
    public n_2<String> imageError = new n_2<>();
    public n_2<Boolean> updateSuccess = new n_2<>();

    /**
     * On success this sets checkSuccess. On failure it sets checkError, which only works when the
     * error is an ApiException.
     */
    public void checkApply(CheckApplyRequest checkApplyRequest) {
        DisposableSet disposableSet = this.disposables;
        EmployeeRepository employeeRepository = this.state;
        FlowableSource checkApply = new CheckApplyFetcher(employeeRepository, employeeRepository.api, checkApplyRequest).asFlowable();
        n_2<Boolean> loadingData = this.loading;
        // Loading is handled at both ends. CallbackDispatcher acts when the subscription starts,
        // and ResultDispatcher sits in the finally step, which runs on both success and error. The
        // subscription is kept in disposables with the view model's other subscriptions and
        // requests items without a limit.
        disposableSet.add(new FinallyFlowable<>(new LifecycleFlowable<>(checkApply, new CallbackDispatcher(loadingData, 15), RxSchedulers.EMPTY_REQUEST_CONSUMER, RxSchedulers.EMPTY_ACTION), new ResultDispatcher(loadingData, 25)).subscribe(new ComplaintResultHandler(this, 2), new ComplaintErrorHandler(this, 2), RxSchedulers.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    /**
     * On success this sets delaySuccess. On failure it sets delayError.
     */
    public void delayAudit(DelayAuditComplaintRequest delayAuditComplaintRequest) {
        DisposableSet disposableSet = this.disposables;
        EmployeeRepository employeeRepository = this.state;
        FlowableSource delayAuditComplaintApi = new DelayAuditComplaintFetcher(employeeRepository, employeeRepository.api, delayAuditComplaintRequest).asFlowable();
        n_2<Boolean> loadingData = this.loading;
        disposableSet.add(new FinallyFlowable<>(new LifecycleFlowable<>(delayAuditComplaintApi, new CallbackDispatcher(loadingData, 15), RxSchedulers.EMPTY_REQUEST_CONSUMER, RxSchedulers.EMPTY_ACTION), new ResultDispatcher(loadingData, 25)).subscribe(new ComplaintResultHandler(this, 4), new ComplaintErrorHandler(this, 4), RxSchedulers.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    /**
     * Kind 6 has no case in either handler, so both outcomes fall to the default branches. The
     * targets are therefore delaySuccess and delayError, not the innormal LiveData.
     */
    public void innormalAudit(InnormalAuditComplaintRequest innormalAuditComplaintRequest) {
        DisposableSet disposableSet = this.disposables;
        EmployeeRepository employeeRepository = this.state;
        FlowableSource innormalAuditComplaintApi = new InnormalAuditComplaintFetcher(employeeRepository, employeeRepository.api, innormalAuditComplaintRequest).asFlowable();
        n_2<Boolean> loadingData = this.loading;
        disposableSet.add(new FinallyFlowable<>(new LifecycleFlowable<>(innormalAuditComplaintApi, new CallbackDispatcher(loadingData, 15), RxSchedulers.EMPTY_REQUEST_CONSUMER, RxSchedulers.EMPTY_ACTION), new ResultDispatcher(loadingData, 25)).subscribe(new ComplaintResultHandler(this, 6), new ComplaintErrorHandler(this, 6), RxSchedulers.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    /**
     * On success this sets updateSuccess. On failure it posts to innormalError, because error kind
     * 1 shares that target with kind 5.
     */
    public void updateComplaint(UpdateComplaintRequest updateComplaintRequest) {
        DisposableSet disposableSet = this.disposables;
        EmployeeRepository employeeRepository = this.state;
        FlowableSource updateComplaint = new UpdateComplaintFetcher(employeeRepository, employeeRepository.api, updateComplaintRequest).asFlowable();
        n_2<Boolean> loadingData = this.loading;
        disposableSet.add(new FinallyFlowable<>(new LifecycleFlowable<>(updateComplaint, new CallbackDispatcher(loadingData, 15), RxSchedulers.EMPTY_REQUEST_CONSUMER, RxSchedulers.EMPTY_ACTION), new ResultDispatcher(loadingData, 25)).subscribe(new ComplaintResultHandler(this, 1), new ComplaintErrorHandler(this, 1), RxSchedulers.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
