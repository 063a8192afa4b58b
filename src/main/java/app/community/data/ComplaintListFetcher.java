/*
 * Fetches a list of ComplaintModel for a ComPlaintListRequest from EmployeeApi.listComplaints,
 * then passes each emitted ApiResult through a shared mapper via flatMap before
 * NetworkBoundResource sees it. Unlike the EmployeeRepository-based fetchers, it takes a
 * CommunityDataSource, whose api field is cast to EmployeeApi.
 */
package app.community.data;

import app.adapter2.EmployeeApi;
import app.background.ActionHandler;
import app.api.ApiResult;
import io.reactivex.Flowable;
import app.resource3.NetworkBoundResource;
import com.mitano.employee.App;
import com.mitano.employee.model.request.ComPlaintListRequest;
import com.mitano.employee.model.response.ComplaintModel;

import java.util.List;

public class ComplaintListFetcher extends NetworkBoundResource<List<ComplaintModel>, List<ComplaintModel>> {
    /**
     * Only the api field of this source is read.
     */
    public final CommunityDataSource repository;
    public final ComPlaintListRequest request;

    public ComplaintListFetcher(CommunityDataSource repository, App app, ComPlaintListRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public Flowable<ApiResult<List<ComplaintModel>>> callApi() {
        // Every result is mapped through ActionHandler.LIST_COPY_MAPPER_19.
        return ((EmployeeApi) repository.api).listComplaints(request).flatMap(ActionHandler.LIST_COPY_MAPPER_19);
    }

    @Override
    public boolean shouldFetch(List<ComplaintModel> data) {
        // Returns true regardless of the list passed, even when it is null or empty.
        return true;
    }

    @Override
    public void cache(List<ComplaintModel> result) {

    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public List<ComplaintModel> loadFromDB() {
        return null;
    }


}
