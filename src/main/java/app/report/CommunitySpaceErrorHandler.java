/*
 * Turns an Rx error into a LiveData update on CommunitySpaceViewModel2. Type 0 reports top-level
 * failures through errorMessage. Any other type reports child failures through childErrorMessage,
 * or sets finished to true when an ApiException carries code 3. An ApiException supplies its own
 * info text, and any other Throwable gets the fixed fallback string.
 */
package app.report;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.api.ApiException;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class CommunitySpaceErrorHandler
        implements Consumer {
    public final int type;
    public final CommunitySpaceViewModel2 viewModel;

    public CommunitySpaceErrorHandler(CommunitySpaceViewModel2 communitySpaceViewModel2, int type) {
        this.type = type;
        this.viewModel = communitySpaceViewModel2;
    }

    @Override
    public final void accept(Object object) {
        int type = this.type;
        // value starts as the fallback text and is replaced only on the ApiException paths, so a
        // plain Throwable keeps it.
        Object value = "获取子空间失败";
        switch (type) {
            case 0: {
                CommunitySpaceViewModel2 viewModel = this.viewModel;
                Throwable throwable = (Throwable) object;
                Objects.requireNonNull(viewModel);
                // setValue must be called on the main thread, so the error has to be delivered
                // there.
                boolean isApiException = throwable instanceof ApiException;
                ((MutableLiveData) viewModel.errorMessage).setValue(isApiException ? ((ApiException) throwable).getInfo() : value);
                return;
            }
            default: {
                CommunitySpaceViewModel2 viewModel = this.viewModel;
                Throwable throwable = (Throwable) object;
                Objects.requireNonNull(viewModel);
                MutableLiveData target;
                if (throwable instanceof ApiException) {
                    ApiException apiException = (ApiException) throwable;
                    // code 3 is reported through "finished" instead of as an error message
                    if (apiException.getCode() == 3) {
                        target = viewModel.finished;
                        value = Boolean.TRUE;
                    } else {
                        target = viewModel.childErrorMessage;
                        value = apiException.getInfo();
                    }
                } else {
                    // Example: an IOException lands here and childErrorMessage gets the fallback
                    // text; an ApiException with code 5 gets its info instead, and code 3 leaves
                    // childErrorMessage untouched.
                    target = viewModel.childErrorMessage;
                }
                target.setValue(value);
                return;
            }
        }
    }
}
