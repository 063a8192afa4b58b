/*
 * Holds the LiveData that SkillScopeSuccessCallback and SkillScopeErrorCallback fill by kind. Kind
 * 0 uses abilities and loading3, kind 1 uses scopeAbilities and scopeLoading, and the submission
 * of kind 2 uses saved and errorText. Its state, loading and disposables are inherited from
 * BaseViewModel.
 */
package app.certification.callback;

import com.mitano.employee.bean.SysAbilityBean;

import app.resource.ResourceHolder;
import app.ui.common.BaseViewModel;

import java.util.List;

public class SkillScopeViewModel extends BaseViewModel<ResourceHolder> {
    public androidx.lifecycle.MutableLiveData<Boolean> saved = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<String> errorText = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<List<SysAbilityBean>> abilities = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Boolean> loading3 = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<List<SysAbilityBean>> scopeAbilities = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Boolean> scopeLoading = new androidx.lifecycle.MutableLiveData<>();
}
