package app.certification.callback;

import app.api.resource.AuthRepository;
import app.ui.common.BaseViewModel;

import com.mitano.employee.bean.SysAbilityBean;

import java.util.List;

/**
 * View model whose fields carry the system ability list and a loading flag.
 */
public class SysAbilityViewModel extends BaseViewModel<AuthRepository> {
  public androidx.lifecycle.n_2<List<SysAbilityBean>> sysAbilities = new androidx.lifecycle.n_2<>();
  public androidx.lifecycle.n_2<Boolean> loadingState = new androidx.lifecycle.n_2<>();
}
