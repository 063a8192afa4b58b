/*
 * Holds two LiveData for the community-space screen, a space list and a message string, adding no
 * methods to BaseViewModel.
 */
package app.report;

import com.mitano.employee.bean.CommunitySpaceBean;

import app.ui.common.BaseViewModel;
import data.remote.EmployeeRepository;

import java.util.List;
import androidx.lifecycle.MutableLiveData;

public class CommunitySpaceViewModel extends BaseViewModel<EmployeeRepository> {

    public MutableLiveData<List<CommunitySpaceBean>> communitySpaces = new MutableLiveData<>();

    public MutableLiveData<String> message = new MutableLiveData<>();

}
