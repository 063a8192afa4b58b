/*
 * Click handler for a picture grid. When the tapped child is rl_image, it opens
 * PictureBrowsingActivity from the owner's activity with every image path of the given
 * GridImageAdapter, starting at the tapped position.
 */
package app.adapter;

import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.ui.photo.PictureBrowsingActivity;
import com.mitano.employee.utils.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class ImageClickListener implements OnItemChildClickListener {
    public final int kind;
    public final ComplaintDetailAdapter owner;
    public final GridImageAdapter adapter;

    public ImageClickListener(ComplaintDetailAdapter owner, final GridImageAdapter adapter, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseRecyclerAdapter, final View view, int position) {
        // Every kind value leads to the same action. The position comes from the grid adapter, so
        // it indexes the list that CommonUtils.getImagePaths(adapter) returns. Taps on other child
        // views do nothing.
        switch (kind) {
            case 0:
                if (view.getId() == R.id.rl_image) {
                    PictureBrowsingActivity.start(owner.activity, CommonUtils.getImagePaths(adapter), position, false);
                }
                break;
            default:
                if (view.getId() == R.id.rl_image) {
                    PictureBrowsingActivity.start(owner.activity, CommonUtils.getImagePaths(adapter), position, false);
                }
                break;
        }
    }
}
