/*
 * LiveData holder for choosing a building: a list of BuildingBean and a Boolean loading flag, with
 * no methods added to BaseViewModel.
 */
package app.report;

import com.mitano.employee.bean.BuildingBean;

import app.data.DataRepository;
import app.ui.common.BaseViewModel;

import java.util.List;
import androidx.lifecycle.MutableLiveData;

public class BuildingViewModel extends BaseViewModel<DataRepository> {
    public MutableLiveData<List<BuildingBean>> buildings = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading5 = new MutableLiveData<>();
}
