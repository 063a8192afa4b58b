/*
 * Receives stream errors for ColleagueDetailViewModel and turns them into LiveData updates chosen
 * by the mode fixed at construction.
 */
package app.colleague;

import com.mitano.employee.utils.CommonUtils;

import io.reactivex.functions.Consumer;

public final class ErrorHandler implements Consumer
{
    public final ColleagueDetailViewModel viewModel;
    /**
     * Selects which LiveData the error is reported to; the loadIdentityInfo subscription uses 0.
     */
    public final int mode;

    public ErrorHandler(ColleagueDetailViewModel viewModel, int mode)
    {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o)
    {
        // Cases 1 and 2 and the default are identical: CommonUtils.postError gets the throwable
        // together with errorLiveData.
        switch (this.mode)
        {
            case 0:
                ColleagueDetailViewModel vmc0 = this.viewModel;
                Throwable throwablecasted0 = (Throwable) o;
                vmc0.disableResultLiveData.postValue(Boolean.TRUE);
                break;
            case 1:
                ColleagueDetailViewModel vmc1 = this.viewModel;
                Throwable throwablecastedc1 = (Throwable) o;
                CommonUtils.postError((Throwable) throwablecastedc1, vmc1.errorLiveData);
                break;
            case 2:
                ColleagueDetailViewModel vmc2 = this.viewModel;
                Throwable throwablecastedc2 = (Throwable) o;
                CommonUtils.postError((Throwable) throwablecastedc2, vmc2.errorLiveData);
                break;
            default:
                ColleagueDetailViewModel vmc3 = this.viewModel;
                Throwable throwablecastedc3 = (Throwable) o;
                CommonUtils.postError((Throwable) throwablecastedc3, vmc3.errorLiveData);
                break;
        }
    }
}
