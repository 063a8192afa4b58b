package app.certification.callback;

import com.mitano.employee.bean.SysAbilityBean;

import app.resource.ResourceHolder;
import app.ui.common.BaseViewModel;

import java.util.List;

/**
 * Holders grouped by request: abilities with loading3 for kind 0, scopeAbilities with scopeLoading
 * for kind 1, and saved with errorText for the submit.
 */
public class SkillScopeViewModel extends BaseViewModel<ResourceHolder> {
    public androidx.lifecycle.n_2<Boolean> saved = new androidx.lifecycle.n_2<>();
    public androidx.lifecycle.n_2<String> errorText = new androidx.lifecycle.n_2<>();
    public androidx.lifecycle.n_2<List<SysAbilityBean>> abilities = new androidx.lifecycle.n_2<>();
    public androidx.lifecycle.n_2<Boolean> loading3 = new androidx.lifecycle.n_2<>();

    public androidx.lifecycle.n_2<List<SysAbilityBean>> scopeAbilities = new androidx.lifecycle.n_2<>();
    public androidx.lifecycle.n_2<Boolean> scopeLoading = new androidx.lifecycle.n_2<>();
}
