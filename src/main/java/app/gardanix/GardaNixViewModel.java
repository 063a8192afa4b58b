package app.gardanix;

import androidx.lifecycle.n_2;

import com.mitano.employee.bean.CommunityBean;

import app.resource.ResourceHolder;

import java.util.List;

/**
 * These public fields are written by ScopeDataConsumer and ScopeErrorConsumer, depending on their
 * mode.
 */
public class GardaNixViewModel extends app.ui.common.BaseViewModel<ResourceHolder> {
    public n_2<List<CommunityBean>> communities = new n_2<>();
    public n_2<Boolean> loadingState = new n_2<>();
    public n_2<List<CommunityBean>> searchResults = new n_2<>();
    public n_2<String> errorMessage = new n_2<>();
}
