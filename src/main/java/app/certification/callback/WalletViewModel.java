/*
 * View model for the wallet screen, exposing LiveData for the wallet summary, record pages, the
 * total count and two error messages. loadPage requests one page of records. Its results go
 * through WalletResultConsumer kind 1 to totalCount and walletRecords, and its errors go through
 * WalletErrorConsumer kind 1 to errorDetail.
 */
package app.certification.callback;

import app.api.resource.AuthRepository;
import app.api.resource.WalletTransactionResource;
import io.reactivex.internal.functions.Functions;
import app.ui.common.BaseViewModel;

import com.mitano.employee.bean.WalletBean;
import com.mitano.employee.model.response.WalletModel;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

public class WalletViewModel extends BaseViewModel<AuthRepository> {
    public androidx.lifecycle.MutableLiveData<WalletModel> wallet = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<List<WalletBean>> walletRecords = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<String> errorTitle = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<String> errorDetail = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Integer> totalCount = new androidx.lifecycle.MutableLiveData<>();

    /** Loads one page of 16 wallet records. */
    public void loadPage(int pageNumber) {
        // state is the AuthRepository held by BaseViewModel; its app is passed along with it.
        AuthRepository auth = state;
        // Page size is fixed at 16, which matches the full-page check in MyWalletRefreshListener;
        // callers start at page 1.
        WalletTransactionResource resource = new WalletTransactionResource(
                auth,
                auth.app,
                pageNumber,
                16);
        // Each call adds a new subscription with unbounded demand to disposables; no loading flag
        // is set here.
        disposables.add(resource.asFlowable()
                .subscribe(new WalletResultConsumer(WalletViewModel.this, 1),
                        new WalletErrorConsumer(WalletViewModel.this, 1),
                        Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
