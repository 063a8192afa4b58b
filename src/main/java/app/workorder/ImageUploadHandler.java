/*
 * Routes successful RxJava results into UploadViewModel's LiveData. Kinds 0 and 1 only signal that
 * the operation finished, while any other kind unpacks an upload result into either the URL list
 * or an error message.
 */
package app.workorder;

import app.api.ApiResult;
import io.reactivex.functions.Consumer;

import java.util.List;

// 处理提交与图片上传结果
public final class ImageUploadHandler implements Consumer {
    private final int kind; // 事件类型标识
    private final UploadViewModel owner; // 目标ViewModel

    public ImageUploadHandler(UploadViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // 处理异步操作结果
    public final void accept(Object t) {
        switch (kind) {
            case 0: // 通知操作完成
                owner.uploadDone.setValue(Boolean.TRUE);
                break;
            case 1: // 通知操作完成
                owner.uploadDone.setValue(Boolean.TRUE);
                break;
            default: // 图片上传：处理API结果
                handleUploadResult((ApiResult<List<String>>) t);
        }
    }

    // 处理API结果，更新UI状态
    private void handleUploadResult(ApiResult<List<String>> result) { 
        androidx.lifecycle.MutableLiveData target; // 根据结果码更新不同LiveData
        Object value;
        // A result code of 15 is treated as failure with a fixed message; every other code
        // publishes result.data as the URL list, even when it is null.
        if (result.code == 15) {
            target = owner.uploadError; // 错误状态
            value = "上传图片失败";
        } else {
            target = owner.imageUrls; // 成功状态，保存图片URL
            value = (List) result.data;
        }
        target.setValue(value);
    }
}
