package app.mine;

import app.ui.common.BaseViewModel;
import app.api.resource.AuthRepository;

/**
 * Fields written by OrgChoiceStateSetter and OrgChoiceErrorHandler. All are created in the
 * constructor, so they exist before any handler writes to them.
 */
public class OrgChoiceViewModel extends BaseViewModel<AuthRepository> {

    public androidx.lifecycle.n_2<String> resultText;
    public androidx.lifecycle.n_2<Boolean> updateSuccess;

    public androidx.lifecycle.n_2<Boolean> requestSuccess;
    public androidx.lifecycle.n_2<Boolean> successFlag;
    public androidx.lifecycle.n_2<Boolean> userInfoModified;
    public androidx.lifecycle.n_2<String> toastText2;
    public androidx.lifecycle.n_2<String> codeText;
    public androidx.lifecycle.n_2<String> toastText;
    public androidx.lifecycle.n_2<String> codeText2;


    public OrgChoiceViewModel() {
        toastText2 = new androidx.lifecycle.n_2<>();
        userInfoModified = new androidx.lifecycle.n_2<>();
        updateSuccess = new androidx.lifecycle.n_2<>();
        resultText = new androidx.lifecycle.n_2<>();
        successFlag = new androidx.lifecycle.n_2<>();
        requestSuccess = new androidx.lifecycle.n_2<>();
        toastText = new androidx.lifecycle.n_2<>();
        codeText2 = new androidx.lifecycle.n_2<>();
        codeText = new androidx.lifecycle.n_2<>();
    }
}
