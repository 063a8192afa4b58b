package app.report;

import com.mitano.employee.bean.BuildingBean;

import app.data.DataRepository;
import app.ui.common.BaseViewModel;

import java.util.List;

/**
 * Holds buildings and loading5. Neither is set in this class.
 */
public class BuildingViewModel extends BaseViewModel<DataRepository> {
    public androidx.lifecycle.n_2<List<BuildingBean>> buildings = new androidx.lifecycle.n_2<>();
    public androidx.lifecycle.n_2<Boolean> loading5 = new androidx.lifecycle.n_2<>();
}
