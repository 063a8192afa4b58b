package app.report;

import app.data.DataRepository;
import app.ui.common.BaseViewModel;
import com.mitano.employee.bean.CommunityBean;

import java.util.List;

/**
 * Observable state for choosing a community. The error consumer writes loadSuccess for kind 0 and
 * errorMessage for other kinds.
 */
public class CommunityChooseViewModel extends BaseViewModel<DataRepository> {
    public androidx.lifecycle.n_2<List<CommunityBean>> communities = new androidx.lifecycle.n_2<>();
    public androidx.lifecycle.n_2<Boolean> loadSuccess = new androidx.lifecycle.n_2<>();
    public androidx.lifecycle.n_2<List<CommunityBean>> childCommunities = new androidx.lifecycle.n_2<>();
    public androidx.lifecycle.n_2<String> errorMessage = new androidx.lifecycle.n_2<>();
}
