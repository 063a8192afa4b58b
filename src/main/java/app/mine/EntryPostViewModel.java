/*
 * Holds the LiveData for the entry-post screen: consumers in this package post to these fields,
 * and the activity's observers read them. typeList carries the post choices, the Boolean fields
 * signal single events, and errorMessage receives text through CommonUtils.handleError.
 */
package app.mine;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.bean.SingleNameIndexBean;

import java.util.List;

import app.api.resource.AuthRepository;
import app.ui.common.BaseViewModel;

public class EntryPostViewModel extends BaseViewModel<AuthRepository> {
   public MutableLiveData<List<SingleNameIndexBean>> typeList = new MutableLiveData<>();
   public MutableLiveData<Boolean> typesFailed = new MutableLiveData<>();
   public MutableLiveData<Boolean> typesLoaded = new MutableLiveData<>();
   public MutableLiveData<Boolean> userInfoFailed = new MutableLiveData<>();
   public MutableLiveData<Boolean> saveSucceeded = new MutableLiveData<>();
   public MutableLiveData<String> errorMessage = new MutableLiveData<>();
}
