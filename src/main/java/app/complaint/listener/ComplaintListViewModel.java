package app.complaint.listener;

import com.mitano.employee.kt.ui.CallbackHandler;
import com.mitano.employee.model.request.ComPlaintListRequest;
import com.mitano.employee.model.response.ComplaintModel;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

import app.adapter.MultiActionCallback2;
import app.community.data.CommunityDataSource;
import app.community.data.ComplaintListFetcher;
import app.resource3.LifecycleTransformer;
import app.resource3.ResourceDefaults;
import app.ui.common.BaseViewModel;
import reactive.FlowableSource;
import schedulers.RxSchedulers;

/**
 * Holds live data for the complaint list screen: the count, the list and messages.
 */
public class ComplaintListViewModel extends BaseViewModel<CommunityDataSource> {

    public androidx.lifecycle.n_2<Integer> countLiveData = new androidx.lifecycle.n_2<>();

    public androidx.lifecycle.n_2<List<ComplaintModel>> complaintListLiveData = new androidx.lifecycle.n_2<>();

    public androidx.lifecycle.n_2<String> messageLiveData = new androidx.lifecycle.n_2<>();

    /**
     * The four arguments go into ComPlaintListRequest in the same order. Results go to
     * MultiActionCallback2 with code 14, and errors to CallbackHandler with code 9.
     */
    public void loadComplaintList(int i, int i2, String str, int i3) {
        CommunityDataSource dataSource = this.state;
        FlowableSource flowable = new ComplaintListFetcher(dataSource, dataSource.appExecutors, new ComPlaintListRequest(i, i2, str, i3)).asFlowable();
        int defaultValue = ResourceDefaults.DEFAULT_VALUE;
        // Each call adds a new subscription, and earlier requests are not cancelled here.
        this.disposables
             .add(flowable.compose(new LifecycleTransformer(this.loading))
             .subscribe(new MultiActionCallback2(this, 14), new CallbackHandler(this, 9), RxSchedulers.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
