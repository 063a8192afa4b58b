/*
 * Holds LiveData for two levels of community spaces, each with its own list and error text,
 * written by CommunitySpaceListConsumer and CommunitySpaceErrorHandler according to their type.
 */
package app.report;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.bean.CommunitySpaceBean;

import app.ui.common.BaseViewModel;
import data.remote.EmployeeRepository;

import java.util.List;

public class CommunitySpaceViewModel2 extends BaseViewModel<EmployeeRepository> {
    public MutableLiveData<List<CommunitySpaceBean>> spaces = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public MutableLiveData<List<CommunitySpaceBean>> childSpaces = new MutableLiveData<>();
    public MutableLiveData<String> childErrorMessage = new MutableLiveData<>();

    /**
     * Set to true by CommunitySpaceErrorHandler when a child request fails with ApiException code
     * 3.
     */
    public MutableLiveData<Boolean> finished = new MutableLiveData<>();
}
