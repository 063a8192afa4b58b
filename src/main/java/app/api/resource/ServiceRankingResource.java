/*
 * Fetches the service ranking list with no arguments and uses flatMap to run it through
 * ActionHandler.LIST_COPY_MAPPER_8 before emitting it. The class holds only the repository, and
 * each override of the caching hooks is either a constant or an empty body.
 */
package app.api.resource;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

import app.adapter2.EmployeeApi;
import app.background.ActionHandler;
import app.resource3.NetworkBoundResource;
import app.api.ApiResult;

import com.mitano.employee.App;
import com.mitano.employee.model.response.ServiceRankingModel;

import java.util.List;

public class ServiceRankingResource extends NetworkBoundResource<List<ServiceRankingModel>,List<ServiceRankingModel>> {
    public final AuthRepository repository;

    @Override
    public void cache(List<ServiceRankingModel> serviceRankingModels) {
    }

    @Override
    public boolean shouldFetch(@Nullable List<ServiceRankingModel> data) {
        return true;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }


    @Override
    public List<ServiceRankingModel> loadFromDB() {
        return null;
    }

    @Override
    public Flowable<ApiResult<List<ServiceRankingModel>>> callApi() {
        // flatMap lets the mapper return a whole Flowable for each result, and subscribers see the
        // mapper's output, not the raw reply.
        return ((EmployeeApi) repository.api).getServiceRankings().flatMap(ActionHandler.LIST_COPY_MAPPER_8);
    }

    public ServiceRankingResource(AuthRepository repository, App app) {
        super(app);
        this.repository = repository;
    }
}
