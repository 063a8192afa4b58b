package app.community.data;

import app.adapter2.EmployeeApi;
import app.network.ApiResult;
import app.reactive.FlowableSource;
import app.resource3.NetworkBoundResource;
import com.mitano.employee.App;
import com.mitano.employee.model.request.ComplaintDetailRequest;
import com.mitano.employee.model.response.ComplaintDetailModel;

/**
 * Loads one complaint's detail for the stored request. loadFromDB gives null and cache discards
 * the result.
 */
public class ComplaintDetailFetcher extends NetworkBoundResource<Object, ComplaintDetailModel> {


    public final EmployeeRepository repository;
    public final ComplaintDetailRequest request;

    public ComplaintDetailFetcher(EmployeeRepository repository, App app,
                                  ComplaintDetailRequest request){
        super(app);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public Object loadFromDB() {
        return null;
    }

    @Override
    public FlowableSource<ApiResult<ComplaintDetailModel>> callApi() {
        // repository.app must implement EmployeeApi, or this cast throws.
        return ((EmployeeApi) repository.app).getComplaintDetail(request);
    }

    @Override
    public boolean shouldFetch(ComplaintDetailModel data) {
        // Returns false whatever the data, matching EmergencyEventDetailFetcher rather than the
        // list fetchers.
        return false;
    }

    @Override
    public void cache(ComplaintDetailModel result) {

    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }


}
