package app.api.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitano.employee.App;
import com.mitano.employee.db.entity.DataTypeEnity;

import java.util.List;

import app.adapter2.EmployeeApi;
import app.background.ActionHandler;
import app.model.ApiResult;
import app.resource3.NetworkBoundResource;

import j6.d_2;

/**
 * Loads data types for one typeCode. The element is a db entity, yet cache stores nothing and
 * loadFromDB returns null.
 */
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
    public d_2<ApiResult<List<DataTypeEnity>>> callApi() {
        // ActionHandler.dataTypeMapper brings the reply to ApiResult<List<DataTypeEnity>>.
        return ((EmployeeApi) repository.api).getDataTypes(this.typeCode).f(ActionHandler.dataTypeMapper);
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
