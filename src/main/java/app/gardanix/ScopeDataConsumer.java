/*
 * Posts the data field of each ApiResult to the view model: to communities in mode 0 and to
 * searchResults in any other mode.
 */
package app.gardanix;

import com.mitano.employee.bean.CommunityBean;

import app.api.ApiResult;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class ScopeDataConsumer implements Consumer {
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
                // postValue allows delivery from a background thread, as an Rx consumer may run on
                // one. result.data is posted as is, even when null.
                viewModel.communities.postValue((List<CommunityBean>) result.data);
                break;
            }
            default: {
                viewModel.searchResults.postValue((List<CommunityBean>) result.data);
                break;
            }
        }
    }
}
