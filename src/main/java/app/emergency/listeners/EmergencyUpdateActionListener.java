/*
 * Handles image-grid clicks, picked-image lists and results for EmergencyEventUpdateActivity, with
 * the mode given at construction choosing what onChanged does. A click on an image opens the
 * picture browser, and a click on the add tile opens the camera menu. accept replaces
 * activity.mediaItems with the received paths and hands the list to imageAdapter. In onChanged,
 * mode 1 is the success signal: it shows a toast, posts bus code 58 and finishes the activity.
 * Every other mode builds a request from the received list and sends it to
 * viewModel.updateEmergencyEvent.
 */
package app.emergency.listeners;

import android.app.Activity;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.ui.emergency.EmergencyEventUpdateActivity;
import com.mitano.employee.ui.photo.PictureBrowsingActivity;
import com.mitano.employee.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.common.RxBus;
import app.common.ToastUtils2;
import io.reactivex.functions.Consumer;
import app.ui.dialog.CameraMenuDialog;
import androidx.lifecycle.Observer;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class EmergencyUpdateActionListener implements Consumer, Observer, OnItemChildClickListener {
    public final EmergencyEventUpdateActivity activity;
    /**
     * Fixed in the constructor and read only by onChanged; every value except 1 submits the
     * update.
     */
    public final int mode;

    public EmergencyUpdateActionListener(EmergencyEventUpdateActivity emergencyEventUpdateActivity, int i) {
        this.mode = i;
        this.activity = emergencyEventUpdateActivity;
    }

    @Override // app.adapter.BaseRecyclerAdapter.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter baseRecyclerAdapter, View view, int i) {
        EmergencyEventUpdateActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Clicks on children other than rl_image and rl_image_add are ignored.
        int id = view.getId();
        if (id != R.id.rl_image) {
            if (id != R.id.rl_image_add) {
                return;
            }
            CameraMenuDialog.show(activity, activity.menuCallback);
        } else {
            // Position i becomes the start index into the paths read back from imageAdapter.
            PictureBrowsingActivity.start(activity, CommonUtils.getImagePaths(activity.imageAdapter), i, true);
        }
    }

    @Override // app.functions.ResultConsumer
    public final void accept(Object obj) {
        EmergencyEventUpdateActivity activity = this.activity;
        List list = (List) obj;
        Objects.requireNonNull(activity);
        // The incoming list must be an ArrayList, or this cast throws ClassCastException.
        ArrayList arrayList = (ArrayList) list;
        // Cleared first so the shown images are replaced, not extended.
        activity.mediaItems.clear();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            android.support.v4.media.MiscUtils.addImageBean((String) it.next(), activity.mediaItems);
        }
        // The add tile is kept only while fewer than 9 entries exist, so a grid of 9 images has no
        // add tile.
        if (activity.mediaItems.size() < 9) {
            android.support.v4.media.VisibilityUtilsKt.addAddBean(activity.mediaItems);
        }
        activity.imageAdapter.setList(activity.mediaItems);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 1:
                Activity activity = this.activity;
                Boolean bool = (Boolean) obj;
                ToastUtils2.showToast(activity, activity.getString(R.string.update_emergency_success));
                // Posts code 58 with "update" on RxBus before finishing, so subscribers are told
                // as this screen closes.
                RxBus.instance.post(58, "update");
                activity.finish();
                return;
            default:
                EmergencyEventUpdateActivity activity2 = this.activity;
                List list = (List) obj;
                activity2.viewModel.updateEmergencyEvent(activity2.buildRequest(list));
                return;
        }
    }
}
