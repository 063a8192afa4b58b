/*
 * LiveData holder for choosing a house: a list of HouseBean and a Boolean loading flag, with no
 * behaviour beyond BaseViewModel.
 */
package app.report;

import com.mitano.employee.bean.HouseBean;

import app.data.DataRepository;
import app.ui.common.BaseViewModel;

import java.util.List;
import androidx.lifecycle.MutableLiveData;

public class HouseListViewModel extends BaseViewModel<DataRepository> {
    public MutableLiveData<List<HouseBean>> houses = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading4 = new MutableLiveData<>();
}
