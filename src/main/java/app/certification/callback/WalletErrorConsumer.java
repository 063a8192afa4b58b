/*
 * Error callback for wallet requests. It passes a Throwable to CommonUtils.handleError together
 * with a LiveData target chosen by kind: 0 uses the view model's errorTitle, and any other kind
 * uses its errorDetail.
 */
package app.certification.callback;

import io.reactivex.functions.Consumer;

import com.mitano.employee.utils.CommonUtils;

public final class WalletErrorConsumer implements Consumer {
    public final int kind;
    public final WalletViewModel viewModel;

    public WalletErrorConsumer(WalletViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                {
                    WalletViewModel walletViewModel = this.viewModel;
                    Throwable t = (Throwable) value;
                    CommonUtils.handleError(t, walletViewModel.errorTitle);
                    return;
                }
            default:
                {
                    WalletViewModel walletViewModel = this.viewModel;
                    // loadPage subscribes with kind 1, so errors from record pages land in
                    // errorDetail.
                    Throwable t = (Throwable) value;
                    CommonUtils.handleError(t, walletViewModel.errorDetail);
                    return;
                }
        }
    }
}
