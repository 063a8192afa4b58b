/*
 * Fetches the service statistics list and emits the api's ApiResult directly, unlike the ranking
 * resource, which adds a copy mapper. The only state is the repository; cache and loadFromDB
 * neither store nor read a list.
 */
package app.api.resource;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

import app.adapter2.EmployeeApi;
import app.resource3.NetworkBoundResource;
import app.api.ApiResult;

import com.mitano.employee.App;
import com.mitano.employee.model.response.ServiceStatisticModel;

import java.util.List;

public class ServiceStatisticResource extends NetworkBoundResource<List<ServiceStatisticModel>,List<ServiceStatisticModel>> {
    public final AuthRepository repository;

    @Override
    public void cache(List<ServiceStatisticModel> serviceRankingModels) {
    }

    @Override
    public boolean shouldFetch(@Nullable List<ServiceStatisticModel> data) {
        return true;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }


    @Override
    public List<ServiceStatisticModel> loadFromDB() {
        return null;
    }

    @Override
    public Flowable<ApiResult<List<ServiceStatisticModel>>> callApi() {
        // Nothing transforms the reply, so the list type must match what getServiceStatistics
        // declares.
        return ((EmployeeApi) repository.api).getServiceStatistics();
    }

    public ServiceStatisticResource(AuthRepository repository, App app) {
        super(app);
        this.repository = repository;
    }
}
