/*
 * Turns an error from an RxJava stream into a message on one of the view model's LiveData fields
 * so the screen can observe it. An ApiException contributes its own info text, and any other error
 * falls back to a fixed message.
 */
package app.workorder;

import com.mitano.employee.api.ApiException;

import io.reactivex.functions.Consumer;

// API错误处理器，同时处理提交和图片上传错误
public final class ApiErrorHandler implements Consumer {
    private final int kind; // 错误类型标识
    private final UploadViewModel owner; // ViewModel实例

    public ApiErrorHandler(UploadViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // 错误处理主方法
    public final void accept(Object t) {
        // Kinds 0 and 1 both report to submitError, and every other kind reports to uploadError.
        switch (kind) {
            case 0: // 提交错误
                handleError(t, owner.submitError, "提交失败");
                break;
            case 1: // 相同处理逻辑
                handleError(t, owner.submitError, "提交失败");
                break;
            default: // 图片上传错误
                handleError(t, owner.uploadError, "上传图片失败");
        }
    }

    // 统一错误处理逻辑
    private void handleError(Object t, androidx.lifecycle.MutableLiveData<String> errorObserver, String defaultError) {
        errorObserver.setValue(t instanceof ApiException ? 
            ((ApiException) t).getInfo() : defaultError);
    }
}
