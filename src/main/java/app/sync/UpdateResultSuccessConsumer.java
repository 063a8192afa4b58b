/*
 * An RxJava success consumer for UpdateResultWorker. It sets the worker's success flag to true and
 * logs the ApiResult message through Timber. The kind value picks between branches that are all
 * identical.
 */
package app.sync;

import app.api.ApiResult;

import com.mitano.employee.service.UpdateResultWorker;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class UpdateResultSuccessConsumer implements Consumer {
    public final int kind;
    public final UpdateResultWorker worker;

    public UpdateResultSuccessConsumer(UpdateResultWorker updateResultWorker,int kind) {
        this.kind = kind;
        this.worker = updateResultWorker;
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        // Every branch does the same thing, so kind changes no behavior; any value outside 0 and 1
        // reaches the default.
        switch (kind) {
            case 0:
                UpdateResultWorker updateResultWorker = this.worker;
                // The emitted item must be an ApiResult, or the cast throws before success is set.
                ApiResult apiResult = (ApiResult) obj;
                updateResultWorker.success = true;
                // message is joined by string concatenation, so a null message logs as the text
                // null.
                Timber.d("结果上传完毕" + apiResult.message);
                return;
            case 1:
                UpdateResultWorker updateResultWorker2 = this.worker;
                ApiResult apiResult2 = (ApiResult) obj;
                updateResultWorker2.success = true;
                Timber.d("结果上传完毕" + apiResult2.message);
                return;
            default:
                UpdateResultWorker updateResultWorker3 = this.worker;
                ApiResult apiResult3 = (ApiResult) obj;
                updateResultWorker3.success = true;
                Timber.d("结果上传完毕" + apiResult3.message);
                return;
        }
    }
}
