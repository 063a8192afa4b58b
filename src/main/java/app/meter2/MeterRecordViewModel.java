package app.meter2;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.db.entity.MeterRecordEntity;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

import app.event2.ActionDispatcher;
import app.resource3.LifecycleTransformer;
import app.resource3.ResourceDefaults;
import app.rx.FlowableSource;
import app.rx.RxFlowableWrapper;
import app.rx.RxLifecycleUtils;
import app.schedulers.RxSchedulers;
import app.data.user.UserRepository;
import app.ui.common.BaseViewModel;

import com.mitano.employee.kt.ui.CallbackHandler;

/**
 * Holds the record and count LiveData for the meter record screen.
 */
public class MeterRecordViewModel extends BaseViewModel<UserRepository> {
    public MutableLiveData<List<MeterRecordEntity>> recordsLiveData;
    public MutableLiveData<Long> countLiveData;
    public int pageSize;

    public MeterRecordViewModel() {
        this.recordsLiveData = new MutableLiveData();
        // Page size. MeterRecordCallbacks compares each result's size against this value.
        this.pageSize = 10;
        this.countLiveData = new MutableLiveData();
    }

    /**
     * Fetches records from state. LifecycleTransformer drives the loading LiveData, and the
     * subscription is bound to this view model's lifecycle.
     */
    public void loadRecords() {
        FlowableSource source = this.state.getMeterRecords();
        MutableLiveData<Boolean> loading = this.loading;
        int defaultStatus = ResourceDefaults.DEFAULT_STATUS;
        ((RxFlowableWrapper) source.compose(new LifecycleTransformer(loading))
                .autoDispose(RxLifecycleUtils.bindTo(this)))
                .subscribe(new CallbackHandler(this, 18), ActionDispatcher.ignoreErrorB,
                        RxSchedulers.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
    }
}
