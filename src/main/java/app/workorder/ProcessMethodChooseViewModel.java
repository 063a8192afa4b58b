/*
 * Holds two LiveData fields for the process-method screen, the DataTypeEnity options and a Boolean
 * update result, with no methods of its own.
 */
package app.workorder;

import androidx.lifecycle.MutableLiveData;

import app.data.fetch.WorkOrderRepository;
import app.ui.common.BaseViewModel;
import com.mitano.employee.db.entity.DataTypeEnity;

import java.util.List;

public class ProcessMethodChooseViewModel extends BaseViewModel<WorkOrderRepository> {
    public MutableLiveData<List<DataTypeEnity>> dataTypes = new MutableLiveData<>();
    public MutableLiveData<Boolean> updateResult = new MutableLiveData<>();
}
