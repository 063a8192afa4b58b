package app.ui.region;

import android.view.View;

import androidx.lifecycle.p_2;

import com.mitano.employee.bean.RegionBean;
import com.mitano.employee.ui.regionchoose.RegionChooseActivity;

import k3.e_2;

import app.databinding.RecyclerMultiStateTextBinding;

/**
 * Handles taps on region rows, and also a callback that switches the state view to 1.
 */
public final class RegionItemListener implements e_2.b_2, p_2 {
    public final RegionChooseActivity activity;

    public RegionItemListener(RegionChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e_2 adapter, View view, int position) {
        RegionChooseActivity activity = this.activity;
        RegionBean bean = activity.regions.get(position);
        // Flips the checked flag of the tapped row. position must be a valid index into regions.
        activity.regions.get(position).setChecked(!bean.isChecked());
        activity.refreshList(false);
    }

    @Override
    public void e(Object o) {
        RegionChooseActivity activity = this.activity;
        int i = RegionChooseActivity.FLAG;
        ((RecyclerMultiStateTextBinding) activity.binding).stateView.setViewState(1);
    }
}
