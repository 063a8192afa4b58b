/*
 * Holds two observable values for a BaseViewModel over ResourceHolder: a Boolean and a list of
 * BuildingBean.
 */
package app.alrilix;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.bean.BuildingBean;

import app.resource.ResourceHolder;
import app.ui.common.BaseViewModel;

import java.util.List;

public class ScopeViewModel extends BaseViewModel<ResourceHolder> {

  public MutableLiveData<Boolean> loading7 = new MutableLiveData<>();

  public MutableLiveData<List<BuildingBean>> buildings = new MutableLiveData<>();
}
