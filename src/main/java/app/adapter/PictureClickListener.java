/*
 * Opens PictureBrowsingActivity from a picture grid on the work-order detail screen when an
 * existing picture (rl_image) is tapped. Taps on any other child view, such as the add tile, do
 * nothing. All three type branches run the same code, so type does not change the behaviour.
 */
package app.adapter;

import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.ui.photo.PictureBrowsingActivity;
import com.mitano.employee.utils.CommonUtils;

public final class PictureClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final int type;
    public final WorkOrderDetailAdapter owner;
    /**
     * adapter is the grid whose pictures are browsed; the adapter1 argument passed to
     * onItemChildClick is not used.
     */
    public final GridImageAdapter adapter;


    public PictureClickListener(WorkOrderDetailAdapter owner, GridImageAdapter adapter, int type) {
        this.type = type;
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter1, View view, int position) {

        switch (type) {
            case 0: {
                WorkOrderDetailAdapter owner = this.owner;
                GridImageAdapter adapter = this.adapter;
                if (view.getId() == R.id.rl_image) {
                    // position comes from GridImageAdapter with header rows already subtracted and
                    // picks the starting picture. The last flag is false here, while the
                    // inspection grid passes true.
                    PictureBrowsingActivity.start(owner.activity, CommonUtils.getPicturePaths(adapter), position, false);
                }
            }break;

            case 1: {
                WorkOrderDetailAdapter owner = this.owner;
                GridImageAdapter adapter = this.adapter;
                if (view.getId() == R.id.rl_image) {
                    PictureBrowsingActivity.start(owner.activity, CommonUtils.getPicturePaths(adapter), position, false);
                }
            }break;

            default: {
                WorkOrderDetailAdapter owner = this.owner;
                GridImageAdapter adapter = this.adapter;

                if (view.getId() == R.id.rl_image) {
                    PictureBrowsingActivity.start(owner.activity, CommonUtils.getPicturePaths(adapter), position, false);
                }
            } break;
        }
    }
}
