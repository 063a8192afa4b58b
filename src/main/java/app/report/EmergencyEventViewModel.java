package app.report;

import androidx.lifecycle.n_2;
import androidx.lifecycle.o_2;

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

import app.action.LoadingAction;
import app.callback.LoadingConsumer;
import app.community.data.ApproveEmergencyEventFetcher;
import app.community.data.CcEmergencyEventFetcher;
import app.community.data.DelayComplaintFetcher;
import app.community.data.EmployeeFetcher;
import app.community.data.EmployeeRepository;
import app.community.data.HandleEmergencyEventFetcher;
import app.community.data.InnormalComplaintFetcher;
import app.community.data.PostEmergencyEventFetcher;
import app.community.data.UpdateEmergencyEventFetcher;
import app.data.local.LocalDataSource;
import app.ui.common.BaseViewModel;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;
import java.util.Objects;

/**
 * View model for the emergency-event and complaint screens. Every network call follows one
 * pattern: build a source from the repository, attach LoadingConsumer and LoadingAction on the
 * shared loading field, and add the subscription to disposables.
 */
public class EmergencyEventViewModel extends BaseViewModel<EmployeeRepository> {
    public o_2<List<String>> names = new o_2<>();
    public n_2<String> message = new n_2<>();
    public n_2<Boolean> success = new n_2<>();
    public n_2<String> errorMessage = new n_2<>();

    public n_2<List<EmergencyEventTypeModel>> eventTypes = new n_2<>();
    public n_2<EmpRegionBaseBean> region = new n_2<>();

    public n_2<String> toast = new n_2<>();
    public n_2<Boolean> finished = new n_2<>();
    public n_2<String> hint = new n_2<>();

    /**
     * Looks up an employee by phone. The phone goes into EmpRequest unchecked, so a null or blank
     * value is sent as given.
     */
    public void queryEmployee(String phone) {
        EmpRequest empRequest = new EmpRequest(phone);
        j6.d_2 source = new EmployeeFetcher(repository, repository.api, empRequest).asFlowable();
        // Every call here passes 15 to LoadingConsumer and 25 to LoadingAction. Keep the same pair
        // when adding a call.
        s6.f_2 subscribed = new s6.f_2<>(source, new LoadingConsumer(loading, 15), p6.a_2.f, p6.a_2.c);
        // Adding the subscription to disposables ties it to this view model. A call that skips
        // this step is not tracked. Tag 1 goes to both consumers.
        disposables.c(new s6.e_2<>(subscribed, new LoadingAction(loading, 25))
                .j(new EmergencyEventResultConsumer(this, 1),
                        new EmergencyEventErrorConsumer(this, 1),
                        p6.a_2.c,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }


    /**
     * Uses tag 7. Each method passes one tag to both the result and the error consumer, and no two
     * calls here share a tag.
     */
    public void ccEmergencyEvent(CcEmergencyEventRequest request) {
        j6.d_2 source = new CcEmergencyEventFetcher(repository, repository.api, request).asFlowable();
        s6.f_2 subscribed = new s6.f_2<>(source, new LoadingConsumer(loading, 15), p6.a_2.f, p6.a_2.c);
        disposables.c(new s6.e_2<>(subscribed, new LoadingAction(loading, 25))
                .j(new EmergencyEventResultConsumer(this, 7),
                        new EmergencyEventErrorConsumer(this, 7),
                        p6.a_2.c,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

    /**
     * Uses tag 3 for both consumers.
     */
    public void updateEmergencyEvent(UpdateEmergencyEventRequest request) {
        j6.d_2 source = new UpdateEmergencyEventFetcher(repository, repository.api, request).asFlowable();
        s6.f_2 subscribed = new s6.f_2<>(source, new LoadingConsumer(loading, 15), p6.a_2.f, p6.a_2.c);
        disposables.c(new s6.e_2<>(subscribed, new LoadingAction(loading, 25))
                .j(new EmergencyEventResultConsumer(this, 3),
                        new EmergencyEventErrorConsumer(this, 3),
                        p6.a_2.c,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

    /**
     * Uses tag 11 for both consumers.
     */
    public void approveEmergencyEvent(ApproveEmergencyEventRequest request) {
        j6.d_2 source = new ApproveEmergencyEventFetcher(repository, repository.api, request).asFlowable();
        s6.f_2 subscribed = new s6.f_2<>(source, new LoadingConsumer(loading, 15), p6.a_2.f, p6.a_2.c);
        disposables.c(new s6.e_2<>(subscribed, new LoadingAction(loading, 25))
                .j(new EmergencyEventResultConsumer(this, 11),
                        new EmergencyEventErrorConsumer(this, 11),
                        p6.a_2.c,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

    /**
     * Uses tag 8. A complaint delay goes through the same consumers as the event calls, and only
     * the tag sets it apart.
     */
    public void delayComplaint(DelayComplaintRequest request) {
        j6.d_2 source = new DelayComplaintFetcher(repository, repository.api, request).asFlowable();
        s6.f_2 subscribed = new s6.f_2<>(source, new LoadingConsumer(loading, 15), p6.a_2.f, p6.a_2.c);
        disposables.c(new s6.e_2<>(subscribed, new LoadingAction(loading, 25))
                .j(new EmergencyEventResultConsumer(this, 8),
                        new EmergencyEventErrorConsumer(this, 8),
                        p6.a_2.c,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }



    /**
     * Uses tag 6 for both consumers.
     */
    public void handleEmergencyEvent(HandleEmergencyEventRequest request) {
        j6.d_2 source = new HandleEmergencyEventFetcher(repository, repository.api, request).asFlowable();
        s6.f_2 subscribed = new s6.f_2<>(source, new LoadingConsumer(loading, 15), p6.a_2.f, p6.a_2.c);
        disposables.c(new s6.e_2<>(subscribed, new LoadingAction(loading, 25))
                .j(new EmergencyEventResultConsumer(this, 6),
                        new EmergencyEventErrorConsumer(this, 6),
                        p6.a_2.c,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }


    /**
     * Uses tag 4 for both consumers.
     */
    public void reportAbnormalComplaint(InnormalComplaintRequest request) {
        j6.d_2 source = new InnormalComplaintFetcher(repository, repository.api, request).asFlowable();
        s6.f_2 subscribed = new s6.f_2<>(source, new LoadingConsumer(loading, 15), p6.a_2.f, p6.a_2.c);
        disposables.c(new s6.e_2<>(subscribed, new LoadingAction(loading, 25))
                .j(new EmergencyEventResultConsumer(this, 4),
                        new EmergencyEventErrorConsumer(this, 4),
                        p6.a_2.c,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }


    /**
     * Uses tag 2 for both consumers.
     */
    public void postEmergencyEvent(PostEmergencyEventRequest request) {
        j6.d_2 source = new PostEmergencyEventFetcher(repository, repository.api, request).asFlowable();
        s6.f_2 subscribed = new s6.f_2<>(source, new LoadingConsumer(loading, 15), p6.a_2.f, p6.a_2.c);
        disposables.c(new s6.e_2<>(subscribed, new LoadingAction(loading, 25))
                .j(new EmergencyEventResultConsumer(this, 2),
                        new EmergencyEventErrorConsumer(this, 2),
                        p6.a_2.c,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

    /**
     * The insert goes through the static complaintResultDao. The requireNonNull only makes a
     * missing local data source fail with NullPointerException before the insert.
     */
    public void saveComplaintResult(ComplaintResultEntity result) {
        Objects.requireNonNull((LocalDataSource) repository.localDataSource);
        LocalDataSource.complaintResultDao.insert(result);
    }

    /**
     * Unlike the other calls, the source comes from repository.eventTypes rather than a fetcher.
     * Uses tag 5.
     */
    public void loadEventTypes(List<String> props, String communityCode, String buildingCode) {
        j6.d_2 source = repository.eventTypes(props, communityCode, buildingCode);
        s6.f_2 subscribed = new s6.f_2<>(source, new LoadingConsumer(loading, 15), p6.a_2.f, p6.a_2.c);
        disposables.c(new s6.e_2<>(subscribed, new LoadingAction(loading, 25))
                .j(new EmergencyEventResultConsumer(this, 5),
                        new EmergencyEventErrorConsumer(this, 5),
                        p6.a_2.c,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
