package app.report;

import com.mitano.employee.bean.HouseBean;

import app.data.DataRepository;
import app.ui.common.BaseViewModel;

import java.util.List;

/**
 * Holds houses and loading4. Neither is set in this class.
 */
public class HouseListViewModel extends BaseViewModel<DataRepository> {
    public androidx.lifecycle.n_2<List<HouseBean>> houses = new androidx.lifecycle.n_2<>();
    public androidx.lifecycle.n_2<Boolean> loading4 = new androidx.lifecycle.n_2<>();
}
