package app.event;

import androidx.lifecycle.n_2;

import com.mitano.employee.bean.CommunityBean;

import app.ui.common.BaseViewModel;

import app.data.DataRepository;

import java.util.List;

/**
 * Holds the full and filtered community lists, a loading flag and an error message for the
 * community search screen.
 */
public class CommunitySearchViewModel extends BaseViewModel<DataRepository> {
    public n_2<List<CommunityBean>> communityList = new n_2<List<CommunityBean>>();
    public n_2<Boolean> loading = new n_2<Boolean>();
    public n_2<List<CommunityBean>> filteredCommunityList = new n_2<List<CommunityBean>>();
    public n_2<String> errorMessage = new n_2<String>();
}
