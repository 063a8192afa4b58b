/*
 * Success handler for EvaluateViewModel streams keyed by kind: kind 0 publishes a result's data as
 * dataTypes, kind 1 sets uploadSuccess to true without reading the result, and any other kind
 * handles an image upload response.
 */
package app.workorder;

import app.api.ApiResult;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class UploadResultConsumer2 implements Consumer {
    public final EvaluateViewModel owner;
    public final int kind;

    public UploadResultConsumer2(EvaluateViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                ApiResult result = (ApiResult) obj;
                owner.dataTypes.setValue(((List) result.data));
                return;
            }
            case 1: {
                ApiResult result = (ApiResult) obj;
                owner.uploadSuccess.setValue(true);
                return;
            }
            default: {
                ApiResult result = (ApiResult) obj;
                androidx.lifecycle.MutableLiveData target;
                Object value;
                // A result code of 15 posts a fixed failure text to uploadMessage; any other code
                // publishes the data list as imageUrls.
                if (result.code == 15) {
                    target = owner.uploadMessage;
                    value = (Object) "上传图片失败";
                } else {
                    target = owner.imageUrls;
                    value = (Object) (List) result.data;
                }
                target.setValue(value);
            }
        }
    }
}
