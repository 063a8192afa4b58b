/*
 * LiveData for one event's detail and for text messages. EventDetailListener reads detailData when
 * its logs link is clicked.
 */
package app.event;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.bean.EventDetailBean;

import app.ui.common.BaseViewModel;

import app.data.DataRepository;

public class EventDetailViewModel extends BaseViewModel<DataRepository> {
    public MutableLiveData<EventDetailBean> detailData = new MutableLiveData<EventDetailBean>();
    public MutableLiveData<String> messageData = new MutableLiveData<String>();
}
