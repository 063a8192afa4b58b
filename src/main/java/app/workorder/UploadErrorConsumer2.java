/*
 * Error handler for EvaluateViewModel streams, chosen by kind at construction: kind 0 sets
 * imageUploadSucceeded to false, kind 1 maps submit errors by ApiException code, and any other
 * kind puts an upload failure text into uploadMessage.
 */
package app.workorder;

import com.mitano.employee.api.ApiException;
import com.mitano.employee.utils.CommonUtils;

import io.reactivex.functions.Consumer;

public final class UploadErrorConsumer2 implements Consumer {
    public final EvaluateViewModel owner;
    public final int kind;

    public UploadErrorConsumer2(EvaluateViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) obj;
                owner.imageUploadSucceeded.setValue(false);
                return;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                androidx.lifecycle.MutableLiveData target;
                Object value;
                // An ApiException with code 24 sets uploadFailed to true, and one with code 1
                // posts a fixed message to errorMessage; any other error, ApiException or not,
                // goes through CommonUtils.postError into errorMessage.
                if (error instanceof ApiException && ((ApiException) error).getCode() == 24) {
                    target = owner.uploadFailed;
                    value = (Object) true;
                } else {
                    if (!(error instanceof ApiException) || ((ApiException) error).getCode() != 1) {
                        CommonUtils.postError(error, owner.errorMessage);
                        return;
                    }

                    target = owner.errorMessage;
                    value = (Object) "禁止审核自己处理的工单";
                }

                target.setValue(value);
                return;
            }
            default: {
                Throwable error = (Throwable) obj;
                // Uses the ApiException's info text when there is one, otherwise a fixed failure
                // text.
                owner.uploadMessage.setValue(error instanceof ApiException ? ((ApiException) error).getInfo() : "上传图片失败");
            }
        }
    }
}
