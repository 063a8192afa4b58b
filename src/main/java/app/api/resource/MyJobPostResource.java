/*
 * Requests a job post by id through getJobPost and uses flatMap to pass each ApiResult through
 * ResultHandler.mapJobPost, so the Flowable the mapper returns replaces the raw reply. Nothing is
 * cached or loaded locally.
 */
package app.api.resource;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

import app.adapter2.EmployeeApi;
import app.resource3.NetworkBoundResource;
import app.api.ApiResult;
import app.result.mapping.ResultHandler;

import com.mitano.employee.App;
import com.mitano.employee.bean.MyJobPostBean;
import com.mitano.employee.model.request.EmpJobRequest;

public class MyJobPostResource extends NetworkBoundResource<MyJobPostBean,MyJobPostBean> {
    public final AuthRepository repository;
    /**
     * Named jobId here but taken from the constructor's id parameter; it is the only input to the
     * request.
     */
    public final int jobId;

    @Override
    public void cache(MyJobPostBean myJobPostBeans) {
    }

    @Override
    public boolean shouldFetch(@Nullable MyJobPostBean myJobPostBeans) {
        return true;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }


    @Override
    public MyJobPostBean loadFromDB() {
        return null;
    }

    @Override
    public Flowable<ApiResult<MyJobPostBean>> callApi() {
        return ((EmployeeApi) repository.api).getJobPost(new EmpJobRequest(jobId)).flatMap(ResultHandler.mapJobPost);
    }

    public MyJobPostResource(AuthRepository repository, App app, int id) {
        super(app);
        this.repository = repository;
        this.jobId = id;
    }
}
