package app.event2;

import androidx.lifecycle.Observer;

import app.common.RxBus;
import app.databinding.EmployeeListBinding;
import io.reactivex.functions.Consumer;

/**
 * accept handles bus event 23, and onChanged observes secondResult.
 */
public final class MineEventObserver implements Consumer, Observer {
    public final MineFragment owner;

    public MineEventObserver(MineFragment owner) {
        this.owner = owner;
    }

    /**
     * Rebinds the header from the store. The event value is not used.
     */
    @Override
    public void accept(Object value) {
        // value is Boolean
        owner.bindUserInfo();
    }

    /**
     * Both true and false post event 20 and stop the refresh spinner.
     */
    @Override
    public void onChanged(Object value) {
        // value is Boolean
        RxBus.instance.post(20, Boolean.TRUE);
        // Bus 23 redraws the header from the user info the refresh stored.
        RxBus.instance.post(23, Boolean.TRUE);
        ((EmployeeListBinding) owner.binding).refreshLayout.setRefreshing(false);
    }
}
