/*
 * Exposes two LiveData holders on a view model typed to AuthRepository: a list of service rankings
 * and an error message text.
 */
package app.certification.callback;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.model.response.ServiceRankingModel;

import java.util.List;

import app.api.resource.AuthRepository;
import app.ui.common.BaseViewModel;

public class ServiceRankingViewModel extends BaseViewModel<AuthRepository> {

    public MutableLiveData<List<ServiceRankingModel>> rankingList = new MutableLiveData<>();

    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
}
