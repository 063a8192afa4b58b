/*
 * LiveData for a list of HouseBean and a loading flag. EventHouseChooseListener takes lists of the
 * houseList type.
 */
package app.event;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.bean.HouseBean;

import app.ui.common.BaseViewModel;

import app.data.DataRepository;

import java.util.List;

public class EventHouseViewModel extends BaseViewModel<DataRepository> {
    public MutableLiveData<List<HouseBean>> houseList = new MutableLiveData<List<HouseBean>>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<Boolean>();
}
