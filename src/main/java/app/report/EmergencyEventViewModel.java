/*
 * Sends emergency-event and complaint requests and exposes their outcomes as LiveData. Each
 * network method builds a Flowable, either from a fetcher given state, state.app and the request,
 * or from state.uploadPhotos. It then dispatches loading through ResultDispatcher when the request
 * starts and again when it ends. It subscribes ViewModelResultHandler and ViewModelErrorHandler
 * with a tag that picks how the outcome is handled. Each method here uses a different tag, and
 * each subscription is kept in disposables. saveComplaintResult writes a local entity directly
 * instead.
 */
package app.report;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.bean.EmpRegionBaseBean;
import com.mitano.employee.db.entity.ComplaintResultEntity;
import com.mitano.employee.model.request.ApproveEmergencyEventRequest;
import com.mitano.employee.model.request.CcEmergencyEventRequest;
import com.mitano.employee.model.request.DelayComplaintRequest;
import com.mitano.employee.model.request.EmpRequest;
import com.mitano.employee.model.request.HandleEmergencyEventRequest;
import com.mitano.employee.model.request.InnormalComplaintRequest;
import com.mitano.employee.model.request.PostEmergencyEventRequest;
import com.mitano.employee.model.request.UpdateEmergencyEventRequest;
import com.mitano.employee.model.response.EmergencyEventTypeModel;

import app.ui.region.ResultDispatcher;
import app.community.data.ApproveEmergencyEventFetcher;
import app.community.data.CcEmergencyEventFetcher;
import app.community.data.DelayComplaintFetcher;
import app.community.data.EmergencyEventTypeFetcher;
import app.community.data.EmployeeRepository;
import app.community.data.HandleEmergencyEventFetcher;
import app.community.data.InnormalComplaintFetcher;
import app.community.data.PostEmergencyEventFetcher;
import app.community.data.UpdateEmergencyEventFetcher;
import app.data.workorder.WorkOrderDao;
import app.ui.common.BaseViewModel;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;
import java.util.Objects;
import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;

public class EmergencyEventViewModel extends BaseViewModel<EmployeeRepository> {
    /**
     * Public so the observing screen and the tagged handlers, which receive this view model, can
     * reach them.
     */
    public MutableLiveData<List<String>> names = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<Boolean> success = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public MutableLiveData<List<EmergencyEventTypeModel>> eventTypes = new MutableLiveData<>();
    public MutableLiveData<EmpRegionBaseBean> region = new MutableLiveData<>();

    public MutableLiveData<String> toast = new MutableLiveData<>();
    public MutableLiveData<Boolean> finished = new MutableLiveData<>();
    public MutableLiveData<String> hint = new MutableLiveData<>();

    /**
     * Loads the emergency event types for the employee (tag 1 posts them to eventTypes). The phone
     * goes into EmpRequest unchecked, so a null or blank value is sent as given.
     */
    public void queryEmployee(String phone) {
        EmpRequest empRequest = new EmpRequest(phone);
        // A new fetcher and Flowable are built on every call, so nothing is reused or cached
        // between two calls.
        Flowable source = new EmergencyEventTypeFetcher(state, state.app, empRequest).asFlowable();
        // doOnLifecycle runs ResultDispatcher with 15 when the subscription starts. The empty long
        // consumer and empty action ignore request amounts and cancellation, so only the start is
        // observed at this step.
        Flowable subscribed = source.doOnLifecycle(new ResultDispatcher(loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
        // doFinally runs ResultDispatcher with 25 once after success, error or disposal, so every
        // exit path reaches the end dispatch. RequestMax asks for all items up front, and adding
        // the subscription to disposables keeps a handle to it.
        disposables.add(subscribed.doFinally(new ResultDispatcher(loading, 25))
                .subscribe(new ViewModelResultHandler(this, 1),
                        new ViewModelErrorHandler(this, 1),
                        Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }


    /**
     * Same chain as queryEmployee with tag 7; the request reaches CcEmergencyEventFetcher
     * unchecked.
     */
    public void ccEmergencyEvent(CcEmergencyEventRequest request) {
        Flowable source = new CcEmergencyEventFetcher(state, state.app, request).asFlowable();
        Flowable subscribed = source.doOnLifecycle(new ResultDispatcher(loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
        disposables.add(subscribed.doFinally(new ResultDispatcher(loading, 25))
                .subscribe(new ViewModelResultHandler(this, 7),
                        new ViewModelErrorHandler(this, 7),
                        Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

    /**
     * Tag 3. Calls are not merged: two quick calls start two requests, and each runs its 15
     * dispatch at start and its 25 dispatch at its own end, so the first to end dispatches 25
     * while the other is still in flight.
     */
    public void updateEmergencyEvent(UpdateEmergencyEventRequest request) {
        Flowable source = new UpdateEmergencyEventFetcher(state, state.app, request).asFlowable();
        Flowable subscribed = source.doOnLifecycle(new ResultDispatcher(loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
        disposables.add(subscribed.doFinally(new ResultDispatcher(loading, 25))
                .subscribe(new ViewModelResultHandler(this, 3),
                        new ViewModelErrorHandler(this, 3),
                        Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

    /**
     * Tag 11; the approval request passes through to ApproveEmergencyEventFetcher unchanged.
     */
    public void approveEmergencyEvent(ApproveEmergencyEventRequest request) {
        Flowable source = new ApproveEmergencyEventFetcher(state, state.app, request).asFlowable();
        Flowable subscribed = source.doOnLifecycle(new ResultDispatcher(loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
        disposables.add(subscribed.doFinally(new ResultDispatcher(loading, 25))
                .subscribe(new ViewModelResultHandler(this, 11),
                        new ViewModelErrorHandler(this, 11),
                        Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

    /**
     * Tag 8, with the delay request passed straight to DelayComplaintFetcher.
     */
    public void delayComplaint(DelayComplaintRequest request) {
        Flowable source = new DelayComplaintFetcher(state, state.app, request).asFlowable();
        Flowable subscribed = source.doOnLifecycle(new ResultDispatcher(loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
        disposables.add(subscribed.doFinally(new ResultDispatcher(loading, 25))
                .subscribe(new ViewModelResultHandler(this, 8),
                        new ViewModelErrorHandler(this, 8),
                        Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }



    /**
     * Tag 6; HandleEmergencyEventFetcher receives the request together with state and state.app.
     */
    public void handleEmergencyEvent(HandleEmergencyEventRequest request) {
        Flowable source = new HandleEmergencyEventFetcher(state, state.app, request).asFlowable();
        Flowable subscribed = source.doOnLifecycle(new ResultDispatcher(loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
        disposables.add(subscribed.doFinally(new ResultDispatcher(loading, 25))
                .subscribe(new ViewModelResultHandler(this, 6),
                        new ViewModelErrorHandler(this, 6),
                        Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }


    /**
     * Tag 4; InnormalComplaintFetcher builds the source from the request.
     */
    public void reportAbnormalComplaint(InnormalComplaintRequest request) {
        Flowable source = new InnormalComplaintFetcher(state, state.app, request).asFlowable();
        Flowable subscribed = source.doOnLifecycle(new ResultDispatcher(loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
        disposables.add(subscribed.doFinally(new ResultDispatcher(loading, 25))
                .subscribe(new ViewModelResultHandler(this, 4),
                        new ViewModelErrorHandler(this, 4),
                        Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }


    /**
     * Tag 2; PostEmergencyEventFetcher builds the source from the request.
     */
    public void postEmergencyEvent(PostEmergencyEventRequest request) {
        Flowable source = new PostEmergencyEventFetcher(state, state.app, request).asFlowable();
        Flowable subscribed = source.doOnLifecycle(new ResultDispatcher(loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
        disposables.add(subscribed.doFinally(new ResultDispatcher(loading, 25))
                .subscribe(new ViewModelResultHandler(this, 2),
                        new ViewModelErrorHandler(this, 2),
                        Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

    /**
     * The insert goes through the static complaintResultBox; an entity with an id replaces the
     * stored draft. The requireNonNull only makes a missing dao fail with NullPointerException
     * before the insert.
     */
    public void saveComplaintResult(ComplaintResultEntity result) {
        Objects.requireNonNull((WorkOrderDao) state.dao);
        // Unlike the network calls, this write is not wrapped in a Flowable, so no loading
        // dispatch happens and nothing goes into disposables.
        WorkOrderDao.complaintResultBox.put(result);
    }

    /**
     * Uploads the pictures at props (the names go with them). Unlike the other calls, the source
     * comes from the repository's uploadPhotos rather than a fetcher. Uses tag 5.
     */
    public void loadEventTypes(List<String> props, String communityCode, String buildingCode) {
        // props, communityCode and buildingCode go to uploadPhotos unchecked, so an empty props
        // list is passed on as it is; the rest of the chain matches the other calls.
        Flowable source = state.uploadPhotos(props, communityCode, buildingCode);
        Flowable subscribed = source.doOnLifecycle(new ResultDispatcher(loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
        disposables.add(subscribed.doFinally(new ResultDispatcher(loading, 25))
                .subscribe(new ViewModelResultHandler(this, 5),
                        new ViewModelErrorHandler(this, 5),
                        Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
