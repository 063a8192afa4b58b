/*
 * Wraps EmployeeApi.applyComplaintAbnormalClose for an InnormalComplaintRequest as a
 * NetworkBoundResource of Object, with fetching permitted for any data and no local storage.
 */
package app.community.data;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import io.reactivex.Flowable;
import app.resource3.NetworkBoundResource;
import com.mitano.employee.App;
import com.mitano.employee.model.request.InnormalComplaintRequest;

public class InnormalComplaintFetcher extends NetworkBoundResource<Object, Object> {
    /**
     * Provides the api field; callApi casts it to EmployeeApi each time it runs, so its runtime
     * type must implement that interface.
     */
    public final EmployeeRepository repository;
    public final InnormalComplaintRequest request;

    public InnormalComplaintFetcher(EmployeeRepository repository, App app,
                                    InnormalComplaintRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public Flowable<ApiResult<Object>> callApi() {
        return ((EmployeeApi) repository.api).applyComplaintAbnormalClose(request);
    }

    @Override
    public boolean shouldFetch(Object data) {
        // Returns true regardless of data.
        return true;
    }

    @Override
    public void cache(Object result) {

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
