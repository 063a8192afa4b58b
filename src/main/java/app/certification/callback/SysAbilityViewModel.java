/*
 * State holder for the system ability list. sysAbilities carries the SysAbilityBean list and
 * loadingState a loading flag, both exposed as LiveData for the screen to observe.
 */
package app.certification.callback;

import app.api.resource.AuthRepository;
import app.ui.common.BaseViewModel;

import com.mitano.employee.bean.SysAbilityBean;

import java.util.List;

public class SysAbilityViewModel extends BaseViewModel<AuthRepository> {
  public androidx.lifecycle.MutableLiveData<List<SysAbilityBean>> sysAbilities = new androidx.lifecycle.MutableLiveData<>();
  public androidx.lifecycle.MutableLiveData<Boolean> loadingState = new androidx.lifecycle.MutableLiveData<>();
}
