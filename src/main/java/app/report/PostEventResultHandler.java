package app.report;

import response.ApiResult;

import java.util.List;

/**
 * Type 0 only signals success and ignores the payload. Any other type expects an ApiResult.
 */
public final class PostEventResultHandler implements n6.e_2 {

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
                viewModel.success.k(Boolean.TRUE);
                return;
            }
            default: {
                ApiResult result = (ApiResult) o;
                androidx.lifecycle.o_2 target;
                Object value;
                // 结果码15表示图片上传失败
                if (result.code == 15) {
                    target = viewModel.toastMessage;
                    value = "上传图片失败";
                } else {
                    // Any code other than 15 publishes result.data to items as an unchecked List.
                    target = viewModel.items;
                    value = (List) result.data;
                }
                target.k(value);
                return;
            }
        }
    }
}
