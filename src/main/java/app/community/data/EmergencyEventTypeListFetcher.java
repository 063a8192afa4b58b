package app.community.data;

import app.adapter2.EmployeeApi;
import app.network.ApiResult;
import app.reactive.FlowableSource;
import app.resource3.NetworkBoundResource;
import com.mitano.employee.App;
import com.mitano.employee.model.request.EmpRequest;
import com.mitano.employee.model.response.EmergencyEventTypeModel;

import java.util.List;

/**
 * Same element type as EmergencyEventTypeFetcher, but loads through getEmergencyEventLevelTree.
 * Nothing is read from or written to a local store.
 */
public class EmergencyEventTypeListFetcher extends NetworkBoundResource<Object, List<EmergencyEventTypeModel>> {
    public final EmployeeRepository repository;
    public final EmpRequest request;

    public EmergencyEventTypeListFetcher(EmployeeRepository repository, App app,
                                         EmpRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public FlowableSource<ApiResult<List<EmergencyEventTypeModel>>> callApi() {
        // The cast requires repository.app to implement EmployeeApi.
        return ((EmployeeApi)repository.app).getEmergencyEventLevelTree(request);
    }

    @Override
    public boolean shouldFetch(List<EmergencyEventTypeModel> data) {
        // Returns true for every input, null included.
        return true;
    }

    @Override
    public void cache(List<EmergencyEventTypeModel> result) {

    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public Object loadFromDB() {
        return null;
    }


}
