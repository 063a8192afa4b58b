/*
 * Routes a failed post into a LiveData of PostEventViewModel through CommonUtils.handleError. Type
 * 0 targets failureMessage and any other type targets toastMessage; postEvent creates it with type
 * 0.
 */
package app.report;

import com.mitano.employee.utils.CommonUtils;
import io.reactivex.functions.Consumer;

public final class PostEventErrorHandler implements Consumer {

    public final int type;
    public final PostEventViewModel viewModel;

    public PostEventErrorHandler(PostEventViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0: {
                CommonUtils.handleError((Throwable) o, viewModel.failureMessage);
                return;
            }
            default: {
                CommonUtils.handleError((Throwable) o, viewModel.toastMessage);
                return;
            }
        }
    }
}
