/*
 * Drives the process-method picker. Any LiveData emission shows a fixed toast and sets the state
 * view to 1, and an item click marks the tapped DataTypeEnity as the adapter's selection, posts it
 * on RxBus under 27 and closes the screen.
 */
package app.workorder;

import android.view.View;

import androidx.lifecycle.Observer;

import app.common.RxBus;
import app.common.ToastUtils2;
import app.databinding.RecyclerStateBinding3;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitano.employee.db.entity.DataTypeEnity;
import com.mitano.employee.ui.workorder.ProcessMethodChooseActivity;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ProcessMethodChooseListener implements Observer, OnItemClickListener {
    public final ProcessMethodChooseActivity activity;

    public ProcessMethodChooseListener(ProcessMethodChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object nn) {
        ProcessMethodChooseActivity activity = this.activity;
        // The emitted value is never read, so even a null emission triggers this.
        ToastUtils2.showToast(activity, "获取数据失败");
        ((RecyclerStateBinding3) activity.binding).stateView.setViewState(1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter recyclerAdapter, View view, int i) {
        ProcessMethodChooseActivity activity = this.activity;
        // Position i indexes activity.dataTypes, so that list must match what the adapter shows.
        DataTypeEnity dataTypeEnity = activity.dataTypes.get(i);
        activity.adapter.mSelectedObj = dataTypeEnity;
        activity.adapter.notifyDataSetChanged();
        RxBus.INSTANCE.post(27, dataTypeEnity);
        activity.finish();
    }
}
