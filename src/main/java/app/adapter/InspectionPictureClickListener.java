package app.adapter;

import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.bean.InspectionWorkBean;
import com.mitano.employee.ui.photo.PictureBrowsingActivity;
import com.mitano.employee.ui.workorder.InspectionWorkActivity;
import com.mitano.employee.utils.CommonUtils;

import app.workorder.InspectionWorkDialogCallback;

import java.util.ArrayList;

/**
 * this.position is the inspection item's position. The position parameter is the picture's index
 * in the grid.
 */
public final class InspectionPictureClickListener implements k3.e_2.b_2 {

    public final InspectionWorkPresenter owner;
    public final int position;
    public final InspectionWorkBean item;

    public InspectionPictureClickListener(InspectionWorkPresenter owner, int position, InspectionWorkBean item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void a(k3.e_2 adapter, View view, int position) {
        // Picture browsing / photo
        switch (view.getId()) {
            case R.id.rl_image: {
                // The item and its position are recorded on the activity before browsing starts.
                // resultEntity must be non-null here.
                final InspectionWorkActivity activity = ((InspectionWorkDialogCallback) owner.listener).activity;
                activity.currentPosition = this.position;
                activity.currentItem = item;
                PictureBrowsingActivity.start(activity,
                        (ArrayList) CommonUtils.parsePicturePaths(item.resultEntity.resultPictures),
                        position, true);
                break;
            }
            case R.id.rl_image_add: {
                final InspectionWorkActivity activity = ((InspectionWorkDialogCallback) owner.listener).activity;
                activity.currentPosition = this.position;
                activity.currentItem = item;
                // addingPicture is set before choosePicture runs.
                activity.addingPicture = true;
                activity.choosePicture();
                break;
            }
            default:
                break;
        }
    }
}
