/*
 * Handles taps on the photo grid of the abnormal-close screen, appends one newly picked image, and
 * shows received text as a toast. onItemChildClick opens a browser for an existing image or a
 * camera menu for the add tile. accept adds a single path and redraws the adapter, and onChanged
 * toasts the string it receives.
 */
package app.complaint.listener;

import android.view.View;

import app.common.ToastUtils2;
import app.ui.dialog.CameraMenuDialog;

import com.loganservice.employee.R;
import com.mitano.employee.ui.complaint.ComplaintInnormalCloseActivity;
import com.mitano.employee.ui.photo.PictureBrowsingActivity;
import com.mitano.employee.utils.CommonUtils;

import java.util.Objects;

import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.lifecycle.Observer;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class ComplaintCloseImageHandler implements Consumer, Observer, OnItemChildClickListener {
    public final ComplaintInnormalCloseActivity activity;

    public ComplaintCloseImageHandler(ComplaintInnormalCloseActivity complaintInnormalCloseActivity) {
        this.activity = complaintInnormalCloseActivity;
    }

    // app.ui.adapter.BaseRecyclerAdapter.OnItemChildClickListener
    @Override // app.ui.adapter.BaseRecyclerAdapter.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter baseRecyclerAdapter, View view, int i) {
        ComplaintInnormalCloseActivity complaintInnormalCloseActivity = this.activity;
        int i2 = ComplaintInnormalCloseActivity.DEFAULT_ACTION;
        Objects.requireNonNull(complaintInnormalCloseActivity);
        int id = view.getId();
        // The tapped child's id picks the action; taps on any other child do nothing.
        if (id == R.id.rl_image) {
            // Position i is passed as the image to open, along with every path the adapter
            // currently holds.
            PictureBrowsingActivity.start(complaintInnormalCloseActivity, CommonUtils.getImagePaths(complaintInnormalCloseActivity.imageAdapter), i, true);
        } else if (id == R.id.rl_image_add) {
            // The activity's photoListener is handed to the camera menu to receive the chosen
            // photo.
            CameraMenuDialog.show(complaintInnormalCloseActivity, complaintInnormalCloseActivity.photoListener);
        }
    }

    // app.rx.functions.ResultConsumer
    @Override // app.rx.functions.ResultConsumer
    public void accept(Object obj) {
        ComplaintInnormalCloseActivity complaintInnormalCloseActivity = this.activity;
        String str = (String) obj;
        // removeFromEnd is applied before the new path is added, and the add entry is re-appended
        // below only while fewer than 9 entries remain.
        android.support.v4.media.MiscUtils.removeFromEnd(complaintInnormalCloseActivity.imageList, -1);
        android.support.v4.media.MiscUtils.addImageBean(str, complaintInnormalCloseActivity.imageList);
        if (complaintInnormalCloseActivity.imageList.size() < 9) {
            android.support.v4.media.VisibilityUtilsKt.addAddBean(complaintInnormalCloseActivity.imageList);
        }
        // The adapter is given the list and then told to redraw every row.
        complaintInnormalCloseActivity.imageAdapter.setList(complaintInnormalCloseActivity.imageList);
        complaintInnormalCloseActivity.imageAdapter.notifyDataSetChanged();
    }

    // androidx.lifecycle.p_2
    @Override // androidx.lifecycle.p_2
    public void onChanged(Object obj) {
        ComplaintInnormalCloseActivity complaintInnormalCloseActivity = this.activity;
        String str = (String) obj;
        int i = ComplaintInnormalCloseActivity.DEFAULT_ACTION;
        Objects.requireNonNull(complaintInnormalCloseActivity);
        // The observed string is shown unchanged as the toast text.
        ToastUtils2.showToast(complaintInnormalCloseActivity, str);
    }
}
