/*
 * Handles errors from RxJava streams for PostAuditViewModel, and the kind given at construction
 * picks the branch. Kind 0 and every kind not listed log the message. For an ApiException they
 * also put its info text into the view model's errorMessage. Kind 1 only posts false to loading2.
 */
package app.certification.callback;

import android.util.Log;

import com.mitano.employee.api.ApiException;

import io.reactivex.functions.Consumer;

public final class PostAuditErrorCallback implements Consumer {
    public final int kind;
    public final PostAuditViewModel viewModel;

    public PostAuditErrorCallback(PostAuditViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        // Kinds 0 and the default run the same steps. Only kind 1 differs.
        switch (this.kind) {
            case 0: {
                PostAuditViewModel viewModel = this.viewModel;
                Throwable throwable = (Throwable) value;
                Log.e("kinny", "getEventDetailById error=" + throwable.getMessage());
                // Any other throwable is only logged, and errorMessage keeps its previous value.
                // setValue is used here, which LiveData allows only on the main thread.
                if (throwable instanceof ApiException) {
                    viewModel.errorMessage.setValue(((ApiException) throwable).getInfo());
                }
                return;
            }
            case 1: {
                PostAuditViewModel viewModel = this.viewModel;
                Throwable throwable = (Throwable) value;
                // Kind 1 does not read the throwable. postValue lets it clear the flag from any
                // thread.
                viewModel.loading2.postValue(Boolean.FALSE);
                return;
            }
            default: {
                PostAuditViewModel viewModel = this.viewModel;
                Throwable throwable = (Throwable) value;
                Log.e("kinny", "getEventDetailById error=" + throwable.getMessage());
                if (throwable instanceof ApiException) {
                    viewModel.errorMessage.setValue(((ApiException) throwable).getInfo());
                }
                return;
            }
        }
    }
}
