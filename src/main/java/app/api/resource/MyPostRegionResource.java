/*
 * Lists the caller's posts as region beans. The stored MyPostRequest goes to listMyPosts, and each
 * emitted result is flattened through ActionHandler.LIST_COPY_MAPPER_9. Cache discards the list
 * and loadFromDB returns null.
 */
package app.api.resource;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

import app.adapter2.EmployeeApi;
import app.background.ActionHandler;
import app.resource3.NetworkBoundResource;
import app.api.ApiResult;

import com.mitano.employee.App;
import com.mitano.employee.bean.MyPostRegionBean;
import com.mitano.employee.model.request.MyPostRequest;

import java.util.List;

public class MyPostRegionResource extends NetworkBoundResource<List<MyPostRegionBean>,List<MyPostRegionBean>> {
    public final AuthRepository repository;
    public final MyPostRequest request;

    @Override
    public void cache(List<MyPostRegionBean> myJobPostList) {
    }

    @Override
    public boolean shouldFetch(@Nullable List<MyPostRegionBean> myJobPostList) {
        // The list argument is ignored: any input, whether empty, filled or null, gives true.
        return true;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }


    @Override
    public List<MyPostRegionBean> loadFromDB() {
        return null;
    }

    @Override
    public Flowable<ApiResult<List<MyPostRegionBean>>> callApi() {
        return ((EmployeeApi) repository.api).listMyPosts(request).flatMap(ActionHandler.LIST_COPY_MAPPER_9);
    }

    public MyPostRegionResource(AuthRepository repository, App app,MyPostRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
    }
}
