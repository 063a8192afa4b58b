/*
 * Holds, as LiveData, the region list and a flag for the request's result on the region chooser
 * screen; ResultDispatcher kind 1 posts into regions.
 */
package app.ui.region;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.bean.RegionBean;

import app.ui.common.BaseViewModel;
import app.resource.ResourceHolder;

import java.util.List;

public class RegionChooseViewModel extends BaseViewModel<ResourceHolder> {

    public MutableLiveData<List<RegionBean>> regions = new MutableLiveData<>();//区域集合
    public MutableLiveData<Boolean> resultFlag = new MutableLiveData<>();//请求回调标志

}
