/*
 * Publishes a page of colleagues from an ApiResult to ColleagueListViewModel: the total goes to
 * countLiveData and the data, cast to a list of ColleagueModel, goes to listLiveData. Mode 0 and
 * every other mode do exactly the same.
 */
package app.colleague;

import java.util.List;

import app.api.ApiResult;
import com.mitano.employee.model.response.ColleagueModel;

import io.reactivex.functions.Consumer;

public final class ColleagueListHandler implements Consumer
{
    public final ColleagueListViewModel viewModel;
    public final int mode;

    public ColleagueListHandler(ColleagueListViewModel viewModel, int mode)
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
                ColleagueListViewModel vmc0 = this.viewModel;
                ApiResult apiResultcasted0 = (ApiResult) o;
                // postValue hands the value to the main thread, so this can run on whatever thread
                // the stream delivers on.
                vmc0.countLiveData.postValue(apiResultcasted0.total);
                vmc0.listLiveData.postValue((List<ColleagueModel>) apiResultcasted0.data);
                break;
            default:
                ColleagueListViewModel vmc1 = this.viewModel;
                ApiResult apiResultcasted1 = (ApiResult) o;
                vmc1.countLiveData.postValue(apiResultcasted1.total);
                vmc1.listLiveData.postValue((List<ColleagueModel>) apiResultcasted1.data);
                break;
        }
    }
}
