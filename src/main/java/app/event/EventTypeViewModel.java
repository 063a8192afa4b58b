/*
 * LiveData for the list of EventSecondTypeBean and a message string, of the types
 * EventTypeChooseListener and EventTypeChooseObserver take.
 */
package app.event;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.bean.EventSecondTypeBean;

import app.ui.common.BaseViewModel;

import app.data.DataRepository;

import java.util.List;

public class EventTypeViewModel extends BaseViewModel<DataRepository> {
    public MutableLiveData<List<EventSecondTypeBean>> typeList = new MutableLiveData<List<EventSecondTypeBean>>();
    public MutableLiveData<String> message = new MutableLiveData<String>();
}
