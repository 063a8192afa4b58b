package app.sync;

import api.ApiResult;

import com.mitano.employee.service.UpdateResultWorker;

import functions.ResultConsumer;

import logging.Logger;

/**
 * Success callback for the result upload. Every kind does the same thing: set the worker's success
 * flag and log the server message. So kind never changes the outcome.
 */
public final class UpdateResultSuccessConsumer implements ResultConsumer {
    public final int kind;
    public final UpdateResultWorker worker;

    public UpdateResultSuccessConsumer(UpdateResultWorker updateResultWorker,int kind) {
        this.kind = kind;
        this.worker = updateResultWorker;
    }

    @Override // functions.ResultConsumer
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                UpdateResultWorker updateResultWorker = this.worker;
                // The cast throws ClassCastException if anything but an ApiResult arrives.
                ApiResult apiResult = (ApiResult) obj;
                updateResultWorker.success = true;
                Logger.log("结果上传完毕" + apiResult.message);
                return;
            case 1:
                UpdateResultWorker updateResultWorker2 = this.worker;
                ApiResult apiResult2 = (ApiResult) obj;
                updateResultWorker2.success = true;
                Logger.log("结果上传完毕" + apiResult2.message);
                return;
            default:
                UpdateResultWorker updateResultWorker3 = this.worker;
                ApiResult apiResult3 = (ApiResult) obj;
                updateResultWorker3.success = true;
                Logger.log("结果上传完毕" + apiResult3.message);
                return;
        }
    }
}
