/*
 * Fetches the data type list for typeCode through the employee api and maps each response with
 * ActionHandler.DATA_TYPE_MAPPER. Nothing is cached or read locally: cache is empty, loadFromDB
 * returns null and shouldFetch always returns true, so the network reply is the only source.
 */
package app.api.resource;

import io.reactivex.Flowable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitano.employee.App;
import com.mitano.employee.db.entity.DataTypeEnity;

import java.util.List;

import app.adapter2.EmployeeApi;
import app.background.ActionHandler;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;


public class DataTypeResource extends NetworkBoundResource<List<DataTypeEnity>, List<DataTypeEnity>> {

    public final AuthRepository repository;
    public final String typeCode;

    public DataTypeResource(AuthRepository repository, App app, String typeCode) {
        super(app);
        this.repository = repository;
        this.typeCode = typeCode;
    }

    @Override
    public void cache(@NonNull List<DataTypeEnity> item) {
    }

    @Override
    public Flowable<ApiResult<List<DataTypeEnity>>> callApi() {
        // The raw api stream is flatMapped through the shared mapper, so callers get the entity
        // list wrapped in ApiResult.
        return ((EmployeeApi) repository.api).getDataTypes(this.typeCode).flatMap(ActionHandler.DATA_TYPE_MAPPER);
    }

    @Override
    public List<DataTypeEnity> loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldFetch(@Nullable List<DataTypeEnity> data) {
        return true;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }
}
