/*
 * Loads a ComplaintDetailModel for a ComplaintDetailRequest via EmployeeApi.getComplaintDetail,
 * using the same type for network and stored data. No local copy exists: loadFromDB yields null
 * and cache drops the model.
 */
package app.community.data;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import io.reactivex.Flowable;
import app.resource3.NetworkBoundResource;
import com.mitano.employee.App;
import com.mitano.employee.model.request.ComplaintDetailRequest;
import com.mitano.employee.model.response.ComplaintDetailModel;

public class ComplaintDetailFetcher extends NetworkBoundResource<ComplaintDetailModel, ComplaintDetailModel> {


    /**
     * Holds the api handle; the cast to EmployeeApi in callApi throws ClassCastException if api is
     * some other type.
     */
    public final EmployeeRepository repository;
    public final ComplaintDetailRequest request;

    public ComplaintDetailFetcher(EmployeeRepository repository, App app,
                                  ComplaintDetailRequest request){
        super(app);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public ComplaintDetailModel loadFromDB() {
        return null;
    }

    @Override
    public Flowable<ApiResult<ComplaintDetailModel>> callApi() {
        return ((EmployeeApi) repository.api).getComplaintDetail(request);
    }

    @Override
    public boolean shouldFetch(ComplaintDetailModel data) {
        // Unlike most fetchers in this package, this returns false for every input.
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
