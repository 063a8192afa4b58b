/*
 * Success consumer for DelayApplyViewModel. Type 0 sets loading8 to true for each result, and any
 * other type stores the returned image URLs or a failure message.
 */
package app.workorder;

import app.api.ApiResult;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class UploadResultConsumer implements Consumer {
    public final int type;
    public final DelayApplyViewModel viewModel;

    public UploadResultConsumer(DelayApplyViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }


    @Override
    public final void accept(Object event) {
        switch (type) {
            case 0: {
                DelayApplyViewModel model = viewModel;
                ApiResult result = (ApiResult) event;
                model.loading8.setValue(Boolean.TRUE);
                break;
            }
            default: {
                DelayApplyViewModel model = viewModel;
                ApiResult result = (ApiResult) event;
                // A result code of 15 is reported as the fixed upload-failure text. Any other code
                // is treated as success and its data is cast to a list of URLs.
                if (result.code == 15) {
                    model.message.setValue("上传图片失败");
                } else {
                    model.imageUrls.setValue((List) result.data);
                }
                break;
            }
        }
    }
}
