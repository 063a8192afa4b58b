/*
 * Sends RxJava callbacks for CommunityChooseViewModel down one of two paths, chosen by kind. Kind
 * 0 posts false to loadSuccess and drops the throwable. Every other kind passes the throwable to
 * CommonUtils.postError together with the view model's errorMessage LiveData.
 */
package app.report;

import com.mitano.employee.utils.CommonUtils;
import io.reactivex.functions.Consumer;

public final class CommunityChooseConsumer implements Consumer {
    /**
     * Selects the branch in accept: 0 marks the load as failed, and any other value reports the
     * error message.
     */
    public final int kind;
    public final CommunityChooseViewModel viewModel;

    public CommunityChooseConsumer(CommunityChooseViewModel communityChooseViewModel, int kind) {
        this.kind = kind;
        this.viewModel = communityChooseViewModel;
    }

    @Override // n6.e_2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CommunityChooseViewModel communityChooseViewModel = this.viewModel;
                Throwable throwable = (Throwable) obj;
                // postValue, unlike setValue, may be called from any thread; LiveData delivers the
                // value to observers on the main thread later.
                communityChooseViewModel.loadSuccess.postValue(Boolean.FALSE);
                return;
            default:
                CommunityChooseViewModel communityChooseViewModel2 = this.viewModel;
                CommonUtils.postError((Throwable) obj, communityChooseViewModel2.errorMessage);
                return;
        }
    }
}
