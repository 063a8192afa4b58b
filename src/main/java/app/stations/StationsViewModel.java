/*
 * Exposes as MutableLiveData a list of SysStationBean, the shape StationsDataObserver.onChanged
 * reads, and a Boolean success flag.
 */
package app.stations;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.bean.SysStationBean;

import app.resource.ResourceHolder;
import app.ui.common.BaseViewModel;

import java.util.List;

public class StationsViewModel extends BaseViewModel<ResourceHolder> {
    public MutableLiveData<List<SysStationBean>> stations = new MutableLiveData<>();
    public MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();
}
