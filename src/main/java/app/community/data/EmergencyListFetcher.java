package app.community.data;

import app.adapter2.EmployeeApi;
import app.network.ApiResult;
import app.reactive.FlowableSource;
import app.resource3.NetworkBoundResource;
import app.result.mapping.ResultHandler;
import com.mitano.employee.App;
import com.mitano.employee.model.request.EmpListRequest;
import com.mitano.employee.model.response.EmergencyModel;

import java.util.List;

/**
 * Lists emergencies for the paged request from a CommunityDataSource. Nothing is read from or
 * written to a local store.
 */
public class EmergencyListFetcher extends NetworkBoundResource<Object, List<EmergencyModel>> {
    public final CommunityDataSource repository;
    public final EmpListRequest request;

    public EmergencyListFetcher(CommunityDataSource repository, App app,
                                EmpListRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public FlowableSource<ApiResult<List<EmergencyModel>>> callApi() {
        // repository.app must implement EmployeeApi, or this cast throws.
        return ((EmployeeApi) repository.app)
                .listEmergencies(request)
                .map(ResultHandler.copyListTwelve);
    }

    @Override
    public boolean shouldFetch(List<EmergencyModel> data) {
        // Returns true for every input.
        return true;
    }

    @Override
    public void cache(List<EmergencyModel> result) {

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
