/*
 * Handles the two buttons of the region chooser, selected by action. Action 0 posts event 50 with
 * true on RxBus and closes the screen. Any other action collects the checked regions into the
 * activity's current Post and posts it as event 51. It then copies that list onto the entry in
 * posts with the same id, opens PostCertificationActivity, posts event 50 with false and closes.
 */
package app.ui.region;

import android.app.Activity;
import android.view.View;

import com.mitano.employee.bean.Post;
import com.mitano.employee.bean.RegionBean;
import com.mitano.employee.ui.mineinfo.PostCertificationActivity;
import com.mitano.employee.ui.regionchoose.RegionChooseActivity;

import java.util.ArrayList;

import app.common.RxBus;

public final class RegionConfirmListener implements View.OnClickListener {
    public final int action;

    public final RegionChooseActivity activity;

    public RegionConfirmListener(RegionChooseActivity region, int action) {
        this.action = action;
        this.activity = region;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Activity host = this.activity;
                RxBus.instance.post(50, true);
                host.finish();
                return;
            default:
                RegionChooseActivity region = this.activity;
                Post post = region.region;
                // A new list is built each time, so an empty selection still clears the post's
                // regions.
                ArrayList<RegionBean> allChosen = new ArrayList<>();
                for (RegionBean bean : region.regions) {
                    if (bean.isChecked()) {
                        allChosen.add(bean);
                    }
                }

                post.setRegionBeanList(allChosen);

                RxBus.instance.post(51,
                        region.region);
                // Ids are compared as long values, because == on the boxed Long objects would test
                // identity instead.
                for (Post post1 : region.posts) {
                    if (post1.getId().longValue() == region.region.getId().longValue()) {
                        post1.setRegionBeanList(region.region.getRegionBeanList());
                    }
                }

                PostCertificationActivity.start(region, true, false, false, region.posts, region.userInfo);
                RxBus.instance.post(50, false);

                region.finish();
                return;
        }
    }
}
