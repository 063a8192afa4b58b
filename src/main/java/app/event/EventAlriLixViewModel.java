/*
 * LiveData for a list of BuildingBean and a loading flag, of the types EventAlriLixListener and
 * EventAlriLixObserver take.
 */
package app.event;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.bean.BuildingBean;

import app.ui.common.BaseViewModel;

import app.data.DataRepository;

import java.util.List;

public class EventAlriLixViewModel extends BaseViewModel<DataRepository> {
    public MutableLiveData<List<BuildingBean>> buildingList = new MutableLiveData<List<BuildingBean>>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<Boolean>();
}
