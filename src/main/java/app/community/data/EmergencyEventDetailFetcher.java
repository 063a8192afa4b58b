/*
 * Retrieves an EmergencyEventDetailModel for an EmeDetailRequest by calling
 * EmployeeApi.getEmergencyEventDetail, with network and stored types both set to that model. The
 * class holds no local data, so loadFromDB returns null and cache discards what it is given.
 */
package app.community.data;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import io.reactivex.Flowable;
import app.resource3.NetworkBoundResource;
import com.mitano.employee.App;
import com.mitano.employee.model.request.EmeDetailRequest;
import com.mitano.employee.model.response.EmergencyEventDetailModel;

public class EmergencyEventDetailFetcher extends NetworkBoundResource<EmergencyEventDetailModel, EmergencyEventDetailModel> {


    public final EmployeeRepository repository;
    public final EmeDetailRequest request;

    public EmergencyEventDetailFetcher(EmployeeRepository repository, App app,
                                       EmeDetailRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public Flowable<ApiResult<EmergencyEventDetailModel>> callApi() {
        // The api method must return a Flowable of ApiResult of EmergencyEventDetailModel for this
        // override to compile.
        return ((EmployeeApi) repository.api).getEmergencyEventDetail(request);
    }

    @Override
    public boolean shouldFetch(EmergencyEventDetailModel data) {
        // Constant false, independent of data.
        return false;
    }

    @Override
    public void cache(EmergencyEventDetailModel result) {

    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public EmergencyEventDetailModel loadFromDB() {
        return null;
    }



}
