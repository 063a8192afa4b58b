/*
 * Holds the LiveData for the space pickers: main and second space lists, an error message for
 * each, and hasChildSpaces. SpaceListHandler writes the lists on success, and
 * SpaceListErrorHandler writes the error fields or hasChildSpaces on failure.
 */
package app.report;

import com.mitano.employee.bean.CommunitySpaceBean;
import data.remote.EmployeeRepository;

import java.util.List;

import app.ui.common.BaseViewModel;
import androidx.lifecycle.MutableLiveData;

public class SpaceChooseViewModel extends BaseViewModel<EmployeeRepository> {
    public MutableLiveData<List<CommunitySpaceBean>> mainSpaces = new MutableLiveData<>();
    public MutableLiveData<String> mainSpaceError = new MutableLiveData<>();
    public MutableLiveData<List<CommunitySpaceBean>> secondSpaces = new MutableLiveData<>();
    public MutableLiveData<String> secondSpaceError = new MutableLiveData<>();
    /**
     * Set to true when a sub-space request fails with ApiException code 3, in place of an error
     * message.
     */
    public MutableLiveData<Boolean> hasChildSpaces = new MutableLiveData<>();
}
