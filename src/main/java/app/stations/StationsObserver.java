/*
 * Serves ChooseStationsActivity in two roles: as a LiveData observer it shows a Boolean as toast
 * text, and as a click listener it toggles posts in the bottom or top list. Action 1 indexes
 * filteredPosts and any other action indexes stationPosts, after which all three adapters refresh
 * against selectedPosts.
 */
package app.stations;

import android.view.View;

import androidx.lifecycle.Observer;

import com.mitano.employee.ui.choosestations.ChooseStationsActivity;

import app.common.ToastUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class StationsObserver implements Observer, com.chad.library.adapter.base.listener.OnItemClickListener {
    public final int action;
    public final ChooseStationsActivity activity;

    public StationsObserver(ChooseStationsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Boolean it = (Boolean) value;
        // The toast text is the Boolean's string form, "true" or "false".
        ToastUtils2.showToast(this.activity, it.toString());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The action must match the adapter this listener is attached to, or the position is
        // looked up in the wrong list.
        switch (this.action) {
            case 1:
                ChooseStationsActivity blockActivity = this.activity;
                blockActivity.togglePost(blockActivity.filteredPosts.get(position));
                blockActivity.updateNextButton();
                blockActivity.firstAdapter.refreshData(blockActivity.selectedPosts);
                blockActivity.secondAdapter.refreshData(blockActivity.selectedPosts);
                blockActivity.thirdAdapter.refreshData(blockActivity.selectedPosts);
                return;
            default:
                ChooseStationsActivity networkActivity = this.activity;
                networkActivity.togglePost(networkActivity.stationPosts.get(position));
                networkActivity.updateNextButton();
                networkActivity.firstAdapter.refreshData(networkActivity.selectedPosts);
                networkActivity.secondAdapter.refreshData(networkActivity.selectedPosts);
                networkActivity.thirdAdapter.refreshData(networkActivity.selectedPosts);
        }
    }


}
