/*
 * State holder for the service statistic screen. statistics carries the list of
 * ServiceStatisticModel entries and loadingState a loading flag, both as LiveData the screen can
 * observe.
 */
package app.certification.callback;

import app.api.resource.AuthRepository;
import app.ui.common.BaseViewModel;

import com.mitano.employee.model.response.ServiceStatisticModel;

import java.util.List;

public class ServiceStatisticViewModel extends BaseViewModel<AuthRepository> {

  public androidx.lifecycle.MutableLiveData<List<ServiceStatisticModel>> statistics = new androidx.lifecycle.MutableLiveData<>();

  public androidx.lifecycle.MutableLiveData<Boolean> loadingState = new androidx.lifecycle.MutableLiveData<>();
}
