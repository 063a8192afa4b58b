/*
 * An RxJava error consumer for UpdateResultWorker. It marks the worker unsuccessful, logs the
 * throwable through Timber, and stores the same message in the worker's logContent. It then posts
 * writeLogRunnable to the worker's mainHandler. All three kind branches do this; they differ only
 * in whether the stack trace is printed before the log or after the post.
 */
package app.sync;

import com.mitano.employee.service.UpdateResultWorker;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class UpdateResultErrorConsumer implements Consumer {
    public final int kind;
    public final UpdateResultWorker worker;

    public UpdateResultErrorConsumer(UpdateResultWorker updateResultWorker,int kind) {
        this.kind = kind;
        this.worker = updateResultWorker;
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        // Any kind other than 0 or 1 takes the default branch, which matches case 0.
        switch (kind) {
            case 0:
                UpdateResultWorker updateResultWorker = this.worker;
                // An item that is not a Throwable throws ClassCastException here, before any
                // worker state changes.
                Throwable th = (Throwable) obj;
                updateResultWorker.success = false;
                th.printStackTrace();
                Timber.d("结果上传失败:" + th);
                // logContent is assigned before the post, so it already holds this message when
                // the runnable is queued.
                updateResultWorker.logContent = "结果上传失败:" + th;
                updateResultWorker.mainHandler.post(updateResultWorker.writeLogRunnable);
                return;
            case 1:
                UpdateResultWorker updateResultWorker2 = this.worker;
                Throwable th2 = (Throwable) obj;
                updateResultWorker2.success = false;
                Timber.d("结果上传失败:" + th2);
                updateResultWorker2.logContent = "结果上传失败:" + th2;
                updateResultWorker2.mainHandler.post(updateResultWorker2.writeLogRunnable);
                th2.printStackTrace();
                return;
            default:
                UpdateResultWorker updateResultWorker3 = this.worker;
                Throwable th3 = (Throwable) obj;
                updateResultWorker3.success = false;
                th3.printStackTrace();
                Timber.d("结果上传失败:" + th3);
                updateResultWorker3.logContent = "结果上传失败:" + th3;
                updateResultWorker3.mainHandler.post(updateResultWorker3.writeLogRunnable);
                return;
        }
    }
}
