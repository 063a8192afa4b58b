/*
 * Lets EventAlriLixActivity react to two sources: as an Rx Consumer it closes the activity when a
 * ChooseScopeHouseBean arrives, and as a LiveData Observer it puts the state view into state 1 on
 * each Boolean.
 */
package app.report;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.ui.report.EventAlriLixActivity;

import app.databinding.RecyclerStateBinding2;
import io.reactivex.functions.Consumer;

public final class AlriLixCallback
        implements Observer, Consumer {
    public final EventAlriLixActivity activity;

    public AlriLixCallback(EventAlriLixActivity eventAlriLixActivity) {
        this.activity = eventAlriLixActivity;
    }

    @Override
    public void accept(Object object) {
        Activity activity = this.activity;
        ChooseScopeHouseBean bean = (ChooseScopeHouseBean) object;
        activity.finish();
    }

    @Override
    public void onChanged(Object object) {
        EventAlriLixActivity activity = this.activity;
        // True and false both lead to state 1; a value of another type fails this cast first.
        Boolean value = (Boolean) object;
        ((RecyclerStateBinding2) activity.binding).stateView.setViewState(1);
    }
}
