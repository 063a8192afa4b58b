/*
 * Handles a click on ChooseStationsActivity, with the action code choosing the behavior. Action 0
 * posts true on RxBus event 50 and closes the screen. Any other action first merges the selected
 * posts into allPosts and then routes by the type of the first selected post: type 2 opens region
 * choice, type 1 starts a permission request, and anything else opens post certification. Those
 * non-zero paths end by posting allPosts on event 52 and finishing.
 */
package app.stations;

import android.app.Activity;
import android.view.View;

import com.mitano.employee.bean.Post;
import com.mitano.employee.ui.choosestations.ChooseStationsActivity;
import com.mitano.employee.ui.mineinfo.PostCertificationActivity;
import com.mitano.employee.ui.regionchoose.RegionChooseActivity;
import com.mitano.employee.utils.PostFilterUtil;

import java.util.Objects;

import app.common.RxBus;
import app.result.mapping.ResultHandler;
import io.reactivex.internal.functions.Functions;

public final class StationsConfirmListener implements View.OnClickListener {
    public final int action;
    public final ChooseStationsActivity activity;

    public StationsConfirmListener(ChooseStationsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                Activity activity = this.activity;
                Objects.requireNonNull(activity);
                RxBus.instance.post(50, Boolean.TRUE);
                activity.finish();
                return;
            default:
                ChooseStationsActivity stationsActivity = this.activity;

                // Adds each selected post that indexOfPost cannot find in allPosts, so repeat
                // confirmations do not duplicate entries.
                for (Object item : stationsActivity.selectedPosts) {
                    Post post = (Post) item;
                    if (PostFilterUtil.indexOfPost(post, stationsActivity.allPosts) < 0) {
                        stationsActivity.allPosts.add(post);
                    }
                }

                // Reads selectedPosts.get(0), so at least one post must be selected; on an empty
                // list this throws IndexOutOfBoundsException.
                if (2 == ((Post) stationsActivity.selectedPosts.get(0)).getType()) {
                    RegionChooseActivity.launch(stationsActivity, stationsActivity.selectedPosts.get(0), stationsActivity.allPosts, stationsActivity.userInfo);
                } else if (1 == ((Post) stationsActivity.selectedPosts.get(0)).getType()) {
                    // Set before subscribing: StationsDataObserver.accept clears it on any denied
                    // permission, and its run, the completion callback, reads it to choose between
                    // opening community search and showing a permission tip.
                    stationsActivity.initialized = true;

                    // The arguments are onNext, onError, onComplete and onSubscribe, in that
                    // order.
                    stationsActivity.permissionHelper.requestEach(stationsActivity.permissions).subscribe(new StationsDataObserver(stationsActivity), ResultHandler.extractDataF, new StationsDataObserver(stationsActivity), Functions.emptyConsumer());
                } else {
                    PostCertificationActivity.start(stationsActivity, true, false, false, stationsActivity.allPosts, stationsActivity.userInfo);
                    RxBus.instance.post(50, false);
                }
                // Every non-zero action reaches this point and broadcasts the merged list
                // whichever screen was opened.
                RxBus.instance.post(52, stationsActivity.allPosts);
                stationsActivity.finish();

        }
    }


}
