/*
 * One class serves several callbacks for PostCertificationActivity, and the kind given at
 * construction picks the branch in each method. As a Consumer it copies edited regions onto
 * checked posts, reloads passed posts, refreshes after a community change, or handles a location
 * permission result. As an Observer it reacts to a loaded list, to loading flags and to messages.
 * As an Action it opens community search when the permission flow left pending set, and otherwise
 * shows a location permission message. An instance used in a role its kind does not match falls to
 * that method's default branch.
 */
package app.certification.callback;

import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.Post;
import com.mitano.employee.ui.mineinfo.PostCertificationActivity;
import com.mitano.employee.ui.searchcommunity.CommunitySearchActivity;
import com.mitano.employee.utils.CommonUtils;

import androidx.lifecycle.Observer;

import app.adapter.ServiceCertificationAdapter2;
import com.tbruyelle.rxpermissions2.Permission;
import app.common.ToastUtils2;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class PostCertificationCallback implements ServiceCertificationAdapter2.CertificationListener, Consumer, Observer, Action {
    public final int kind;
    public final PostCertificationActivity activity;

    public PostCertificationCallback(PostCertificationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 1: {
                PostCertificationActivity activity = this.activity;
                Post post = (Post) value;
                // Copy the edited regions onto the matching checked post
                for (Post checkedPost : activity.checkedPosts) {
                    // Ids are compared as long values, so two separate Long objects with the same
                    // id still match. Every checked post with that id gets the regions, not only
                    // the first.
                    if (post.getId().longValue() == checkedPost.getId().longValue()) {
                        checkedPost.setRegionBeanList(post.getRegionBeanList());
                    }
                }
                activity.refreshItems();
                return;
            }
            case 2: {
                PostCertificationActivity activity = this.activity;
                CommunityBean bean = (CommunityBean) value;
                activity.refreshItems();
                return;
            }
            case 3: {
                PostCertificationActivity activity = this.activity;
                // The delivered list replaces both lists, so the checked set starts out equal to
                // what has already passed.
                activity.passedPosts.clear();
                List list = (List) value;
                activity.passedPosts.addAll(list);
                activity.checkedPosts.clear();
                activity.checkedPosts.addAll(list);
                activity.refreshItems();
                return;
            }
            default: {
                PostCertificationActivity activity = this.activity;
                Permission result = (Permission) value;
                // A denied permission clears pending, so a later run call shows the permission
                // message instead of opening the search.
                if (!result.granted) {
                    activity.pending = false;
                }
                return;
            }
        }
    }

    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 4: {
                PostCertificationActivity activity = this.activity;
                List list = (List) value;
                // The delivered list is not read. This branch marks ready, empties passedPosts and
                // then calls refreshIfReady.
                activity.ready = true;
                activity.passedPosts.clear();
                activity.refreshIfReady();
                return;
            }
            case 5: {
                PostCertificationActivity activity = this.activity;
                Boolean flag = (Boolean) value;
                // The Boolean value is not checked, so true and false both reset ready, hide the
                // single button and put stateView into state 1.
                activity.ready = false;
                activity.binding.llOneButton.setVisibility(View.GONE);
                activity.binding.stateView.setViewState(1);
                return;
            }
            case 6: {
                PostCertificationActivity activity = this.activity;
                Boolean flag = (Boolean) value;
                // Same as kind 5, but for dataReady, and the button stays as it is.
                activity.dataReady = false;
                activity.binding.stateView.setViewState(1);
                return;
            }
            default: {
                PostCertificationActivity activity = this.activity;
                String message = (String) value;
                ToastUtils2.show(activity, message);
                return;
            }
        }
    }

    @Override
    public void run() {
        PostCertificationActivity activity = this.activity;
        // pending is cleared only by accept's default branch on a denied permission. It therefore
        // stays true here unless a denial came in first.
        if (activity.pending) {
            // The selected post's id is passed as a string, together with the post itself, the
            // current checked posts and the user info.
            CommunitySearchActivity.start(activity, String.valueOf(activity.selectedPost.getId()), activity.selectedPost, activity.checkedPosts, activity.userInfo);
        } else {
            CommonUtils.showMessage(activity, activity.getString(R.string.permission_location));
        }
    }
}
