/*
 * Multi-role callback for the post certification screen. kind picks the branch in accept and
 * onChanged; item clicks ignore it. Item-child clicks open the station chooser, or, on a post's
 * skill view, open region choice for type 2 or request location permissions for type 1. The
 * Consumer branches merge chosen posts into checkedPosts, redraw after a community pick, or store
 * a resumed flag. The Observer branches update a handle text, mark data as ready, or react to a
 * submission result with a toast and navigation.
 */
package app.certification.callback;

import android.content.Intent;
import android.view.View;

import app.common.ToastUtils2;
import app.databinding.HandleFragmentContentBinding;
import app.event2.ActionDispatcher;
import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.Post;
import com.mitano.employee.ui.choosestations.ChooseStationsActivity;
import com.mitano.employee.ui.mineinfo.PostCertificationActivity;
import com.mitano.employee.ui.mineinfo.ServiceCertificationActivity;
import com.mitano.employee.ui.regionchoose.RegionChooseActivity;

import java.util.List;
import java.util.Objects;

public final class PostCertificationListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener, Consumer, androidx.lifecycle.Observer {
    public final int kind;
    public final PostCertificationActivity activity;

    public PostCertificationListener(PostCertificationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseRecyclerAdapter, View view, int index) {
        PostCertificationActivity activity = this.activity;
        Objects.requireNonNull(activity);
        int id = view.getId();
        // Any view id other than view_add or view_skill is ignored.
        if (id != R.id.view_add) {
            if (id == R.id.view_skill) {
                // The item at the clicked index must carry a Post. It is kept in selectedPost for
                // the screens and callbacks opened below.
                activity.selectedPost = (Post) activity.items.get(index).getData();
                // Type 2 goes straight to region choice, type 1 first needs location permissions,
                // and any other type does nothing.
                if (2 == activity.selectedPost.getType()) {
                    RegionChooseActivity.launch(
                            activity,
                            activity.selectedPost,
                            activity.checkedPosts,
                            activity.userInfo);
                } else {
                    if (1 == activity.selectedPost.getType()) {
                        // Set before subscribing, so it is already true when the permission
                        // callbacks run.
                        activity.pending = true;
                        // Each emission goes to callback kind 8, an error goes to
                        // postCertificationOpener, completion goes to callback kind 9, and the
                        // subscription itself goes to an empty consumer.
                        activity.statusHelper.requestEach(activity.locationPermissions)
                                .subscribe(new PostCertificationCallback(activity, 8),
                                        ActionDispatcher.postCertificationOpener,
                                        new PostCertificationCallback(activity, 9),
                                        Functions.emptyConsumer());
                    }
                }
            }
        } else {
            // view_add opens the station chooser with the current checked posts and user info.
            ChooseStationsActivity.start(
                    activity,
                    activity.checkedPosts,
                    activity.userInfo);
        }
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
                {
                    PostCertificationActivity activity = this.activity;
                    List<Post> posts = (List<Post>) value;
                    // Posts are appended to checkedPosts, not swapped in, before the list is
                    // redrawn.
                    activity.checkedPosts.addAll(posts);
                    activity.refreshItems();
                    return;
                }
            case 2:
                {
                    PostCertificationActivity activity = this.activity;
                    // The community is not stored here; only a redraw is triggered.
                    CommunityBean communityBean = (CommunityBean) value;
                    activity.refreshItems();
                    return;
                }
            default:
                {
                    PostCertificationActivity activity = this.activity;
                    Objects.requireNonNull(activity);
                    // Unboxing a null Boolean throws NullPointerException.
                    activity.resumedOnce = (Boolean) value;
                    return;
                }
        }
    }

    @Override
    public void onChanged(Object object) {
        switch (kind) {
            case 4:
                {
                    BaseActivity activity = this.activity;
                    String text = (String) object;
                    ((HandleFragmentContentBinding) activity.binding).tvHandle2.setText(text);
                    // Only an exactly empty text hides the single-button row; a null or whitespace
                    // text still shows it.
                    boolean isOneBtn = "".equals(text);
                    ((HandleFragmentContentBinding) activity.binding).llOneButton.setVisibility(isOneBtn
                            ? View.GONE : View.VISIBLE);
                    return;
                }
            case 5:
                {
                    PostCertificationActivity activity = this.activity;
                    List<Post> posts = (List<Post>)
                            object;
                    // dataReady is set before refreshIfReady runs, so that call sees the data as
                    // available.
                    activity.dataReady = true;
                    activity.currentPosts.clear();
                    activity.refreshIfReady();
                    return;
                }
            default:
                {
                    PostCertificationActivity activity = this.activity;
                    Boolean PostCertificationSuccess = (Boolean) object;
                    ToastUtils2.showToast(activity,
                            activity.getString(R.string.submission_application_suc));
                    // Unboxing throws if the Boolean is null. True restarts into the service
                    // certification screen with the skip option shown; false returns to the mine
                    // tab.
                    if (PostCertificationSuccess) {
                        Intent intent = new Intent(activity, ServiceCertificationActivity.class);
                        intent.putExtra("show_skip", true);
                        // NEW_TASK together with CLEAR_TASK removes every existing activity of the
                        // task, so back cannot return to this form. finish still closes this
                        // instance.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        activity.goToMineTab();
                    }
                    return;
                }
        }
    }
}
