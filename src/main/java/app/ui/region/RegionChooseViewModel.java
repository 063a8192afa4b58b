package app.ui.region;

import androidx.lifecycle.n_2;

import com.mitano.employee.bean.RegionBean;

import app.ui.common.BaseViewModel;
import app.resource.ResourceHolder;

import java.util.List;

/**
 * ResultDispatcher kind 1 fills regions from an ApiResult's data.
 */
public class RegionChooseViewModel extends BaseViewModel<ResourceHolder> {

    public n_2<List<RegionBean>> regions = new n_2<>();//区域集合
    public n_2<Boolean> resultFlag = new n_2<>();//请求回调标志

}
