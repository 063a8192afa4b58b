package app.stations;

import android.view.View;

import androidx.lifecycle.Observer;

import com.mitano.employee.ui.choosestations.ChooseStationsActivity;

import app.common.ToastUtils2;
import app.recycler.BaseRecyclerAdapter;

/**
 * Action 1 handles taps on the block list. Any other value handles the network list.
 */
public final class StationsObserver implements Observer, BaseRecyclerAdapter.OnItemClickListener {
    public final int action;
    public final ChooseStationsActivity activity;

    public StationsObserver(ChooseStationsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        // The value must be a non-null Boolean, or toString throws.
        Boolean it = (Boolean) value;
        ToastUtils2.showToast(this.activity, it.toString());
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        switch (this.action) {
            case 1:
                ChooseStationsActivity blockActivity = this.activity;
                // All three adapters are refreshed because they all render from the shared
                // selectedPosts.
                blockActivity.selectPost(blockActivity.blockPosts.get(position));
                blockActivity.onSelectionChanged();
                blockActivity.networkAdapter.refreshData(blockActivity.selectedPosts);
                blockActivity.villageAdapter.refreshData(blockActivity.selectedPosts);
                blockActivity.blockAdapter.refreshData(blockActivity.selectedPosts);
                return;
            default:
                ChooseStationsActivity networkActivity = this.activity;
                networkActivity.selectPost(networkActivity.networkPosts.get(position));
                networkActivity.onSelectionChanged();
                networkActivity.networkAdapter.refreshData(networkActivity.selectedPosts);
                networkActivity.villageAdapter.refreshData(networkActivity.selectedPosts);
                networkActivity.blockAdapter.refreshData(networkActivity.selectedPosts);
        }
    }


}
