package app.complaint.listener;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitano.employee.model.response.ComplaintModel;
import com.mitano.employee.ui.complaint.ComplaintListActivity;
import com.mitano.employee.utils.EnumUtil;

import java.util.List;

import app.db.ComplaintDao;
import app.repository.ComplaintRepository;
import app.ui.common.BaseViewModel;

/**
 * One object serves the complaint list as swipe refresh, load-more callback, observer of page
 * results, and the consumer that selects the waiting review tab.
 */
public final class ComplaintListPager implements n6.e_2, Observer,
        SwipeRefreshLayout.OnRefreshListener, k3.e_2.e_3 {
    public final ComplaintListActivity activity;

    public ComplaintListPager(ComplaintListActivity ComplaintListActivity) {
        activity = ComplaintListActivity;
    }

    @Override
    public void onRefresh() {
        activity.reloadComplaints(activity.tabStatus);
    }

    /**
     * The new status is passed to reloadComplaints as an argument, because tabStatus still holds
     * the previous tab until the line after that call.
     */
    @Override
    public void accept(Object o) {

        ComplaintListActivity activity = this.activity;
        int i = ComplaintListActivity.DEFAULT_INDEX;
        activity.binding.firstTab.setSelected(false);
        activity.binding.processingTab.setSelected(false);
        activity.binding.waitingReviewTab.setSelected(true);
        activity.binding.lastTab.setSelected(false);

        EnumUtil.ComplaintEventStatusEnum complaintStatusEnum = EnumUtil.ComplaintEventStatusEnum.WATINGTOREVIEWED;
        activity.reloadComplaints(complaintStatusEnum.status);
        activity.tabStatus = complaintStatusEnum.status;
    }

    /**
     * Load more fetches the next page with the same tab and keyword. isLoading tells onChanged to
     * append rather than replace. With no rows on screen, a full reload runs instead.
     */
    @Override
    public void b() {
        ComplaintListActivity activity = this.activity;
        if (activity.complaints.size() > 0) {
            activity.isLoading = true;
            activity.page++;
            // 加载下一页数据
            activity.viewModel
                    .loadComplaints(activity.page, activity.tabStatus, activity.keyword,
                            16);
        } else {
            activity.reloadComplaints(activity.tabStatus);
        }
    }

    @Override
    public void onChanged(Object o) {

        ComplaintListActivity activity = this.activity;
        List<ComplaintModel> data = (List<ComplaintModel>) o;

        int defaultIndex = ComplaintListActivity.DEFAULT_INDEX;
        activity.binding.swipeRefreshLayout.setRefreshing(false);
        // Rows are kept only while a load-more page is in flight. Any other result replaces the
        // whole list.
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
                        ((ComplaintDao) ((ComplaintRepository) viewModel.repository).dao)
                                .findById(id);
                // A local copy takes precedence over the server's upload flag. With neither, the
                // status stays NONE.
                if (localComplaint != null) {
                    uploadStatusEnum = EnumUtil.ComplaintUploadStatusEnum.UNUPLOAD;
                } else if (complaintModel.isUpload()) {
                    uploadStatusEnum = EnumUtil.ComplaintUploadStatusEnum.DONE;
                }
                complaintModel.setUploadStatus(uploadStatusEnum.status);
            }
            activity.complaints.addAll(data);
            // hasMore allows a single copy into allComplaints and is cleared after the first
            // non-empty page.
            if (activity.hasMore) {
                activity.allComplaints.addAll(data);
                activity.hasMore = false;
            }
        } else {
            activity.adapter.s(activity.emptyView);
        }

        activity.refreshList();
        // Load more stays on only for a full page of 16 while fewer rows are shown than
        // currentPage. For example, 16 rows with currentPage 40 keeps it on, and 48 rows switches
        // it off.
        boolean showLoadMoreView =
                data != null && data.size() == 16
                        && activity.complaints.size() < activity.currentPage;

        activity.adapter.m();
        activity.adapter.t(showLoadMoreView);
        boolean addFooter = !showLoadMoreView;

        // footerView goes to the adapter only when load more is off.
        if (addFooter) {
            activity.adapter.u(activity.footerView);
        }
    }
}
