/*
 * Requests emergency status counts as an EmergencyAllCountEntity through
 * EmployeeApi.getEmergencyStatusCount, built from an EmpRequest. Though the type sits in a
 * db.entity package, this class neither stores nor loads it: cache is empty and loadFromDB returns
 * null.
 */
package app.community.data;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import io.reactivex.Flowable;
import app.resource3.NetworkBoundResource;
import com.mitano.employee.App;
import com.mitano.employee.db.entity.EmergencyAllCountEntity;
import com.mitano.employee.model.request.EmpRequest;

public class EmergencyAllCountFetcher extends NetworkBoundResource<EmergencyAllCountEntity, EmergencyAllCountEntity> {
    /**
     * A CommunityDataSource rather than an EmployeeRepository; only its api field is read.
     */
    public final CommunityDataSource repository;
    public final EmpRequest request;

    public EmergencyAllCountFetcher(CommunityDataSource repository, App app,
                                    EmpRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public Flowable<ApiResult<EmergencyAllCountEntity>> callApi() {
        return ((EmployeeApi) repository.api).getEmergencyStatusCount(request);
    }

    @Override
    public boolean shouldFetch(EmergencyAllCountEntity data) {
        // Returns false for every input.
        return false;
    }

    @Override
    public void cache(EmergencyAllCountEntity result) {

    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public EmergencyAllCountEntity loadFromDB() {
        return null;
    }


}
