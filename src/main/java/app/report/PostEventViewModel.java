/*
 * Submits an event report and exposes its outcome through LiveData. postEvent turns a
 * PostEventResource into a Flowable. It hooks ResultDispatcher instances onto the shared loading
 * LiveData at subscription and at termination, then subscribes with the type 0 result and error
 * handlers. A success therefore sets success to true, and a failure goes to failureMessage.
 */
package app.report;

import app.util.disposable.DisposableSet;
import app.ui.region.ResultDispatcher;
import app.ui.common.BaseViewModel;
import com.mitano.employee.model.request.PostEventRequest;
import data.remote.EmployeeRepository;
import data.remote.PostEventResource;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;
import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Action;
import io.reactivex.functions.LongConsumer;
import androidx.lifecycle.MutableLiveData;

public class PostEventViewModel extends BaseViewModel<EmployeeRepository> {

    public MutableLiveData<List<String>> items = new MutableLiveData<>();

    public MutableLiveData<String> toastMessage = new MutableLiveData<>();

    public MutableLiveData<Boolean> success = new MutableLiveData<>();

    public MutableLiveData<String> failureMessage = new MutableLiveData<>();

    public void postEvent(PostEventRequest request){
        DisposableSet disposables = this.disposables;
        EmployeeRepository repository = this.state;
        Flowable flowable = new PostEventResource(repository, repository.app, request).asFlowable();
        MutableLiveData<Boolean> loading = this.loading;
        // Runs when the subscription starts; doFinally below runs the second dispatcher after
        // completion, error or cancellation.
        ResultDispatcher onSubscribe = new ResultDispatcher(loading, 15);
        LongConsumer onRequest = Functions.EMPTY_LONG_CONSUMER;
        Action onCancel = Functions.EMPTY_ACTION;
        Flowable lifecycle = flowable.doOnLifecycle(onSubscribe, onRequest, onCancel);
        ResultDispatcher onFinally = new ResultDispatcher(loading, 25);
        // The subscription is kept in the view model's DisposableSet, and RequestMax requests an
        // unbounded number of items.
        disposables.add(lifecycle.doFinally(onFinally)
                .subscribe(new PostEventResultHandler(this, 0), new PostEventErrorHandler(this, 0), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
