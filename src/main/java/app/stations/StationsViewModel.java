package app.stations;

import androidx.lifecycle.n_2;

import com.mitano.employee.bean.SysStationBean;

import app.resource.ResourceHolder;
import app.ui.common.BaseViewModel;

import java.util.List;

/**
 * Holds the station list and a Boolean success flag for observers.
 */
public class StationsViewModel extends BaseViewModel<ResourceHolder> {
    public n_2<List<SysStationBean>> stations = new n_2<>();
    public n_2<Boolean> successLiveData = new n_2<>();
}
