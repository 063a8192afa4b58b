/*
 * Holds the LiveData shared across one search: the full community list, the filtered list, a
 * loading flag and an error message. CommunityListObserver and CommunityErrorObserver fill these.
 */
package app.event;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.bean.CommunityBean;

import app.ui.common.BaseViewModel;

import app.data.DataRepository;

import java.util.List;

public class CommunitySearchViewModel extends BaseViewModel<DataRepository> {
    public MutableLiveData<List<CommunityBean>> communityList = new MutableLiveData<List<CommunityBean>>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<Boolean>();
    public MutableLiveData<List<CommunityBean>> filteredCommunityList = new MutableLiveData<List<CommunityBean>>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<String>();
}
