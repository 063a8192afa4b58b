/*
 * Turns a failed request of EmergencyEventViewModel into a message on one of its LiveData, chosen
 * by type. Every case except 10 calls CommonUtils.handleError with the throwable and the target
 * LiveData. The type numbers match the case list of ViewModelResultHandler.
 */
package app.report;

import com.mitano.employee.api.ApiException;
import com.mitano.employee.utils.CommonUtils;
import io.reactivex.functions.Consumer;

/**
 * Picks the LiveData that receives the handled error. Types 0, 1 and 9 go to toast, 5
 * goes to message, 10 is handled separately, and every other type goes to errorMessage.
 */
public final class ViewModelErrorHandler implements Consumer {

    /**
     * Fixed at construction, and selects the target LiveData in accept.
     */
    public final int type;
    /**
     * Owner of every target LiveData; each case writes to one of its fields.
     */
    public final EmergencyEventViewModel viewModel;

    public ViewModelErrorHandler(EmergencyEventViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0: {
                // Each case casts o to Throwable, so a value that is not a Throwable fails with
                // ClassCastException.
                CommonUtils.handleError((Throwable) o, viewModel.toast);
                return;
            }
            case 1: {
                CommonUtils.handleError((Throwable) o, viewModel.toast);
                return;
            }
            // Cases 2, 3, 4, 6, 7 and 8 behave the same as default, so listing them changes
            // nothing at runtime.
            case 2: {
                CommonUtils.handleError((Throwable) o, viewModel.errorMessage);
                return;
            }
            case 3: {
                CommonUtils.handleError((Throwable) o, viewModel.errorMessage);
                return;
            }
            case 4: {
                CommonUtils.handleError((Throwable) o, viewModel.errorMessage);
                return;
            }
            case 5: {
                CommonUtils.handleError((Throwable) o, viewModel.message);
                return;
            }
            case 6: {
                CommonUtils.handleError((Throwable) o, viewModel.errorMessage);
                return;
            }
            case 7: {
                CommonUtils.handleError((Throwable) o, viewModel.errorMessage);
                return;
            }
            case 8: {
                CommonUtils.handleError((Throwable) o, viewModel.errorMessage);
                return;
            }
            case 9: {
                CommonUtils.handleError((Throwable) o, viewModel.toast);
                return;
            }
            case 10: {
                // Type 10 expects an ApiException. Any other throwable goes to errorMessage
                // through handleError. An ApiException's info goes to hint without passing through
                // handleError.
                Throwable error = (Throwable) o;
                if (!(error instanceof ApiException)) {
                    CommonUtils.handleError(error, viewModel.errorMessage);
                    return;
                }
                // postValue can be called from any thread, and observers receive the value later
                // on the main thread.
                viewModel.hint.postValue(((ApiException) error).getInfo());
                return;
            }
            default: {
                CommonUtils.handleError((Throwable) o, viewModel.errorMessage);
                return;
            }
        }
    }
}
