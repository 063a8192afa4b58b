/*
 * Holds the LiveData outputs of the upload and submit flows. ImageUploadHandler sets imageUrls,
 * uploadError and uploadDone, and ApiErrorHandler sets submitError and uploadError, so views only
 * need to observe these fields.
 */
package app.workorder;

import app.data.fetch.WorkOrderRepository;
import app.ui.common.BaseViewModel;

import java.util.List;

public class UploadViewModel extends BaseViewModel<WorkOrderRepository> {

    public androidx.lifecycle.MutableLiveData<List<String>> imageUrls = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<String> uploadError = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Boolean> uploadDone = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<String> submitError = new androidx.lifecycle.MutableLiveData<>();
}
