/*
 * Success callback for wallet requests that unpacks an ApiResult into the view model's LiveData.
 * Kind 0 posts the WalletModel to wallet; any other kind posts the total to totalCount and the
 * record list to walletRecords.
 */
package app.certification.callback;

import app.api.ApiResult;
import io.reactivex.functions.Consumer;

import com.mitano.employee.bean.WalletBean;
import com.mitano.employee.model.response.WalletModel;

import java.util.List;

public final class WalletResultConsumer implements Consumer {
    public final int kind;
    public final WalletViewModel viewModel;

    public WalletResultConsumer(WalletViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                {
                    WalletViewModel walletViewModel = this.viewModel;
                    ApiResult apiResult = (ApiResult) object;
                    WalletModel walletModel = (WalletModel) apiResult.data;
                    // postValue accepts calls from any thread and delivers to observers on the
                    // main thread.
                    walletViewModel.wallet.postValue(walletModel);
                    return;
                }
            default:
                {
                    WalletViewModel walletViewModel = this.viewModel;
                    ApiResult apiResult = (ApiResult) object;
                    Integer count = apiResult.total;
                    // Posted before the records, so totalCount observers run first on the main
                    // thread.
                    walletViewModel.totalCount.postValue(count);
                    List<WalletBean> walletBeans = (List<WalletBean>) apiResult.data;
                    walletViewModel.walletRecords.postValue(walletBeans);
                    return;
                }
        }
    }
}
