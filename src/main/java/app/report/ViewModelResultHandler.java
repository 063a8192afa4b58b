/*
 * Delivers successful results of EmergencyEventViewModel requests into its LiveData, and type
 * chooses the target as the class comment lists. Cases that read data cast o to ApiResult and its
 * data to the target's type without checking, while the success-only cases ignore o.
 */
package app.report;

import com.mitano.employee.bean.EmpRegionBaseBean;
import app.api.ApiResult;

import java.util.List;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;

/**
 * Type selects where the result goes. 0 sends the region, 1 and 9 the event types, 5 the uploaded
 * images (names), and 10 finished. Every other type only signals success.
 */
public final class ViewModelResultHandler implements Consumer {

    /**
     * Fixed at construction, and follows the same numbering as ViewModelErrorHandler.
     */
    public final int type;
    public final EmergencyEventViewModel viewModel;

    public ViewModelResultHandler(EmergencyEventViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0: {
                ApiResult result = (ApiResult) o;
                // postValue may be called off the main thread, and the region reaches observers
                // later.
                viewModel.region.postValue((EmpRegionBaseBean) result.data);
                return;
            }
            case 1: {
                ApiResult result = (ApiResult) o;
                viewModel.eventTypes.postValue((List) result.data);
                return;
            }
            case 2: {
                // setValue must run on the main thread, so the success cases rely on results being
                // delivered there; types 2 to 4, 6 to 8 and default all do the same.
                viewModel.success.setValue(Boolean.TRUE);
                return;
            }
            case 3: {
                viewModel.success.setValue(Boolean.TRUE);
                return;
            }
            case 4: {
                viewModel.success.setValue(Boolean.TRUE);
                return;
            }
            case 5: {
                // Same rule as PostEventResultHandler: code 15 puts a fixed message in message,
                // and names is not updated for that result.
                ApiResult result = (ApiResult) o;
                MutableLiveData target;
                Object value;
                // 结果码15表示图片上传失败
                if (result.code == 15) {
                    target = viewModel.message;
                    value = "上传图片失败";
                } else {
                    // For any code other than 15, the payload goes to names as an
                    // unchecked List.
                    target = viewModel.names;
                    value = (List) result.data;
                }
                target.setValue(value);
                return;
            }
            case 6: {
                viewModel.success.setValue(Boolean.TRUE);
                return;
            }
            case 7: {
                viewModel.success.setValue(Boolean.TRUE);
                return;
            }
            case 8: {
                viewModel.success.setValue(Boolean.TRUE);
                return;
            }
            case 9: {
                // Identical to case 1; both post the data to eventTypes.
                ApiResult result = (ApiResult) o;
                viewModel.eventTypes.postValue((List) result.data);
                return;
            }
            case 10: {
                // Type 10 reports through finished rather than success, so observers of
                // success are not notified.
                viewModel.finished.setValue(Boolean.TRUE);
                return;
            }
            default: {
                viewModel.success.setValue(Boolean.TRUE);
                return;
            }
        }
    }
}
