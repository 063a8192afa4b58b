package app.mine;

import androidx.lifecycle.MutableLiveData;

import app.api.resource.AuthRepository;
import app.ui.common.BaseViewModel;

/**
 * ID card recognition state for EditPhoneActivity: whether a recognition is running, whether it
 * failed, and the recognised card.
 */
public class OcrViewModel extends BaseViewModel<AuthRepository> {
    public MutableLiveData<Boolean> recognizing = new MutableLiveData<>();
    public MutableLiveData<Boolean> recognitionFailed = new MutableLiveData<>();
    public MutableLiveData<Object> qrcResult = new MutableLiveData<>();
}
