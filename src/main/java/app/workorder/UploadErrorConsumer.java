/*
 * Error consumer for DelayApplyViewModel's requests. Type 0 only turns loading8 off, while any
 * other type turns the error into message text.
 */
package app.workorder;

import com.mitano.employee.api.ApiException;

import io.reactivex.functions.Consumer;

public final class UploadErrorConsumer implements Consumer {
    public final int type;
    public final DelayApplyViewModel viewModel;

    public UploadErrorConsumer(DelayApplyViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }


    @Override
    public final void accept(Object event) {
        switch (type) {
            case 0: {
                DelayApplyViewModel model = viewModel;
                Throwable error = (Throwable) event;
                // The throwable is ignored in this branch, and setValue must be called on the main
                // thread.
                model.loading8.setValue(Boolean.FALSE);
                break;
            }
            default: {
                DelayApplyViewModel model = viewModel;
                Throwable error = (Throwable) event;
                androidx.lifecycle.MutableLiveData<String> messageData = model.message;
                // Only ApiException supplies server text through getInfo; every other throwable
                // falls back to the fixed upload-failure string.
                boolean isApiError = error instanceof ApiException;
                String text;
                if (isApiError) {
                    ApiException apiException = (ApiException) error;
                    text = apiException.getInfo();
                } else {
                    text = "上传图片失败";
                }

                messageData.setValue(text);
                break;
            }
        }
    }
}
