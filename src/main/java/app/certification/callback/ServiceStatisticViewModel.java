package app.certification.callback;

import app.api.resource.AuthRepository;
import app.ui.common.BaseViewModel;

import com.mitano.employee.model.response.ServiceStatisticModel;

import java.util.List;

/**
 * View model whose fields carry the list of service statistics and a loading flag.
 */
public class ServiceStatisticViewModel extends BaseViewModel<AuthRepository> {

  public androidx.lifecycle.n_2<List<ServiceStatisticModel>> statistics = new androidx.lifecycle.n_2<>();

  public androidx.lifecycle.n_2<Boolean> loadingState = new androidx.lifecycle.n_2<>();
}
