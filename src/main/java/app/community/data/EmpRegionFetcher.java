/*
 * Calls EmployeeApi.getEmpRangeTree, which takes no arguments, and delivers the EmpRegionBaseBean
 * as a NetworkBoundResource. Since no request is involved, the constructor takes only the
 * repository and App.
 */
package app.community.data;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import io.reactivex.Flowable;
import app.resource3.NetworkBoundResource;
import com.mitano.employee.App;
import com.mitano.employee.bean.EmpRegionBaseBean;

public class EmpRegionFetcher extends NetworkBoundResource<EmpRegionBaseBean, EmpRegionBaseBean> {
    public final EmployeeRepository repository;

    public EmpRegionFetcher(EmployeeRepository repository, App app) {
        super(app);
        this.repository = repository;
    }

    @Override
    public EmpRegionBaseBean loadFromDB() {
        return null;
    }

    @Override
    public Flowable<ApiResult<EmpRegionBaseBean>> callApi() {
        return ((EmployeeApi) repository.api).getEmpRangeTree();
    }

    @Override
    public boolean shouldFetch(EmpRegionBaseBean data) {
        // Returns true for every bean, null included; loadFromDB supplies null and nothing is
        // cached.
        return true;
    }

    @Override
    public void cache(EmpRegionBaseBean result) {

    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

}
