/*
 * Two callbacks for EventTypeChooseActivity. An EventTypeChoosedBean from RxJava finishes the
 * activity. A String from LiveData empties secondTypes and sets the state view to state 1.
 */
package app.event;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.mitano.employee.bean.EventTypeChoosedBean;
import com.mitano.employee.ui.event.EventTypeChooseActivity;

import app.databinding.StateListBinding8;
import io.reactivex.functions.Consumer;

public final class EventTypeChooseObserver implements Consumer, Observer {
    public final EventTypeChooseActivity activity;

    public EventTypeChooseObserver(EventTypeChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object __) {
        Activity activity = this.activity;
        EventTypeChoosedBean bean = (EventTypeChoosedBean) __;
        int i = EventTypeChooseActivity.DEFAULT_VALUE;
        // The bean is not inspected; any arrival closes the screen.
        activity.finish();
    }

    @Override
    public void onChanged(Object __) {
        EventTypeChooseActivity activity = this.activity;
        // The message text is not shown; only its arrival matters.
        String message = (String) __;
        activity.secondTypes.clear();
        ((StateListBinding8) activity.binding).stateView.setViewState(1);
    }
}
