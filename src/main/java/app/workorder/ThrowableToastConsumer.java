/*
 * Error consumer for work order list requests. It passes the Throwable to
 * CommonUtils.handleThrowable together with the view model's toastMessage. Both kinds behave the
 * same, and AllWorkEventHandler uses kind 1.
 */
package app.workorder;

import com.mitano.employee.utils.CommonUtils;

import io.reactivex.functions.Consumer;

public final class ThrowableToastConsumer implements Consumer
{
    public final int kind;
    public final WorkOrderListViewModel owner;

    public ThrowableToastConsumer(WorkOrderListViewModel owner, int i)
    {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o)
    {
        switch (this.kind) {
            default: {
                CommonUtils.handleThrowable((Throwable)o, this.owner.toastMessage);
                break;
            }
            case 0: {
                CommonUtils.handleThrowable((Throwable)o, this.owner.toastMessage);
                break;
            }
        }
    }
}
