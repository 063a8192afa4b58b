/*
 * Error consumer for the view model's colleague requests. For either kind it casts the failure to
 * Throwable and passes it, together with the view model's errorData, to CommonUtils.postError.
 */
package app.colleague;

import com.mitano.employee.utils.CommonUtils;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final int kind;
    public final ColleagueViewModel owner;

    @Override
    public final void accept(Object obj) {
        switch (this.kind)
        {
        case 0:
            CommonUtils.postError((Throwable) obj, this.owner.errorData);
            break;
        default:
            CommonUtils.postError((Throwable) obj, this.owner.errorData);
            break;
        }
    }

    public ErrorConsumer(ColleagueViewModel colleagueviewmodel, int kind)
    {
        this.kind = kind;
        this.owner = colleagueviewmodel;
    }
}
