/*
 * Keeps one list and one Boolean flag for each organization level (region, city, service center,
 * community) of the picker. OrgListConsumer posts the lists and OrgErrorConsumer posts TRUE to the
 * matching flag. Both use postValue, so they can run on a background thread.
 */
package app.mine;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.model.response.OrgCityModel;
import com.mitano.employee.model.response.OrgCommunityModel;
import com.mitano.employee.model.response.OrgRegionModel;
import com.mitano.employee.model.response.OrgServiceCenterModel;

import java.util.List;

import app.api.resource.AuthRepository;
import app.ui.common.BaseViewModel;

public class OrgSelectionViewModel extends BaseViewModel<AuthRepository> {
   public MutableLiveData<List<OrgRegionModel>> regionList = new MutableLiveData<>();
   public MutableLiveData<Boolean> regionLoading = new MutableLiveData<>();
   public MutableLiveData<List<OrgCityModel>> cityList = new MutableLiveData<>();
   public MutableLiveData<Boolean> cityLoading = new MutableLiveData<>();
   public MutableLiveData<List<OrgServiceCenterModel>> serviceCenterList = new MutableLiveData<>();
   public MutableLiveData<Boolean> serviceCenterLoading = new MutableLiveData<>();
   public MutableLiveData<List<OrgCommunityModel>> communityList = new MutableLiveData<>();
   public MutableLiveData<Boolean> communityLoading = new MutableLiveData<>();
}
