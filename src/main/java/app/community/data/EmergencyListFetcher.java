/*
 * Lists EmergencyModel items for an EmpListRequest through EmployeeApi.listEmergencies and
 * flatMaps each ApiResult through ResultHandler.copyListTwelve before NetworkBoundResource sees
 * it. Its repository is a CommunityDataSource, and it keeps no local copy of the list.
 */
package app.community.data;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import io.reactivex.Flowable;
import app.resource3.NetworkBoundResource;
import app.result.mapping.ResultHandler;
import com.mitano.employee.App;
import com.mitano.employee.model.request.EmpListRequest;
import com.mitano.employee.model.response.EmergencyModel;

import java.util.List;

public class EmergencyListFetcher extends NetworkBoundResource<List<EmergencyModel>, List<EmergencyModel>> {
    public final CommunityDataSource repository;
    public final EmpListRequest request;

    public EmergencyListFetcher(CommunityDataSource repository, App app,
                                EmpListRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public Flowable<ApiResult<List<EmergencyModel>>> callApi() {
        // flatMap lets the mapper return a new Publisher per emitted result, so the mapper's
        // output replaces the raw api emission in the stream.
        return ((EmployeeApi) repository.api)
                .listEmergencies(request)
                .flatMap(ResultHandler.copyListTwelve);
    }

    @Override
    public boolean shouldFetch(List<EmergencyModel> data) {
        // True for any input list.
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
    public List<EmergencyModel> loadFromDB() {
        return null;
    }


}
