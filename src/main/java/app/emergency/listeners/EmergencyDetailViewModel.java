/*
 * Holds the detail screen's state for its callbacks: detailData feeds EmergencyDetailHandler,
 * successData receives look-up results and errorMessage receives request failures.
 */
package app.emergency.listeners;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.model.response.EmergencyEventDetailModel;

import app.community.data.EmployeeRepository;
import app.ui.common.BaseViewModel;

public  class EmergencyDetailViewModel extends  BaseViewModel<EmployeeRepository>{

    public MutableLiveData<EmergencyEventDetailModel> detailData = new MutableLiveData<>();
    public MutableLiveData<Boolean> successData = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

}
