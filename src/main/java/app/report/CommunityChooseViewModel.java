/*
 * Holds the LiveData for choosing a community: the community and child community lists, a load
 * flag and an error message. In the code shown, CommunityChooseConsumer writes only loadSuccess
 * and errorMessage.
 */
package app.report;

import app.data.DataRepository;
import app.ui.common.BaseViewModel;
import com.mitano.employee.bean.CommunityBean;

import java.util.List;
import androidx.lifecycle.MutableLiveData;

public class CommunityChooseViewModel extends BaseViewModel<DataRepository> {
    public MutableLiveData<List<CommunityBean>> communities = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadSuccess = new MutableLiveData<>();
    public MutableLiveData<List<CommunityBean>> childCommunities = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
}
