/*
 * Stores successful space-list results in SpaceChooseViewModel: kind 0 writes ApiResult.data to
 * mainSpaces, and any other kind writes it to secondSpaces.
 */
package app.report;

import app.api.ApiResult;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class SpaceListHandler implements Consumer {
    public final int kind;
    public final SpaceChooseViewModel viewModel;

    public SpaceListHandler(SpaceChooseViewModel spaceChooseViewModel, int kind) {
        this.kind = kind;
        this.viewModel = spaceChooseViewModel;
    }

    @Override // n6.e_2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                SpaceChooseViewModel spaceChooseViewModel = this.viewModel;
                ApiResult apiResult = (ApiResult) obj;
                // data is cast to List without a check, so null data is stored as null; the list
                // observers in MainSpaceChooseItemHandler treat null the same as an empty list.
                spaceChooseViewModel.mainSpaces.setValue((List) apiResult.data);
                return;
            default:
                SpaceChooseViewModel spaceChooseViewModel2 = this.viewModel;
                ApiResult apiResult2 = (ApiResult) obj;
                // setValue must be called on the main thread, so this success path depends on the
                // pipeline delivering results there.
                spaceChooseViewModel2.secondSpaces.setValue((List) apiResult2.data);
                return;
        }
    }
}
