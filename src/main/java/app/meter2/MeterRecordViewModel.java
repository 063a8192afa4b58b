/*
 * Holds the meter record list's LiveData and page size and starts the record request for
 * MeterRecordActivity. loadRecords takes the Flowable from the repository state, routes it through
 * a LifecycleTransformer that drives the shared loading LiveData, and binds the subscription to
 * this view model through RxLife.
 */
package app.meter2;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.db.entity.MeterRecordEntity;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

import app.event2.ActionDispatcher;
import app.resource3.LifecycleTransformer;
import app.resource3.ResourceDefaults;
import io.reactivex.Flowable;
import com.rxjava.rxlife.FlowableLife;
import com.rxjava.rxlife.RxLife;
import io.reactivex.internal.functions.Functions;
import app.repository.UserRepository;
import app.ui.common.BaseViewModel;

import com.mitano.employee.kt.ui.CallbackHandler;

public class MeterRecordViewModel extends BaseViewModel<UserRepository> {
    public MutableLiveData<List<MeterRecordEntity>> recordsLiveData;
    public MutableLiveData<Long> countLiveData;
    public int pageSize;

    public MeterRecordViewModel() {
        this.recordsLiveData = new MutableLiveData();
        // Page length that MeterRecordCallbacks compares with the size of each received page.
        this.pageSize = 10;
        this.countLiveData = new MutableLiveData();
    }

    public void loadRecords() {
        // No page number is passed here; the page counter lives on the activity, which increments
        // it before calling.
        Flowable source = this.state.getMeterRecords();
        MutableLiveData<Boolean> loading = this.loading;
        ((FlowableLife) source.compose(new LifecycleTransformer(loading))
                .as(RxLife.as(this)))
                .subscribe(new CallbackHandler(this, 18), ActionDispatcher.ignoreErrorB,
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
    }
}
