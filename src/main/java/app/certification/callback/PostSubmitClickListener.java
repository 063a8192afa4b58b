/*
 * Click handler for the post certification form, where kind picks the action: 0 goes back, 1
 * validates and submits the checked posts, and any other kind opens the station chooser.
 * Submission needs at least one checked post and, for each post whose type is not 3, at least one
 * region; otherwise it shows a message dialog. It then builds one GovernRangeTotal per post and
 * sends them with the user's profile fields through an UpdateEmployeeResource. That request's
 * flowable drives the view model's loading state and result callbacks.
 */
package app.certification.callback;

import android.view.View;

import app.common.DialogHelper;
import app.mine.CallbackDispatcher;
import app.resource.UpdateEmployeeResource;
import io.reactivex.internal.functions.Functions;
import app.ui.region.ResultDispatcher;

import com.loganservice.employee.R;
import com.mitano.employee.bean.Post;
import com.mitano.employee.bean.RegionBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.model.request.PostAuditInfoRequest;
import com.mitano.employee.model.request.UpdateEmployeeNewRequest;
import com.mitano.employee.ui.choosestations.ChooseStationsActivity;
import com.mitano.employee.ui.mineinfo.PostCertificationActivity;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

public final class PostSubmitClickListener implements View.OnClickListener {
    public final int kind;
    public final PostCertificationActivity activity;

    public PostSubmitClickListener(PostCertificationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    PostCertificationActivity activity = this.activity;
                    activity.onBackPressed();
                    return;
                }
            case 1:
                {
                    PostCertificationActivity activity = this.activity;
                    // A null list and an empty list both stop submission with the post-scope
                    // dialog.
                    if (activity.checkedPosts == null || activity.checkedPosts.size() == 0) {
                        DialogHelper.showMessageDialog(activity,
                                activity.getString(R.string.tips_need_post_scope),
                                activity.getString(R.string.ok));
                        return;
                    }
                    // Every post except type 3 needs at least one region
                    boolean isNotHasRegionPost = false;
                    // Stops at the first post that fails; type 3 posts are exempt because they
                    // carry their own range code and name.
                    for (Post post : activity.checkedPosts) {
                        if (3 != post.getType() && (post.getRegionBeanList() == null
                                || post.getRegionBeanList().size() == 0)) {
                            isNotHasRegionPost = true;
                            break;
                        }
                    }
                    if (isNotHasRegionPost) {
                        DialogHelper.showMessageDialog(activity,
                                activity.getString(R.string.tips_need_region_scope),
                                activity.getString(R.string.ok));
                    } else {
                        List<UpdateEmployeeNewRequest.GovernRangeTotal> governRangeTotals =
                                new ArrayList<>();
                        // One entry per checked post, keyed by post id, so the request follows
                        // checkedPosts in order.
                        for (Post post : activity.checkedPosts) {
                            UpdateEmployeeNewRequest.GovernRangeTotal governRangeTotal = new UpdateEmployeeNewRequest.GovernRangeTotal();
                            governRangeTotal.setPostId(post.getId());
                            List<PostAuditInfoRequest.GovernRangeTotal.GovernRanges> governRanges = new ArrayList<>();
                            // Type 3 adds exactly one range built from the post's own code and
                            // name. Other types add one range per region; for example, a post with
                            // regions A and B yields two ranges.
                            if (3 == post.getType()) {
                                PostAuditInfoRequest.GovernRangeTotal.GovernRanges range = new PostAuditInfoRequest.GovernRangeTotal.GovernRanges();
                                range.setCode(post.getRangeCode());
                                range.setName(post.getRangeName());
                                governRanges.add(range);
                            } else {
                                for (RegionBean regionBean : post.getRegionBeanList()) {
                                    // The validation above has already ensured that every
                                    // non-type-3 post has a non-empty region list here.
                                    PostAuditInfoRequest.GovernRangeTotal.GovernRanges range = new PostAuditInfoRequest.GovernRangeTotal.GovernRanges();
                                    range.setCode(regionBean.getCode());
                                    range.setName(regionBean.getName());
                                    governRanges.add(range);
                                }
                            }
                            governRangeTotal.setGovernRanges(governRanges);
                            governRangeTotals.add(governRangeTotal);
                        }

                        // The request repeats every profile field from userInfo alongside the
                        // ranges, so userInfo must be non-null here.
                        PostAuditViewModel viewModel = activity.viewModel;
                        UserInfoBean userInfoBean = activity.userInfo;
                        // On subscribe, ResultDispatcher kind 15 updates loading. doFinally runs
                        // CallbackDispatcher kind 25 after success, error or cancel. Results go to
                        // PostAuditSuccessCallback kind 2 and errors to PostAuditErrorCallback
                        // kind 2, with unbounded demand, and the subscription is kept in the view
                        // model's disposables.
                        viewModel.disposables.add(new UpdateEmployeeResource(viewModel.state,
                                        viewModel.state.app,
                                        new UpdateEmployeeNewRequest(userInfoBean.getBirthday(),
                                                userInfoBean.getCardNo(),
                                                userInfoBean.getEmail(),
                                                userInfoBean.getEntryDate(),
                                                userInfoBean.getGender(),
                                                userInfoBean.getIconUrl(),
                                                userInfoBean.getName(),
                                                userInfoBean.getPhone(),
                                                userInfoBean.getIsHaveAuditPermission(),
                                                governRangeTotals)).asFlowable().doOnLifecycle(
                                new ResultDispatcher(viewModel.loading, 15),
                                Functions.EMPTY_LONG_CONSUMER,
                                Functions.EMPTY_ACTION).doFinally(
                                new CallbackDispatcher(viewModel.loading, 25))
                                .subscribe(new PostAuditSuccessCallback(viewModel, 2),
                                        new PostAuditErrorCallback(viewModel, 2),
                                        Functions.EMPTY_ACTION,
                                        FlowableInternalHelper.RequestMax.INSTANCE));
                    }
                    return;
                }
            default:
                {
                    PostCertificationActivity activity = this.activity;
                    // Same destination and arguments as the view_add item click in
                    // PostCertificationListener.
                    ChooseStationsActivity.start(
                            activity,
                            activity.checkedPosts,
                            activity.userInfo);
                    return;
                }
        }
    }
}
