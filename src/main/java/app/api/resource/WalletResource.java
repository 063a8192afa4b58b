/*
 * Fetches the employee's account wallet with no arguments and emits the WalletModel result as
 * returned. Cache does nothing with the model, so each instance only relays the api call.
 */
package app.api.resource;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

import app.adapter2.EmployeeApi;
import app.resource3.NetworkBoundResource;
import app.api.ApiResult;

import com.mitano.employee.App;
import com.mitano.employee.model.response.WalletModel;

public class WalletResource extends NetworkBoundResource<WalletModel,WalletModel> {
    public final AuthRepository repository;

    @Override
    public void cache(WalletModel walletModel) {
    }

    @Override
    public boolean shouldFetch(@Nullable WalletModel data) {
        return true;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }


    @Override
    public WalletModel loadFromDB() {
        //直接返回空
        return null;
    }

    @Override
    public Flowable<ApiResult<WalletModel>> callApi() {
        // The result passes through unchanged; unlike the transaction list, no mapper is applied.
        return ((EmployeeApi) repository.api).getAccountEmployeeWallet();
    }

    public WalletResource(AuthRepository repository, App app) {
        super(app);
        this.repository = repository;
    }
}
