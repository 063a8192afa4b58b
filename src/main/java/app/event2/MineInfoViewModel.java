/*
 * Holds two outcome flags for the profile screen: firstResult for logout, set by the type 1
 * consumers, and secondResult for refresh, set by the type 0 ones.
 */
package app.event2;

import androidx.lifecycle.MutableLiveData;

import app.api.resource.AuthRepository;
import app.ui.common.BaseViewModel;

public class MineInfoViewModel extends BaseViewModel<AuthRepository> {
    public MutableLiveData<Boolean> firstResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> secondResult = new MutableLiveData<>();
}
