/*
 * Handles API results for the main view model: type 0 stores job post data, and any other type
 * publishes upgrade information.
 */
package app.event2;

import com.mitano.employee.bean.AppUpgradeInfoBean;
import com.mitano.employee.bean.MyJobPostBean;

import java.util.Objects;

import app.api.ApiResult;
import io.reactivex.functions.Consumer;

public final class MainDataHandler implements Consumer {
    public final int type;
    public final MineViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                MineViewModel mainViewModel = this.viewModel;
                ApiResult apiResult = (ApiResult) obj;
                Objects.requireNonNull(mainViewModel);
                // A result with null data leaves myJobPost unchanged; setValue delivers at once
                // and must run on the main thread.
                if (apiResult.data != null) {
                    mainViewModel.myJobPost.setValue((MyJobPostBean) apiResult.data);
                    return;
                }
                return;
            default:
                // postValue hands the value to the main thread and is called even when data is
                // null, so observers can receive null.
                this.viewModel.upgradeInfo.postValue((AppUpgradeInfoBean) ((ApiResult) obj).data);
                return;
        }
    }

    public MainDataHandler(MineViewModel mainViewModel, int i) {
        this.type = i;
        this.viewModel = mainViewModel;
    }
}
