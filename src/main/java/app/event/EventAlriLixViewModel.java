package app.event;

import androidx.lifecycle.n_2;

import com.mitano.employee.bean.BuildingBean;

import app.ui.common.BaseViewModel;

import app.data.DataRepository;

import java.util.List;

/**
 * Holds the building list and a loading flag for the scope choice screen.
 */
public class EventAlriLixViewModel extends BaseViewModel<DataRepository> {
    public n_2<List<BuildingBean>> buildingList = new n_2<List<BuildingBean>>();
    public n_2<Boolean> loading = new n_2<Boolean>();
}
