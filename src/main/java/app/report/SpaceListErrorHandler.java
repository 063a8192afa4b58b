/*
 * Turns failed space requests into LiveData updates on SpaceChooseViewModel, chosen by kind. Kind
 * 0 puts a main-space failure message into mainSpaceError. Other kinds handle sub-space failures:
 * ApiException code 3 sets hasChildSpaces to true, another ApiException stores its info in
 * secondSpaceError, and any other throwable stores the fixed message.
 */
package app.report;

import com.mitano.employee.api.ApiException;

import java.util.Objects;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class SpaceListErrorHandler implements Consumer {
    public final int kind;
    public final SpaceChooseViewModel viewModel;

    public SpaceListErrorHandler(SpaceChooseViewModel spaceChooseViewModel, int kind) {
        this.kind = kind;
        this.viewModel = spaceChooseViewModel;
    }

    @Override // n6.e_2
    public final void accept(Object obj) {
        SpaceChooseViewModel spaceChooseViewModel;
        Object info;
        MutableLiveData liveData;
        int kind = this.kind;
        // The fixed message is used whenever the throwable is not an ApiException, in both
        // branches.
        Object obj2 = "获取子空间失败";
        switch (kind) {
            case 0:
                SpaceChooseViewModel spaceChooseViewModel2 = this.viewModel;
                Throwable throwable = (Throwable) obj;
                Objects.requireNonNull(spaceChooseViewModel2);
                MutableLiveData errorData = spaceChooseViewModel2.mainSpaceError;
                if (throwable instanceof ApiException) {
                    obj2 = ((ApiException) throwable).getInfo();
                }
                // setValue must run on the main thread, so the pipeline that feeds this consumer
                // has to deliver errors there.
                errorData.setValue(obj2);
                return;
            default:
                SpaceChooseViewModel spaceChooseViewModel3 = this.viewModel;
                Throwable throwable2 = (Throwable) obj;
                Objects.requireNonNull(spaceChooseViewModel3);
                if (throwable2 instanceof ApiException) {
                    ApiException apiException = (ApiException) throwable2;
                    // For example, ApiException code 3 sets hasChildSpaces and leaves
                    // secondSpaceError unchanged; code 5 puts its info into secondSpaceError; an
                    // IOException puts the fixed message there.
                    if (apiException.getCode() == 3) {
                        spaceChooseViewModel = spaceChooseViewModel3;
                        info = Boolean.TRUE;
                        liveData = spaceChooseViewModel.hasChildSpaces;
                    } else {
                        spaceChooseViewModel = spaceChooseViewModel3;
                        info = apiException.getInfo();
                        liveData = spaceChooseViewModel.secondSpaceError;
                    }
                } else {
                    spaceChooseViewModel = spaceChooseViewModel3;
                    info = "获取子空间失败";
                    liveData = spaceChooseViewModel.secondSpaceError;
                }
                liveData.setValue(info);
                return;
        }
    }
}
