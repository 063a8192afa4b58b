/*
 * Serves the region list in two roles. As an item child click listener, it flips the checked flag
 * of the tapped region and calls setData(false). As an Observer, it sets the list's state view to
 * state 1 on any change and ignores the value.
 */
package app.ui.region;

import android.view.View;

import androidx.lifecycle.Observer;

import com.mitano.employee.bean.RegionBean;
import com.mitano.employee.ui.regionchoose.RegionChooseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.databinding.RecyclerMultiStateTextBinding;

public final class RegionItemListener implements OnItemChildClickListener, Observer {
    public final RegionChooseActivity activity;

    public RegionItemListener(RegionChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RegionChooseActivity activity = this.activity;
        RegionBean bean = activity.regions.get(position);
        activity.regions.get(position).setChecked(!bean.isChecked());
        activity.setData(false);
    }

    @Override
    public void onChanged(Object o) {
        RegionChooseActivity activity = this.activity;
        ((RecyclerMultiStateTextBinding) activity.binding).stateView.setViewState(1);
    }
}
