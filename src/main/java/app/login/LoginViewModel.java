/*
 * Holds the LiveData that LoginResultConsumer and LoginErrorConsumer write and that the login
 * observers read.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.model.response.LoginModel;

import app.login.fetch.AppTaskContext;
import app.ui.common.BaseViewModel;

public class LoginViewModel extends BaseViewModel<AppTaskContext> {
    /**
     * loading15 and codeSent are raw types; consumers put true into them, so readers must cast the
     * value themselves.
     */
    public MutableLiveData loading15 = new MutableLiveData<>();
    public MutableLiveData<String> loginError = new MutableLiveData<>();
    public MutableLiveData codeSent = new MutableLiveData<>();
    public MutableLiveData<String> sendCodeError = new MutableLiveData<>();
    public MutableLiveData<LoginModel> loginResult = new MutableLiveData<>();
}
