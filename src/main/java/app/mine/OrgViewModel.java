/*
 * Holds organisation lookup state for views to observe. Each level (region, city, service center
 * and community) has a list LiveData and a Boolean error LiveData. OrgErrorConsumer2 sets the
 * region, service center and community error flags with postValue, which may be called off the
 * main thread.
 */
package app.mine;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.model.response.OrgCityModel;
import com.mitano.employee.model.response.OrgCommunityModel;
import com.mitano.employee.model.response.OrgRegionModel;
import com.mitano.employee.model.response.OrgServiceCenterModel;

import app.api.resource.AuthRepository;
import app.ui.common.BaseViewModel;

import java.util.List;

public class OrgViewModel extends BaseViewModel<AuthRepository> {

    public MutableLiveData<List<OrgRegionModel>> regions = new MutableLiveData<>();

    public MutableLiveData<Boolean> regionError = new MutableLiveData<>();

    public MutableLiveData<List<OrgCityModel>> cities = new MutableLiveData<>();

    public MutableLiveData<Boolean> cityError = new MutableLiveData<>();

    public MutableLiveData<List<OrgServiceCenterModel>> serviceCenters = new MutableLiveData<>();

    public MutableLiveData<Boolean> serviceCenterError = new MutableLiveData<>();

    public MutableLiveData<List<OrgCommunityModel>> communities = new MutableLiveData<>();

    public MutableLiveData<Boolean> communityError = new MutableLiveData<>();
}
