package app.event;

import androidx.lifecycle.n_2;

import com.mitano.employee.bean.HouseBean;

import app.ui.common.BaseViewModel;

import app.data.DataRepository;

import java.util.List;

/**
 * Holds the house list and a loading flag for the house choice screen.
 */
public class EventHouseViewModel extends BaseViewModel<DataRepository> {
    public n_2<List<HouseBean>> houseList = new n_2<List<HouseBean>>();
    public n_2<Boolean> loading = new n_2<Boolean>();
}
