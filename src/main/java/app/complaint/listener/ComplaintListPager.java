/*
 * Drives paging of the complaint list. Pull-to-refresh and the third tab reload from scratch
 * through loadComplaints, while onLoadMore sets isLoading, increments page and asks the view model
 * for the next batch. onChanged receives each batch, replaces or appends rows, tags each complaint
 * with an upload status and decides whether load-more stays enabled or the footer is shown. It
 * shares page, isLoading and tabStatus with ComplaintListClickHandler, whose error branch undoes
 * the page increment made here.
 */
package app.complaint.listener;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitano.employee.model.response.ComplaintModel;
import com.mitano.employee.ui.complaint.ComplaintListActivity;
import com.mitano.employee.utils.EnumUtil;

import java.util.List;

import android.widget.LinearLayout;

import app.data.workorder.WorkOrderDao;
import app.ui.common.BaseViewModel;
import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class ComplaintListPager implements Consumer, Observer,
        SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    public final ComplaintListActivity activity;

    public ComplaintListPager(ComplaintListActivity ComplaintListActivity) {
        activity = ComplaintListActivity;
    }

    @Override
    public void onRefresh() {
        // Reloads whatever tab is current, so the filter survives a refresh.
        activity.loadComplaints(activity.tabStatus);
    }

    @Override
    public void accept(Object o) {

        ComplaintListActivity activity = this.activity;
        int i = ComplaintListActivity.DEFAULT_INDEX;
        activity.binding.tvEmergency1.setSelected(false);
        activity.binding.tvEmergency2.setSelected(false);
        activity.binding.tvEmergency3.setSelected(true);
        activity.binding.tvEmergency4.setSelected(false);

        EnumUtil.ComplaintEventStatusEnum complaintStatusEnum = EnumUtil.ComplaintEventStatusEnum.WATINGTOREVIEWED;
        activity.loadComplaints(complaintStatusEnum.status);
        activity.tabStatus = complaintStatusEnum.status;
    }

    @Override
    public void onLoadMore() {
        ComplaintListActivity activity = this.activity;
        // With nothing loaded there is no page to continue from, so a full reload replaces the
        // page increment.
        if (activity.complaints.size() > 0) {
            activity.isLoading = true;
            activity.page++;
            // 加载下一页数据
            activity.viewModel
                    .loadComplaintList(activity.page, activity.tabStatus, activity.keyword,
                            16);
        } else {
            activity.loadComplaints(activity.tabStatus);
        }
    }

    @Override
    public void onChanged(Object o) {

        ComplaintListActivity activity = this.activity;
        List<ComplaintModel> data = (List<ComplaintModel>) o;
        int defaultIndex = ComplaintListActivity.DEFAULT_INDEX;

        activity.binding.sflList.setRefreshing(false);
        // A load-more appends to the rows already shown; any other delivery replaces them.
        if (!activity.isLoading) {
            activity.complaints.clear();
        }
        if (data != null && data.size() > 0) {
            for (ComplaintModel complaintModel : data) {
                EnumUtil.ComplaintUploadStatusEnum uploadStatusEnum =
                        EnumUtil.ComplaintUploadStatusEnum.NONE;
                BaseViewModel viewModel = activity.viewModel;
                Long id = complaintModel.getId();
                // a locally stored copy means the complaint still waits for upload
                Object localComplaint =
                        ((WorkOrderDao) viewModel.state.dao)
                                .getComplaintResult(id);
                // The local record takes precedence over the server flag. A complaint with a
                // stored result becomes UNUPLOAD even if isUpload() is true. Without one it
                // becomes DONE when isUpload() is true, and NONE otherwise.
                if (localComplaint != null) {
                    uploadStatusEnum = EnumUtil.ComplaintUploadStatusEnum.UNUPLOAD;
                } else if (complaintModel.isUpload()) {
                    uploadStatusEnum = EnumUtil.ComplaintUploadStatusEnum.DONE;
                }
                complaintModel.setUploadStatus(uploadStatusEnum.status);
            }
            activity.complaints.addAll(data);
            // allComplaints receives only the first batch delivered after hasMore is set true;
            // clearing the flag keeps later pages out of it.
            if (activity.hasMore) {
                activity.allComplaints.addAll(data);
                activity.hasMore = false;
            }
        } else {
            // A null or empty batch installs the empty view, but rows kept from earlier load-more
            // pages are not removed here.
            activity.adapter.setEmptyView(activity.emptyView);
        }

        activity.refreshList();
        // Load-more stays on only for a batch of exactly 16, the count onLoadMore requests, while
        // complaints is still under currentPage; e.g. 16 items, 32 rows and currentPage 40 keep it
        // on, but a batch of 10 turns it off.
        boolean showLoadMoreView =
                data != null && data.size() == 16
                        && activity.complaints.size() < activity.currentPage;

        // The current load-more is closed before it is enabled or disabled, and when disabled the
        // footer view is set in its place.
        activity.adapter.getLoadMoreModule().loadMoreComplete();
        activity.adapter.getLoadMoreModule().setEnableLoadMore(showLoadMoreView);
        boolean addFooter = !showLoadMoreView;

        if (addFooter) {
            activity.adapter.setFooterView(activity.footerView, 0, LinearLayout.VERTICAL);
        }
    }
}
