/*
 * Reacts to three kinds of event on the complaint list screen by writing into the shared fields of
 * the ComplaintListActivity it holds. accept selects the processing tab, reloads the list for it
 * and records it in tabStatus. onItemClick forwards that tabStatus to ComplaintDetailActivity
 * along with the tapped complaint's id and audit type. onChanged branches on the mode given at
 * construction: mode 1 stores an Integer in currentPage, and any other mode treats the value as an
 * error message.
 */
package app.complaint.listener;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.mitano.employee.ui.complaint.ComplaintDetailActivity;
import com.mitano.employee.ui.complaint.ComplaintListActivity;
import com.mitano.employee.utils.EnumUtil;

import java.util.Objects;

import app.common.ToastUtils2;
import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ComplaintListClickHandler implements Consumer, Observer,
        OnItemClickListener {
    /**
     * Only 1 selects a distinct onChanged branch; every other value takes the error branch.
     */
    public final int mode;
    public final ComplaintListActivity activity;

    public ComplaintListClickHandler(ComplaintListActivity ComplaintListActivity, int i) {
        mode = i;
        activity = ComplaintListActivity;
    }

    @Override
    public void accept(Object o) {
        ComplaintListActivity activity = this.activity;

        // Managers see a three-tab row and others a four-tab row, so only the matching views are
        // touched; in both rows the second tab becomes selected.
        if (activity.isManager) {
            activity.binding.tvEmergency1Manager.setSelected(false);
            activity.binding.tvEmergency2Manager.setSelected(true);
            activity.binding.tvEmergency3Manager.setSelected(false);
        } else {
            activity.binding.tvEmergency1.setSelected(false);
            activity.binding.tvEmergency2.setSelected(true);
            activity.binding.tvEmergency3.setSelected(false);
            activity.binding.tvEmergency4.setSelected(false);
        }

        EnumUtil.ComplaintEventStatusEnum complaintStatusEnum = EnumUtil.ComplaintEventStatusEnum.PROCESSING;
        // tabStatus is written after loadComplaints runs, so anything that reads tabStatus during
        // that call still sees the previous tab.
        activity.loadComplaints(complaintStatusEnum.status);
        activity.tabStatus = complaintStatusEnum.status;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ComplaintListActivity activity = this.activity;

        // position indexes activity.complaints, so the adapter must show that list in the same
        // order; a position past its end throws.
        String eventId = String.valueOf(activity.complaints.get(position).getId());
        boolean isManager = activity.isManager;
        int type = activity.complaints.get(position).getAuditType();
        int status = activity.tabStatus;
        Intent intent = new Intent(activity, ComplaintDetailActivity.class);
        intent.putExtra("event_id_data", eventId);
        intent.putExtra("type", type);
        intent.putExtra("event_status", status);
        intent.putExtra("isManager", isManager);
        activity.startActivity(intent);

    }

    @Override
    public void onChanged(Object o) {
        switch (mode) {
            default: {
                ComplaintListActivity activity = this.activity;
                String s = (String) o;
                int i = ComplaintListActivity.DEFAULT_INDEX;

                // The refresh spinner stops in every error case, whether the failed request was a
                // refresh or a load-more.
                activity.binding.sflList.setRefreshing(false);

                if (!activity.isLoading && activity.complaints.isEmpty()) {
                    // 第一页加载失败就显示错误布局
                    activity.adapter.setList(activity.complaints);
                    activity.adapter.setEmptyView(activity.errorView);
                    activity.adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    // Rows are already on screen here, so the message is shown as a toast, and a
                    // failed load-more switches the footer to its failed state.
                    ToastUtils2.showToast(activity, s);

                    if (activity.isLoading) {
                        activity.adapter.getLoadMoreModule().loadMoreFail();
                    }
                }
                // onLoadMore increments page before requesting, so a failed load-more steps it
                // back and a retry asks for the same page; page 1 is never lowered.
                if (activity.isLoading && activity.page > 1) {
                    activity.page--;
                }
                return;
            }

            case 1: {

                ComplaintListActivity activity = this.activity;
                Integer p = (Integer) o;
                int defaultIndex = ComplaintListActivity.DEFAULT_INDEX;

                Objects.requireNonNull(activity);

                // ComplaintListPager.onChanged reads this value as the bound that
                // complaints.size() must stay under for load-more to remain enabled.
                activity.currentPage = p;
                return;
            }
        }
    }
}
