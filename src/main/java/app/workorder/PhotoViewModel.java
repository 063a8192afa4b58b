/*
 * Work-order view model that adds only an imageList LiveData of image path strings.
 */
package app.workorder;

import java.util.List;

import app.data.fetch.WorkOrderRepository;
import app.ui.common.BaseViewModel;

public class PhotoViewModel extends BaseViewModel<WorkOrderRepository> {

    public androidx.lifecycle.MutableLiveData<List<String>> imageList = new androidx.lifecycle.MutableLiveData<>();
}
