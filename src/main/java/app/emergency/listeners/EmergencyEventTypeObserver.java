/*
 * Reacts to an event-type choice and to message updates for EmergencyEventExaminsActivity, writing
 * straight into that activity's public fields. accept takes an EventTypeChoosedBean and builds a
 * hyphenated name from its second and child parts. It shows that name as the header title, then
 * scans activity.eventTypes for a model with the same name and copies its id into activity.typeId.
 * onChanged shows each string it receives as a toast. eventTypes must already be filled for the id
 * lookup to find anything.
 */
package app.emergency.listeners;

import androidx.lifecycle.Observer;

import com.mitano.employee.bean.EventTypeChoosedBean;
import com.mitano.employee.model.response.EmergencyEventTypeModel;
import com.mitano.employee.ui.emergency.EmergencyEventExaminsActivity;

import java.util.Iterator;
import java.util.Objects;

import app.common.ToastUtils2;
import app.databinding.EditFormBinding;
import io.reactivex.functions.Consumer;

public final class EmergencyEventTypeObserver implements Consumer, Observer {
    /**
     * Both callbacks read and write this activity's eventTypeName, typeId, eventTypes and binding.
     */
    public final EmergencyEventExaminsActivity activity;

    @Override // app.functions.ResultConsumer
    public final void accept(Object obj) {
        EmergencyEventExaminsActivity activity = this.activity;
        // The cast throws ClassCastException if anything other than an EventTypeChoosedBean is
        // emitted.
        EventTypeChoosedBean eventTypeChoosedBean = (EventTypeChoosedBean) obj;
        Objects.requireNonNull(activity);
        String secondTypeName = eventTypeChoosedBean.getSecondTypeName();
        // Second "Fire" and child "Smoke" give "Fire-Smoke"; this must equal
        // EmergencyEventTypeModel.getName() exactly for the lookup below to match.
        activity.eventTypeName = secondTypeName + "-" + eventTypeChoosedBean.getChildTypeName();
        ((EditFormBinding) activity.binding).headerInclude.titleText.setText(activity.eventTypeName);
        // Look up the id of the chosen event type by its combined name
        Iterator<EmergencyEventTypeModel> it = activity.eventTypes.iterator();
        while (true) {
            if (!it.hasNext()) {
                // With no match, typeId keeps whatever it held before, so an id from an earlier
                // choice can remain.
                return;
            }
            EmergencyEventTypeModel next = it.next();
            if (activity.eventTypeName.equals(next.getName())) {
                // The first match wins; later entries with the same name are never reached.
                activity.typeId = next.getId();
                return;
            }
        }
    }

    public EmergencyEventTypeObserver(EmergencyEventExaminsActivity emergencyEventExaminsActivity) {
        this.activity = emergencyEventExaminsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        EmergencyEventExaminsActivity activity = this.activity;
        String str = (String) obj;
        Objects.requireNonNull(activity);
        ToastUtils2.showToast(activity, str);
    }
}
