/*
 * Downloads the server-side log entries for one work order number and replaces the locally stored
 * server logs with them. cache first asks the DAO to delete the server logs for this number. It
 * then converts each WorkOrderLogModel into a WorkOrderLogEntity and saves the whole list in one
 * call. loadFromDB returns null, and both fetch flags are false.
 */
package app.data.fetch;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

import app.adapter2.EmployeeApi;
import app.data.workorder.WorkOrderDao;
import app.resource3.NetworkBoundResource;

import com.mitano.employee.App;
import com.mitano.employee.db.entity.WorkOrderLogEntity;
import com.mitano.employee.model.response.WorkOrderLogModel;

import app.api.ApiResult;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderLogResource extends NetworkBoundResource<List<WorkOrderLogModel>, List<WorkOrderLogModel>> {
    private final WorkOrderRepository repository;
    private final String workOrderNo;

    public WorkOrderLogResource(WorkOrderRepository repository, App app, String workOrderNo) {
        super(app);
        this.repository = repository;
        this.workOrderNo = workOrderNo;
    }

    @Nullable
    @Override
    public List<WorkOrderLogModel> loadFromDB() {
        return null;
    }

    @Override
    public Flowable<ApiResult<List<WorkOrderLogModel>>> callApi() {
        EmployeeApi api= (EmployeeApi) repository.api;
        return api.getWorkOrderLogs(workOrderNo);
    }

    @Override
    public void cache(List<WorkOrderLogModel> cloudLogList) {
        ((WorkOrderDao) repository.dao).deleteServerWorkOrderLogs(workOrderNo);
        // With a null or empty download, the delete still runs and an empty list is saved, which
        // leaves no server logs for this number. Three models give three entities, each carrying
        // this number, the model's created time and description, and true.
        List<WorkOrderLogEntity> logList = new ArrayList<>();
        if (cloudLogList != null) {
            for (WorkOrderLogModel log : cloudLogList) {
                logList.add(new WorkOrderLogEntity(workOrderNo, log.getCreatedTime(), log.getDescription(), true));
            }
        }
        ((WorkOrderDao) repository.dao).saveWorkOrderLogs(logList);
    }

    @Override
    public boolean shouldFetch(@Nullable List<WorkOrderLogModel> data) {
        return false;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }
}
