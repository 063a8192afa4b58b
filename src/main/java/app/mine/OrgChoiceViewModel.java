/*
 * Holds the LiveData fields that OrganizationalChoiceActivity observes, and starts no requests of
 * its own. The click listeners build the requests using this view model's state, loading and
 * disposables. Their results come back through OrgChoiceStateSetter and OrgChoiceErrorHandler,
 * which write to these fields.
 */
package app.mine;

import app.ui.common.BaseViewModel;
import app.api.resource.AuthRepository;

public class OrgChoiceViewModel extends BaseViewModel<AuthRepository> {

    public androidx.lifecycle.MutableLiveData<String> resultText;
    public androidx.lifecycle.MutableLiveData<Boolean> updateSuccess;

    public androidx.lifecycle.MutableLiveData<Boolean> requestSuccess;
    public androidx.lifecycle.MutableLiveData<Boolean> successFlag;
    public androidx.lifecycle.MutableLiveData<Boolean> userInfoModified;
    public androidx.lifecycle.MutableLiveData<String> toastText2;
    /**
     * Written only by OrgChoiceErrorHandler index 2, and only for errors other than
     * UserInfoException.
     */
    public androidx.lifecycle.MutableLiveData<String> codeText;
    public androidx.lifecycle.MutableLiveData<String> toastText;
    public androidx.lifecycle.MutableLiveData<String> codeText2;


    /**
     * Each field is created here rather than where it is declared, so none is null after
     * construction.
     */
    public OrgChoiceViewModel() {
        toastText2 = new androidx.lifecycle.MutableLiveData<>();
        userInfoModified = new androidx.lifecycle.MutableLiveData<>();
        updateSuccess = new androidx.lifecycle.MutableLiveData<>();
        resultText = new androidx.lifecycle.MutableLiveData<>();
        successFlag = new androidx.lifecycle.MutableLiveData<>();
        requestSuccess = new androidx.lifecycle.MutableLiveData<>();
        toastText = new androidx.lifecycle.MutableLiveData<>();
        codeText2 = new androidx.lifecycle.MutableLiveData<>();
        codeText = new androidx.lifecycle.MutableLiveData<>();
    }
}
