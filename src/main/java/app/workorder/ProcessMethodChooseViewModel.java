package app.workorder;

import androidx.lifecycle.o_2;

import app.data.fetch.WorkOrderRepository;
import app.ui.common.BaseViewModel;
import com.mitano.employee.db.entity.DataTypeEnity;

import java.util.List;

/**
 * Holds the data type list and the update result for the screen to observe. Both start out empty.
 */
public class ProcessMethodChooseViewModel extends BaseViewModel<WorkOrderRepository> {
    public o_2<List<DataTypeEnity>> dataTypes = new o_2<>();
    public o_2<Boolean> updateResult = new o_2<>();
}
