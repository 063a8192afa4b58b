/*
 * Passes each RxJava error to CommonUtils.handleError together with the view model's
 * messageLiveData, so that errors reach the screen as messages. Both type branches behave the same
 * way.
 */
package app.colleague;

import com.mitano.employee.utils.CommonUtils;

import io.reactivex.functions.Consumer;

public final class ServiceColleagueErrorHandler implements Consumer {

    public final int type;
    public final ColleagueListViewModel viewModel;

    public ServiceColleagueErrorHandler(ColleagueListViewModel viewModel, int type){
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object it) {
        // The value must be a Throwable, because both branches cast it before passing it on.
        switch (type){
            case 0:
                CommonUtils.handleError((Throwable)it, this.viewModel.messageLiveData);
                break;
            default:
                CommonUtils.handleError((Throwable)it, this.viewModel.messageLiveData);

        }
    }
}
