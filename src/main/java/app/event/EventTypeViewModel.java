package app.event;

import androidx.lifecycle.o_2;

import com.mitano.employee.bean.EventSecondTypeBean;

import app.ui.common.BaseViewModel;

import app.data.DataRepository;

import java.util.List;

/**
 * Holds the second-level event types and a message string for the type choice screen.
 */
public class EventTypeViewModel extends BaseViewModel<DataRepository> {
    public o_2<List<EventSecondTypeBean>> typeList = new o_2<List<EventSecondTypeBean>>();
    public o_2<String> message = new o_2<String>();
}
