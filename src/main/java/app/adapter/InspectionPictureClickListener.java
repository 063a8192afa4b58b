/*
 * Handles child clicks in one inspection item's picture grid. A tap on an existing picture opens
 * PictureBrowsingActivity over the item's stored result pictures; a tap on the add tile opens the
 * camera. Both first record the item and its row position on InspectionWorkActivity, reached
 * through the adapter's listener, so the activity knows which item the picture belongs to.
 */
package app.adapter;

import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.bean.InspectionWorkBean;
import com.mitano.employee.ui.photo.PictureBrowsingActivity;
import com.mitano.employee.ui.workorder.InspectionWorkActivity;
import com.mitano.employee.utils.CommonUtils;

import app.workorder.InspectionWorkDialogCallback;

import java.util.ArrayList;

public final class InspectionPictureClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {

    public final InspectionWorkAdapter owner;
    /**
     * position is the inspection row in InspectionWorkAdapter. The position parameter of
     * onItemChildClick is the picture's index within the grid, and the two must not be swapped.
     */
    public final int position;
    public final InspectionWorkBean item;

    public InspectionPictureClickListener(InspectionWorkAdapter owner, int position, InspectionWorkBean item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Picture browsing / photo
        switch (view.getId()) {
            case R.id.rl_image: {
                // owner.listener must be an InspectionWorkDialogCallback, or this cast throws.
                final InspectionWorkActivity activity = ((InspectionWorkDialogCallback) owner.listener).activity;
                activity.position = this.position;
                activity.currentBean = item;
                PictureBrowsingActivity.start(activity,
                        (ArrayList) CommonUtils.parsePicturePaths(item.resultEntity.resultPictures),
                        position, true);
                break;
            }
            case R.id.rl_image_add: {
                final InspectionWorkActivity activity = ((InspectionWorkDialogCallback) owner.listener).activity;
                activity.position = this.position;
                activity.currentBean = item;
                // useTakePhoto is set before the camera opens, so the photo goes to the editor.
                activity.useTakePhoto = true;
                activity.openCamera2();
                break;
            }
            default:
                break;
        }
    }
}
