/*
 * Unwraps a successful ApiResult from ColleagueDetailViewModel streams into the LiveData that
 * matches the mode fixed at construction: mode 0 feeds detailLiveData, mode 1 feeds
 * postRegionsLiveData, and every other mode posts the Boolean data to resultLiveData.
 */
package app.colleague;

import app.api.ApiResult;
import com.mitano.employee.bean.MyPostRegionBean;
import com.mitano.employee.model.response.LoginModel;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class LoginDataHandler implements Consumer
{
    public final ColleagueDetailViewModel viewModel;
    public final int mode;

    public LoginDataHandler(ColleagueDetailViewModel viewModel, int mode)
    {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o)
    {
        switch (this.mode)
        {
            case 0:
                ColleagueDetailViewModel vmA0 = this.viewModel;
                ApiResult apiResultA0 = (ApiResult) o;
                // Data that is null or not a LoginModel is ignored, so detailLiveData keeps its
                // previous value.
                if (apiResultA0.data instanceof LoginModel)
                {
                    // setValue must be called on the main thread, unlike the postValue used by
                    // modes 2 and above.
                    vmA0.detailLiveData.setValue((LoginModel) apiResultA0.data);
                }
                break;
            case 1:
                ColleagueDetailViewModel vmA1 = this.viewModel;
                ApiResult apiResultcasted1 = (ApiResult) o;
                // A null payload leaves postRegionsLiveData untouched; any non-null payload is
                // cast to a list of MyPostRegionBean and set on the main thread.
                if (apiResultcasted1.data != null)
                {
                    vmA1.postRegionsLiveData.setValue((List<MyPostRegionBean>) apiResultcasted1.data);
                }
                break;
            case 2:
                ColleagueDetailViewModel vmc2 = this.viewModel;
                ApiResult apiResultcastedc2 = (ApiResult) o;
                // Cases 2 and 3 and the default are identical: the data is cast to Boolean and
                // posted to resultLiveData from any thread.
                vmc2.resultLiveData.postValue((Boolean) apiResultcastedc2.data);
                break;
            case 3:
                ColleagueDetailViewModel vmc3 = this.viewModel;
                ApiResult apiResultcastedc3 = (ApiResult) o;
                vmc3.resultLiveData.postValue((Boolean) apiResultcastedc3.data);
                break;

            default:
            {
                ColleagueDetailViewModel viewModel = this.viewModel;
                viewModel.resultLiveData.postValue((Boolean) ((ApiResult) o).data);
            }
        }
    }
}
