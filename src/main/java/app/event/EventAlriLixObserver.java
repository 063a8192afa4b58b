/*
 * Two callbacks for EventAlriLixActivity. As an RxJava Consumer of a ChooseScopeHouseBean it
 * finishes the activity. As a LiveData Observer of a Boolean it sets the RecyclerStateBinding2
 * state view to state 1.
 */
package app.event;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.ui.event.EventAlriLixActivity;

import app.databinding.RecyclerStateBinding2;
import io.reactivex.functions.Consumer;

public final class EventAlriLixObserver implements Consumer, Observer {
    public final EventAlriLixActivity activity;

    public EventAlriLixObserver(EventAlriLixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object __) {
        Activity activity = this.activity;
        ChooseScopeHouseBean bean = (ChooseScopeHouseBean) __;
        int i = EventAlriLixActivity.DEFAULT_VALUE;
        // The bean's fields are not read; receiving any bean is enough to close the screen.
        activity.finish();
    }

    @Override
    public void onChanged(Object __) {
        BaseActivity activity = this.activity;
        // The value is not checked, so true and false both lead to state 1.
        Boolean loading = (Boolean)__;
        int i = EventAlriLixActivity.DEFAULT_VALUE;
        ((RecyclerStateBinding2) activity.binding).stateView.setViewState(1);
    }
}
