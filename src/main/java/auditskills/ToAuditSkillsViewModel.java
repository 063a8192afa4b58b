package auditskills;

import androidx.lifecycle.MutableLiveData;

import app.repository.ApiResourceBase;
import app.ui.common.BaseViewModel;

/**
 * Audit of a colleague's pending skills: message carries whether the last audit was accepted,
 * roomInfo the text of a failed request.
 */
public class ToAuditSkillsViewModel extends BaseViewModel<ApiResourceBase> {
    public MutableLiveData<Boolean> message = new MutableLiveData<>();
    public MutableLiveData<String> roomInfo = new MutableLiveData<>();
}
