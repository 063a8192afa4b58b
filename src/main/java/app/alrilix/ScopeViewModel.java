package app.alrilix;

import androidx.lifecycle.n_2;

import com.mitano.employee.bean.BuildingBean;

import app.resource.ResourceHolder;
import app.ui.common.BaseViewModel;

import java.util.List;

public class ScopeViewModel extends BaseViewModel<ResourceHolder> {

  /**
   * Holds a Boolean loading flag.
   */
  public n_2<Boolean> loading7 = new n_2<>();

  /**
   * Holds the fetched list of BuildingBean values.
   */
  public n_2<List<BuildingBean>> buildings = new n_2<>();
}
