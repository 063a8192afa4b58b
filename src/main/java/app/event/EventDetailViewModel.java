package app.event;

import androidx.lifecycle.o_2;

import com.mitano.employee.bean.EventDetailBean;

import app.ui.common.BaseViewModel;

import app.data.DataRepository;

/**
 * Holds the loaded event detail and a message string for the detail screen.
 */
public class EventDetailViewModel extends BaseViewModel<DataRepository> {
    public o_2<EventDetailBean> detailData = new o_2<EventDetailBean>();
    public o_2<String> messageData = new o_2<String>();
}
