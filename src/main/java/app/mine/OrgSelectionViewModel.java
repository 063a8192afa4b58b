package app.mine;

import androidx.lifecycle.n_2;

import com.mitano.employee.model.response.OrgCityModel;
import com.mitano.employee.model.response.OrgCommunityModel;
import com.mitano.employee.model.response.OrgRegionModel;
import com.mitano.employee.model.response.OrgServiceCenterModel;

import java.util.List;

import app.api.resource.AuthRepository;
import app.ui.common.BaseViewModel;

/**
 * One list and one loading flag per org level: region, city, service center and community.
 * OrgListConsumer passes results to the lists, and OrgErrorConsumer passes true to the flags on
 * failure.
 */
public class OrgSelectionViewModel extends BaseViewModel<AuthRepository> {
   public n_2<List<OrgRegionModel>> regionList = new n_2<>();
   public n_2<Boolean> regionLoading = new n_2<>();
   public n_2<List<OrgCityModel>> cityList = new n_2<>();
   public n_2<Boolean> cityLoading = new n_2<>();
   public n_2<List<OrgServiceCenterModel>> serviceCenterList = new n_2<>();
   public n_2<Boolean> serviceCenterLoading = new n_2<>();
   public n_2<List<OrgCommunityModel>> communityList = new n_2<>();
   public n_2<Boolean> communityLoading = new n_2<>();
}
