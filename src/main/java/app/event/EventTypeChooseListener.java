/*
 * Handlers for EventTypeChooseActivity. The Observer clears secondTypes on every update. A
 * non-empty list then fills secondTypes and is shown in typeAdapter with state 0; null or empty
 * sets state 2. An item click takes the EventSecondTypeBean at that position in secondTypes and
 * opens ChildEventTypeChooseActivity with its name, code and child list under title, code and
 * childList.
 */
package app.event;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.mitano.employee.bean.EventChildTypeBean;
import com.mitano.employee.bean.EventSecondTypeBean;
import com.mitano.employee.ui.event.ChildEventTypeChooseActivity;
import com.mitano.employee.ui.event.EventTypeChooseActivity;

import app.databinding.StateListBinding8;

import java.io.Serializable;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class EventTypeChooseListener implements OnItemClickListener, Observer {
    public final EventTypeChooseActivity activity;

    public EventTypeChooseListener(EventTypeChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EventTypeChooseActivity activity = this.activity;
        // position indexes secondTypes, the list handed to typeAdapter in onChanged.
        EventSecondTypeBean bean = activity.secondTypes.get(position);

        String title = bean.getTypeName();
        String code = bean.getTypeCode();
        List<EventChildTypeBean> childTypes = bean.getChildList();

        Intent intent = new Intent(activity, ChildEventTypeChooseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("code", code);
        // The cast selects the Serializable overload of putExtra. A child list that is not
        // Serializable throws ClassCastException here.
        intent.putExtra("childList", (Serializable) childTypes);
        activity.startActivity(intent);
    }

    @Override
    public void onChanged(Object __) {
        EventTypeChooseActivity activity = this.activity;
        List types = (List) __;
        // Clearing before the check means a null or empty update leaves secondTypes empty, not
        // holding the previous types.
        activity.secondTypes.clear();
        if (types != null && types.size() > 0) {
            ((StateListBinding8) activity.binding).stateView.setViewState(0);
            activity.secondTypes.addAll(types);
            activity.typeAdapter.setList(activity.secondTypes);
        } else {
            ((StateListBinding8) activity.binding).stateView.setViewState(2);
        }
    }
}
