/*
 * Serves the complaint delay screen in three roles. Clicks on items in the image grid open the
 * camera menu or a full-screen picture browser. accept replaces the image list with a batch of
 * paths. onChanged branches on type: type 1 treats the value as a success flag and closes the
 * screen, and any other type treats it as a list and submits the delay request built from it.
 */
package app.complaint.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.ui.complaint.ComplaintDelayActivity;
import com.mitano.employee.ui.photo.PictureBrowsingActivity;
import com.mitano.employee.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtils2;
import app.ui.dialog.CameraMenuDialog;
import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class ComplaintDelayConsumer implements Consumer, Observer, OnItemChildClickListener {

    /**
     * Chooses the onChanged branch: 1 for the boolean result, any other value for the list that
     * feeds buildRequest.
     */
    public final int type;

    public final ComplaintDelayActivity activity;

    public ComplaintDelayConsumer(ComplaintDelayActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseRecyclerAdapter, View view, int i) {
        ComplaintDelayActivity complaintDelayActivity2 = this.activity;
        int i2 = ComplaintDelayActivity.DEFAULT_ACTION;
        int id = view.getId();
        // Only two child ids react. The image cell opens the browser, and the add cell opens the
        // camera menu with the activity's photoListener. Any other id is ignored.
        if (id != R.id.rl_image) {
            if (id == R.id.rl_image_add) {
                CameraMenuDialog.show(complaintDelayActivity2, complaintDelayActivity2.photoListener);
                return;
            }
            return;
        }
        // The position i is the tapped adapter index, so the browser opens on that picture among
        // all image paths.
        PictureBrowsingActivity.start(complaintDelayActivity2, CommonUtils.getImagePaths(complaintDelayActivity2.imageAdapter), i, true);
    }

    @Override
    public void accept(Object obj) {
        ComplaintDelayActivity complaintDelayActivity = this.activity;
        List list = (List) obj;
        int i = ComplaintDelayActivity.DEFAULT_ACTION;
        // The batch replaces the list: 2 paths give 2 images plus an add-entry, 3 items in all,
        // while 9 paths give 9 items with no add-entry.
        complaintDelayActivity.imageList.clear();
        for (String str : (ArrayList<String>) list) {
            android.support.v4.media.MiscUtils.addImageBean(str, complaintDelayActivity.imageList);
        }
        if (complaintDelayActivity.imageList.size() < 9) {
            android.support.v4.media.VisibilityUtilsKt.addAddBean(complaintDelayActivity.imageList);
        }
        complaintDelayActivity.imageAdapter.setNewData(complaintDelayActivity.imageList);
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.type) {
            case 1: {
                ComplaintDelayActivity activity = this.activity;
                Boolean result = (Boolean) obj;
                int i2 = ComplaintDelayActivity.DEFAULT_ACTION;
                ToastUtils2.showToast(activity, activity.getString(R.string.innormal_delay_success));
                activity.finish();
                return;
            }
            default: {
                List list = (List) obj;
                ComplaintDelayActivity complaintDelayActivity = this.activity;
                int i = ComplaintDelayActivity.DEFAULT_ACTION;
                // The observed list is passed straight to buildRequest, and the resulting request
                // is sent with delayComplaint.
                complaintDelayActivity.viewModel.delayComplaint(complaintDelayActivity.buildRequest(list));
                return;
            }
        }
    }
}
