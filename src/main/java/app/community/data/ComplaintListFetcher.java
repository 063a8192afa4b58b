package app.community.data;

import app.adapter2.EmployeeApi;
import app.background.ActionHandler;
import app.network.ApiResult;
import app.reactive.FlowableSource;
import app.resource3.NetworkBoundResource;
import com.mitano.employee.App;
import com.mitano.employee.model.request.ComPlaintListRequest;
import com.mitano.employee.model.response.ComplaintModel;

import java.util.List;

/**
 * Lists complaints for the stored request. The result is never cached locally and loadFromDB gives
 * null.
 */
public class ComplaintListFetcher extends NetworkBoundResource<Object, List<ComplaintModel>> {
    public final CommunityDataSource repository;
    public final ComPlaintListRequest request;

    public ComplaintListFetcher(CommunityDataSource repository, App app, ComPlaintListRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public FlowableSource<ApiResult<List<ComplaintModel>>> callApi() {
        // Every result is mapped through ActionHandler.LIST_COPY_MAPPER_19. The cast requires
        // repository.app to be an EmployeeApi.
        return ((EmployeeApi) repository.app).listComplaints(request).map(ActionHandler.LIST_COPY_MAPPER_19);
    }

    @Override
    public boolean shouldFetch(List<ComplaintModel> data) {
        // True for every input, null included.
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
    public Object loadFromDB() {
        return null;
    }


}
