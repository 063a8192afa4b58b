/*
 * Loads a page of complaints for a list screen. A ComPlaintListRequest built from the four
 * arguments is turned into a Flowable by ComplaintListFetcher. The Flowable is wrapped with a
 * transformer tied to the loading state and subscribed with one handler for data and one for
 * errors. The subscription is added to the view model's disposables.
 */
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
import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import androidx.lifecycle.MutableLiveData;

public class ComplaintListViewModel extends BaseViewModel<CommunityDataSource> {

    public MutableLiveData<Integer> countLiveData = new MutableLiveData<>();

    public MutableLiveData<List<ComplaintModel>> complaintListLiveData = new MutableLiveData<>();

    public MutableLiveData<String> messageLiveData = new MutableLiveData<>();

    public void loadComplaintList(int i, int i2, String str, int i3) {
        CommunityDataSource dataSource = this.state;
        Flowable flowable = new ComplaintListFetcher(dataSource, dataSource.app, new ComPlaintListRequest(i, i2, str, i3)).asFlowable();
        // EMPTY_ACTION makes completion do nothing, and RequestMax requests an unbounded number of
        // items from upstream.
        this.disposables
             .add(flowable.compose(new LifecycleTransformer(this.loading))
             .subscribe(new MultiActionCallback2(this, 14), new CallbackHandler(this, 9), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
