package app.report;

import com.mitano.employee.bean.EmpRegionBaseBean;
import response.ApiResult;

import java.util.List;

/**
 * Type selects where the result goes. 0 sends the region, 1 and 9 the list data, 5 the uploaded
 * images, and 10 requestSucceeded. Every other type only signals success.
 */
public final class ViewModelResultHandler implements n6.e_2 {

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
                // Cast assumes result.data is an EmpRegionBaseBean.
                viewModel.region.j((EmpRegionBaseBean) result.data);
                return;
            }
            case 1: {
                ApiResult result = (ApiResult) o;
                viewModel.listData.j((List) result.data);
                return;
            }
            case 2: {
                viewModel.success.k(Boolean.TRUE);
                return;
            }
            case 3: {
                viewModel.success.k(Boolean.TRUE);
                return;
            }
            case 4: {
                viewModel.success.k(Boolean.TRUE);
                return;
            }
            case 5: {
                ApiResult result = (ApiResult) o;
                androidx.lifecycle.o_2 target;
                Object value;
                // 结果码15表示图片上传失败
                if (result.code == 15) {
                    target = viewModel.uploadErrorMessage;
                    value = "上传图片失败";
                } else {
                    // For any code other than 15, the payload goes to uploadedImages as an
                    // unchecked List.
                    target = viewModel.uploadedImages;
                    value = (List) result.data;
                }
                target.k(value);
                return;
            }
            case 6: {
                viewModel.success.k(Boolean.TRUE);
                return;
            }
            case 7: {
                viewModel.success.k(Boolean.TRUE);
                return;
            }
            case 8: {
                viewModel.success.k(Boolean.TRUE);
                return;
            }
            case 9: {
                ApiResult result = (ApiResult) o;
                viewModel.listData.j((List) result.data);
                return;
            }
            case 10: {
                // Type 10 reports through requestSucceeded rather than success, so observers of
                // success are not notified.
                viewModel.requestSucceeded.k(Boolean.TRUE);
                return;
            }
            default: {
                viewModel.success.k(Boolean.TRUE);
                return;
            }
        }
    }
}
