/*
 * Serves the complaint update screen's picture grid and message display. Item clicks open the
 * camera menu or a picture browser. accept appends one captured image path. onChanged shows the
 * observed string as a toast, and its two type branches behave the same.
 */
package app.complaint.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.ui.complaint.ComplaintUpdateActivity;
import com.mitano.employee.ui.photo.PictureBrowsingActivity;
import com.mitano.employee.utils.CommonUtils;

import app.common.ToastUtils2;
import app.ui.dialog.CameraMenuDialog;
import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class ComplaintUpdateImageListener implements Consumer, Observer, OnItemChildClickListener {

    public final int type;

    public final ComplaintUpdateActivity activity;

    public ComplaintUpdateImageListener(ComplaintUpdateActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseRecyclerAdapter, View view, int i) {
        ComplaintUpdateActivity complaintUpdateActivity2 = this.activity;
        int i2 = ComplaintUpdateActivity.DEFAULT_ID;
        int id = view.getId();
        // Only two child ids react. The image cell opens the browser, and the add cell opens the
        // camera menu with the activity's photoListener. Other ids are ignored.
        if (id != R.id.rl_image) {
            if (id == R.id.rl_image_add) {
                CameraMenuDialog.show(complaintUpdateActivity2, complaintUpdateActivity2.photoListener);
                return;
            }
            return;
        }
        // The tapped index i is the starting picture among all image paths of the adapter.
        PictureBrowsingActivity.start(complaintUpdateActivity2, CommonUtils.getImagePaths(complaintUpdateActivity2.pictureAdapter), i, true);
    }

    @Override
    public void accept(Object obj) {
        ComplaintUpdateActivity complaintUpdateActivity = this.activity;
        String str = (String) obj;
        // Trims the tail before appending the new path. The add-entry comes back only while fewer
        // than 9 items remain.
        android.support.v4.media.MiscUtils.removeFromEnd(complaintUpdateActivity.imageList, -1);
        android.support.v4.media.MiscUtils.addImageBean(str, complaintUpdateActivity.imageList);
        if (complaintUpdateActivity.imageList.size() < 9) {
            android.support.v4.media.VisibilityUtilsKt.addAddBean(complaintUpdateActivity.imageList);
        }
        // setNewData is followed by notifyDataSetChanged to redraw the grid with the edited list.
        complaintUpdateActivity.pictureAdapter.setNewData(complaintUpdateActivity.imageList);
        complaintUpdateActivity.pictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.type) {
            case 1: {
                ComplaintUpdateActivity activity = this.activity;
                String str = (String) obj;
                int i = ComplaintUpdateActivity.DEFAULT_ID;
                ToastUtils2.showToast(activity, str);
                return;
            }
            default: {
                ComplaintUpdateActivity activity2 = this.activity;
                String str2 = (String) obj;
                int i2 = ComplaintUpdateActivity.DEFAULT_ID;
                ToastUtils2.showToast(activity2, str2);
                return;
            }
        }
    }
}
