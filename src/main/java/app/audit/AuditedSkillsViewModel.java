package app.audit;

import androidx.lifecycle.n_2;

import app.repository.ApiResourceBase;
import app.ui.common.BaseViewModel;

/**
 * Two Boolean states written by the audit-state consumers, keyed by their kind.
 */
public class AuditedSkillsViewModel extends BaseViewModel<ApiResourceBase> {
    public n_2<Boolean> primaryState = new n_2<>();
    public n_2<Boolean> secondaryState = new n_2<>();
}
