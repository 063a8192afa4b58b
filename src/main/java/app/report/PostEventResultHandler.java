/*
 * Receives a successful post result for PostEventViewModel, and type chooses the handling. Type 0,
 * which postEvent uses, ignores the value and sets success to true.
 */
package app.report;

import app.api.ApiResult;

import java.util.List;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

public final class PostEventResultHandler implements Consumer {

    public final int type;
    public final PostEventViewModel viewModel;

    public PostEventResultHandler(PostEventViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0: {
                viewModel.success.setValue(Boolean.TRUE);
                return;
            }
            default: {
                // Other types expect an ApiResult. Code 15 sends a fixed message to toastMessage,
                // and any other code puts the data into items as an unchecked List.
                ApiResult result = (ApiResult) o;
                MutableLiveData target;
                Object value;
                // 结果码15表示图片上传失败
                if (result.code == 15) {
                    target = viewModel.toastMessage;
                    value = "上传图片失败";
                } else {
                    target = viewModel.items;
                    value = (List) result.data;
                }
                target.setValue(value);
                return;
            }
        }
    }
}
