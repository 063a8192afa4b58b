/*
 * Exposes two LiveData holders on a view model typed to AuthRepository: the upgrade details and an
 * upgrade message text.
 */
package app.certification.callback;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.bean.AppUpgradeInfoBean;

import app.api.resource.AuthRepository;
import app.ui.common.BaseViewModel;

public class AppUpgradeViewModel extends BaseViewModel<AuthRepository> {

    public MutableLiveData<AppUpgradeInfoBean> upgradeInfo = new MutableLiveData<>();

    public MutableLiveData<String> updateMessage = new MutableLiveData<>();
}
