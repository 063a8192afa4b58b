package app.gardanix;

import com.mitano.employee.bean.CommunityBean;

import network.ApiResult;
import function.ResultConsumer;

import java.util.List;

/**
 * Mode 0 sends the list to communities. Any other mode sends it to searchResults.
 */
public final class ScopeDataConsumer implements ResultConsumer {
    private final GardaNixViewModel viewModel;
    private final int mode; // 0: communities, other: search results

    public ScopeDataConsumer(GardaNixViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final void accept(Object value) {
        ApiResult result = (ApiResult) value;
        switch (mode) {
            case 0: {
                // result.data is passed on without checking the element type, so a wrong type only
                // surfaces where the list is read.
                viewModel.communities.j((List<CommunityBean>) result.data);
                break;
            }
            default: {
                viewModel.searchResults.j((List<CommunityBean>) result.data);
                break;
            }
        }
    }
}
