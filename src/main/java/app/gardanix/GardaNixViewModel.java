/*
 * Holds the live values for the community screen: ScopeDataConsumer posts to communities and
 * searchResults, and ScopeErrorConsumer posts to loadingState and errorMessage.
 */
package app.gardanix;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.bean.CommunityBean;

import app.resource.ResourceHolder;

import java.util.List;

public class GardaNixViewModel extends app.ui.common.BaseViewModel<ResourceHolder> {
    public MutableLiveData<List<CommunityBean>> communities = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public MutableLiveData<List<CommunityBean>> searchResults = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
}
