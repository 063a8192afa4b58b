/*
 * Handles the removal of a post from a ServiceCertificationAdapter2 row. It first resets the row's
 * swipe layout under its key and hides the row's status view. If the adapter has a listener, it
 * removes the post from the activity's checked list, and the same index from the passed list, so
 * the two must stay aligned. It then sends the governance ranges of the remaining checked posts to
 * the view model again, or sets a prompt text once no posts remain.
 */
package app.adapter;

import android.widget.TextView;

import rx.functions.Action1;
import app.certification.callback.PostAuditViewModel;
import app.certification.callback.PostCertificationCallback;
import app.databinding.HandleFragmentContentBinding;

import com.mitano.employee.bean.Post;
import com.mitano.employee.bean.RegionBean;
import com.mitano.employee.model.request.PostAuditInfoRequest;
import com.mitano.employee.ui.mineinfo.PostCertificationActivity;
import com.mitano.employee.widget.swipelayout.SwipeRevealLayout;

import java.util.ArrayList;
import java.util.Iterator;

public final class PostRemoveAction implements Action1 {
    public final ServiceCertificationAdapter2 owner;
    public final String groupKey;
    public final SwipeRevealLayout swipeLayout;
    public final TextView statusView;
    public final Post post;

    public PostRemoveAction(
            ServiceCertificationAdapter2 owner ,String groupKey, SwipeRevealLayout swipeLayout, TextView statusView, Post post) {
        this.owner = owner;
        this.groupKey = groupKey;
        this.swipeLayout = swipeLayout;
        this.statusView = statusView;
        this.post = post;
    }

    @Override
    public final void call(Object obj) {
        ServiceCertificationAdapter2 adapter = this.owner;
        String key = this.groupKey;
        SwipeRevealLayout layout = this.swipeLayout;
        TextView view = this.statusView;
        final Post post = this.post;
        adapter.viewBinderHelper.unbind(key);
        adapter.viewBinderHelper.bind(layout, key);
        // 8 is View.GONE.
        view.setVisibility(8);
        ServiceCertificationAdapter2.CertificationListener listener = adapter.listener;
        if (listener != null) {
            // The listener is assumed to be a PostCertificationCallback; any other implementation
            // throws ClassCastException here.
            PostCertificationCallback callback = (PostCertificationCallback) listener;
            PostCertificationActivity activity = callback.activity;
            int index = -1;
            boolean found = false;
            Iterator iterator = activity.checkedPosts.iterator();

            // Matching is by id, not by object identity, and the index is incremented before the
            // comparison. With checked ids [4, 7, 9], removing 7 stops at index 1.
            while (iterator.hasNext()) {
                Post item = (Post) iterator.next();
                ++index;
                if (item.getId() == post.getId()) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                index = -1;
            }

            // The index is -1 when no checked post has the same id.
            if (index >= 0) {
                activity.checkedPosts.remove(index);
                // The same index is removed from passedPosts, so the two lists must stay parallel.
                activity.passedPosts.remove(index);
                activity.refreshItems();
                // When posts remain, the whole audit request is rebuilt from all of them; when
                // none remain, nothing is submitted and the handle text shows a prompt.
                if (activity.checkedPosts.size() > 0) {
                    ArrayList<PostAuditInfoRequest.GovernRangeTotal> totals = new ArrayList<>();
                    iterator = activity.checkedPosts.iterator();

                    while(true) {
                        PostAuditInfoRequest.GovernRangeTotal total;
                        ArrayList<PostAuditInfoRequest.GovernRangeTotal.GovernRanges> ranges;
                        // The request is submitted only after every remaining checked post has
                        // been mapped, so each removal causes one submission.
                        if (!iterator.hasNext()) {
                            ((PostAuditViewModel) activity.viewModel).submitAudit(totals);
                            activity.updateNextButton();
                            break;
                        }

                        Post checkedPost = (Post) iterator.next();
                        // A post with regions gives one range per region, so two regions give two
                        // ranges. A post without regions gives a single range from its own range
                        // code and name.
                        if (checkedPost.getRegionBeanList() != null && checkedPost.getRegionBeanList().size() != 0) {
                            total = new PostAuditInfoRequest.GovernRangeTotal();
                            ranges = new ArrayList<>();
                            Iterator regionIterator = checkedPost.getRegionBeanList().iterator();

                            while (regionIterator.hasNext()) {
                                RegionBean region = (RegionBean) regionIterator.next();
                                PostAuditInfoRequest.GovernRangeTotal.GovernRanges range;
                                ranges.add(range = new PostAuditInfoRequest.GovernRangeTotal.GovernRanges());
                                range.setCode(region.getCode());
                                range.setName(region.getName());
                            }
                        } else {
                            total = new PostAuditInfoRequest.GovernRangeTotal();
                            ranges = new ArrayList<>();
                            PostAuditInfoRequest.GovernRangeTotal.GovernRanges range;
                            ranges.add(range = new PostAuditInfoRequest.GovernRangeTotal.GovernRanges());
                            range.setCode(checkedPost.getRangeCode());
                            range.setName(checkedPost.getRangeName());
                        }

                        total.setPostId(checkedPost.getId());
                        total.setGovernRanges(ranges);
                        totals.add(total);
                    }
                } else {
                    ((HandleFragmentContentBinding) activity.binding).tvHandle2.setText("请先选择岗位");
                }
            }
        }
    }
}
