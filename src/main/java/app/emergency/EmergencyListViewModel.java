package app.emergency;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.model.request.EmpListRequest;
import com.mitano.employee.utils.CommonUtils;

import java.util.List;

import app.community.data.CommunityDataSource;
import app.community.data.EmergencyListFetcher;
import app.resource3.LifecycleTransformer;
import app.ui.common.BaseViewModel;
import app.ui.region.ResultDispatcher;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

/**
 * The emergency list: one page (listData) with the total row count (pageData) per request; a
 * failed request posts its message to errorData.
 */
public class EmergencyListViewModel extends BaseViewModel<CommunityDataSource> {
    public MutableLiveData<List> listData = new MutableLiveData<>();
    public MutableLiveData<Integer> pageData = new MutableLiveData<>();
    public MutableLiveData<String> errorData = new MutableLiveData<>();

    /**
     * Page pageNum (from 1) of the events with status type, pageSize rows; ResultDispatcher kind 14
     * posts the page and the total.
     */
    public void loadList(int pageNum, int type, int pageSize) {
        CommunityDataSource dataSource = this.state;
        disposables.add(new EmergencyListFetcher(dataSource, dataSource.app, new EmpListRequest(pageNum, type, pageSize))
                .asFlowable()
                .compose(new LifecycleTransformer(loading))
                .subscribe(new ResultDispatcher(this, 14), error -> CommonUtils.handleError((Throwable) error, errorData),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
