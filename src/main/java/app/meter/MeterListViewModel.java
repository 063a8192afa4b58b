package app.meter;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.kt.ui.CallbackHandler;
import com.mitano.employee.model.response.MeterInfoModel;

import app.event2.ActionDispatcher;
import app.repository.UserRepository;
import app.resource3.LifecycleTransformer;
import app.ui.common.BaseViewModel;
import com.rxjava.rxlife.FlowableLife;
import com.rxjava.rxlife.RxLife;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

/**
 * The meter reader's personal centre: the reader's counts (meterInfo, set from the personal-centre
 * response) and the number of readings still kept on the device (recordCount).
 */
public class MeterListViewModel extends BaseViewModel<UserRepository> {
    public MutableLiveData<MeterInfoModel> meterInfo = new MutableLiveData<>();
    public MutableLiveData<Integer> recordCount = new MutableLiveData<>();

    /**
     * Counts the readings stored on the device; CallbackHandler kind 17 posts the count.
     */
    public void loadData() {
        ((FlowableLife) state.getMeterRecords().compose(new LifecycleTransformer(loading))
                .as(RxLife.as(this)))
                .subscribe(new CallbackHandler(this, 17), ActionDispatcher.ignoreErrorB,
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
    }
}
