/*
 * Gets the list of EmergencyEventTypeModel entries from EmployeeApi.listEmergencyEventTypes for an
 * EmpRequest and exposes it through NetworkBoundResource, with the same list type for both type
 * parameters. Nothing is persisted or read back locally.
 */
package app.community.data;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import io.reactivex.Flowable;
import app.resource3.NetworkBoundResource;
import com.mitano.employee.App;
import com.mitano.employee.model.request.EmpRequest;
import com.mitano.employee.model.response.EmergencyEventTypeModel;

import java.util.List;

public class EmergencyEventTypeFetcher extends NetworkBoundResource<List<EmergencyEventTypeModel>, List<EmergencyEventTypeModel>> {
    /**
     * The api field of this repository is cast to EmployeeApi each time callApi runs.
     */
    public final EmployeeRepository repository;
    public final EmpRequest request;

    public EmergencyEventTypeFetcher(EmployeeRepository repository, App app,
                                     EmpRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public Flowable<ApiResult<List<EmergencyEventTypeModel>>> callApi() {
        return ((EmployeeApi) repository.api).listEmergencyEventTypes(request);
    }

    @Override
    public boolean shouldFetch(List<EmergencyEventTypeModel> data) {
        // True for any list, including null or empty ones, so the answer never depends on data.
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
    public List<EmergencyEventTypeModel> loadFromDB() {
        return null;
    }


}
