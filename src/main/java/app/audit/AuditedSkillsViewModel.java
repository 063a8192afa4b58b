/*
 * View model with two Boolean LiveData flags, which AuditStatePassedConsumer and
 * AuditStateFailedConsumer fill from request outcomes.
 */
package app.audit;

import androidx.lifecycle.MutableLiveData;

import app.repository.ApiResourceBase;
import app.ui.common.BaseViewModel;

public class AuditedSkillsViewModel extends BaseViewModel<ApiResourceBase> {
    public MutableLiveData<Boolean> primaryState = new MutableLiveData<>();
    public MutableLiveData<Boolean> secondaryState = new MutableLiveData<>();
}
