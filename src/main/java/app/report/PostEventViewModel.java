package app.report;

import completion.LoadingAction;
import loading.LoadingConsumer;
import app.ui.common.BaseViewModel;
import com.mitano.employee.model.request.PostEventRequest;
import data.remote.EmployeeRepository;
import data.remote.PostEventResource;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper$RequestMax;

import java.util.List;

/**
 * Posts a report event and exposes the outcome through success, failureMessage and toastMessage.
 */
public class PostEventViewModel extends BaseViewModel<EmployeeRepository> {

    public androidx.lifecycle.o_2<List<String>> items = new androidx.lifecycle.o_2<>();

    public androidx.lifecycle.n_2<String> toastMessage = new androidx.lifecycle.n_2<>();

    public androidx.lifecycle.n_2<Boolean> success = new androidx.lifecycle.n_2<>();

    public androidx.lifecycle.n_2<String> failureMessage = new androidx.lifecycle.n_2<>();

    /**
     * Each call subscribes a new request and adds it to disposables. The loading LiveData is
     * passed to the subscribe and finally steps.
     */
    public void postEvent(PostEventRequest request){
        l6.a_2 disposables = this.disposables;
        EmployeeRepository repository = this.state;
        j6.d_2 flowable = new PostEventResource(repository, repository.app, request).asFlowable();
        androidx.lifecycle.n_2<Boolean> loading = this.loading;
        LoadingConsumer onSubscribe = new LoadingConsumer(loading, 15);
        n6.g_2 onRequest = p6.a_2.f;
        n6.a_2 onCancel = p6.a_2.c;
        s6.f_2 lifecycle = new s6.f_2<>(flowable, onSubscribe, onRequest, onCancel);
        LoadingAction onFinally = new LoadingAction(loading, 25);
        // Type 0 result handling only sets success and never reads the response body. Type 0
        // errors go to failureMessage.
        disposables.c(new s6.e_2<>(lifecycle, onFinally)
                .j(new PostEventResultHandler(this, 0), new PostEventErrorHandler(this, 0), p6.a_2.c, FlowableInternalHelper$RequestMax.INSTANCE));
    }
}
