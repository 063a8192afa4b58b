/*
 * Fetches one page of account transactions. Each callApi puts pageIndex and pageSize into a new
 * EmployeeTranRequest, and the reply is flattened through ResultHandler.copyListSix. The paging
 * values are fixed per instance, so fetching another page needs another resource.
 */
package app.api.resource;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

import app.adapter2.EmployeeApi;
import app.resource3.NetworkBoundResource;
import app.api.ApiResult;
import app.result.mapping.ResultHandler;

import com.mitano.employee.App;
import com.mitano.employee.bean.WalletBean;
import com.mitano.employee.model.request.EmployeeTranRequest;

import java.util.List;

public class WalletTransactionResource extends NetworkBoundResource<List<WalletBean>,List<WalletBean>> {
    public final AuthRepository repository;
    /**
     * Passed straight into the request; neither its base nor its range is checked here.
     */
    public final int pageIndex;
    /**
     * Also unchecked: zero or a negative value is sent as given.
     */
    public final int pageSize;

    @Override
    public void cache(List<WalletBean> walletModel) {
    }

    @Override
    public boolean shouldFetch(@Nullable List<WalletBean> data) {
        return true;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }


    @Override
    public List<WalletBean> loadFromDB() {
        //直接返回空
        return null;
    }

    @Override
    public Flowable<ApiResult<List<WalletBean>>> callApi() {
        return ((EmployeeApi) repository.api).getAccountEmployeeTransactions(new EmployeeTranRequest(pageIndex,pageSize)).flatMap(ResultHandler.copyListSix);
    }

    public WalletTransactionResource(AuthRepository repository, App app, int pageIndex,int pageSize) {
        super(app);
        this.repository = repository;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
