/*
 * Exposes the LiveData that complaint-handling screens observe, and starts the network calls that
 * fill it. Each of the four request methods wraps a fetcher for its request in a Flowable. It
 * drives the shared loading LiveData through one dispatcher at subscription and another at
 * termination. It then routes the outcome to ComplaintResultHandler and ComplaintErrorHandler with
 * a kind number that selects which field to set. Each subscription is added to the inherited
 * disposables set.
 */
package app.complaint.listener;

import androidx.lifecycle.MutableLiveData;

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
import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import app.ui.common.BaseViewModel;
import app.ui.region.ResultDispatcher;
import app.util.disposable.DisposableSet;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

public class ComplaintAuditViewModel extends BaseViewModel<EmployeeRepository> {
    /**
     * Written only by ComplaintResultHandler kind 0, and only when the response data is non-null,
     * so that handler never publishes null here.
     */
    public MutableLiveData<ComplaintDetailModel> complaintDetail = new MutableLiveData<>();
    /**
     * Receives the kind 0 error text: the server's info for an ApiException, otherwise a fixed
     * fallback string.
     */
    public MutableLiveData<String> messageText = new MutableLiveData<>();
    public MutableLiveData<Boolean> innormalSuccess = new MutableLiveData<>();
    public MutableLiveData<String> innormalError = new MutableLiveData<>();
    public MutableLiveData<Boolean> delaySuccess = new MutableLiveData<>();
    public MutableLiveData<String> delayError = new MutableLiveData<>();
    public MutableLiveData<Boolean> checkSuccess = new MutableLiveData<>();
    public MutableLiveData<String> checkError = new MutableLiveData<>();
    /**
     * Filled by result kind 3 with the response's path list; a response code of 15 goes to
     * imageError instead.
     */
    public MutableLiveData<List<String>> imagePaths = new MutableLiveData<>();
    public MutableLiveData<String> imageError = new MutableLiveData<>();
    public MutableLiveData<Boolean> updateSuccess = new MutableLiveData<>();

    /**
     * On success this sets checkSuccess. On failure it sets checkError, with the server's text when the
     * error is an ApiException.
     */
    public void checkApply(CheckApplyRequest checkApplyRequest) {
        DisposableSet disposableSet = this.disposables;
        EmployeeRepository employeeRepository = this.state;
        // The fetcher takes the repository and the repository's app; asFlowable turns it into the
        // stream that is subscribed below.
        Flowable checkApply = new CheckApplyFetcher(employeeRepository, employeeRepository.app, checkApplyRequest).asFlowable();
        MutableLiveData<Boolean> loadingData = this.loading;
        // CallbackDispatcher runs on subscription and ResultDispatcher runs in doFinally, which
        // fires after success, error or cancellation, so the loading LiveData is handled on every
        // exit. Kind 2 maps to checkSuccess and checkError, and RequestMax requests items without
        // bound.
        disposableSet.add(checkApply.doOnLifecycle(new CallbackDispatcher(loadingData, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION).doFinally(new ResultDispatcher(loadingData, 25)).subscribe(new ComplaintResultHandler(this, 2), new ComplaintErrorHandler(this, 2), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    /**
     * Kind 4 routes success to delaySuccess and errors to delayError through
     * CommonUtils.postError.
     */
    public void delayAudit(DelayAuditComplaintRequest delayAuditComplaintRequest) {
        DisposableSet disposableSet = this.disposables;
        EmployeeRepository employeeRepository = this.state;
        Flowable delayAuditComplaintApi = new DelayAuditComplaintFetcher(employeeRepository, employeeRepository.app, delayAuditComplaintRequest).asFlowable();
        MutableLiveData<Boolean> loadingData = this.loading;
        disposableSet.add(delayAuditComplaintApi.doOnLifecycle(new CallbackDispatcher(loadingData, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION).doFinally(new ResultDispatcher(loadingData, 25)).subscribe(new ComplaintResultHandler(this, 4), new ComplaintErrorHandler(this, 4), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    /**
     * Kind 6 has no case of its own in either handler, so both take their default branches:
     * success sets delaySuccess and an error goes to delayError, the same fields delayAudit
     * writes.
     */
    public void innormalAudit(InnormalAuditComplaintRequest innormalAuditComplaintRequest) {
        DisposableSet disposableSet = this.disposables;
        EmployeeRepository employeeRepository = this.state;
        Flowable innormalAuditComplaintApi = new InnormalAuditComplaintFetcher(employeeRepository, employeeRepository.app, innormalAuditComplaintRequest).asFlowable();
        MutableLiveData<Boolean> loadingData = this.loading;
        disposableSet.add(innormalAuditComplaintApi.doOnLifecycle(new CallbackDispatcher(loadingData, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION).doFinally(new ResultDispatcher(loadingData, 25)).subscribe(new ComplaintResultHandler(this, 6), new ComplaintErrorHandler(this, 6), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    /**
     * Kind 1 sets updateSuccess on success but routes errors to innormalError, so update failures
     * surface on that field.
     */
    public void updateComplaint(UpdateComplaintRequest updateComplaintRequest) {
        DisposableSet disposableSet = this.disposables;
        EmployeeRepository employeeRepository = this.state;
        Flowable updateComplaint = new UpdateComplaintFetcher(employeeRepository, employeeRepository.app, updateComplaintRequest).asFlowable();
        MutableLiveData<Boolean> loadingData = this.loading;
        disposableSet.add(updateComplaint.doOnLifecycle(new CallbackDispatcher(loadingData, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION).doFinally(new ResultDispatcher(loadingData, 25)).subscribe(new ComplaintResultHandler(this, 1), new ComplaintErrorHandler(this, 1), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
