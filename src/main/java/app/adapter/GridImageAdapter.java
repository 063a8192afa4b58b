/*
 * Binds a picture grid with two row kinds: type 100 shows an image loaded from its path or URL,
 * and type 101 is the add tile. Both forward taps on their root view to the adapter's item-child
 * click listener, with a position that leaves out header rows.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.loganservice.employee.R;
import com.mitano.employee.bean.GirdImageBean;

import app.common.ImageLoader;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GridImageAdapter extends BaseMultiItemQuickAdapter {
    public GridImageAdapter(List data) {
        super(data);

        // Item types not registered here reach the default branch of convert and get no click
        // handler.
        addItemType(100, R.layout.item_grid_images);
        addItemType(101, R.layout.item_grid_images_add);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        MultiItemEntity mediaItem = (MultiItemEntity) o;
        int resId;
        switch(mediaItem.getItemType()) {
            case 100:
                resId = R.id.rl_image;
                GirdImageBean girdImageBean = (GirdImageBean) mediaItem;
                // An empty or null path skips loading; the image view is not cleared here.
                if (!TextUtils.isEmpty(girdImageBean.getPathOrUrl())) {
                    ImageLoader.loadImage(girdImageBean.getPathOrUrl(),
                            (ImageView)baseViewHolder.getView(R.id.iv_image));
                }
                break;
            case 101:
                resId = R.id.rl_image_add;
                break;
            default:
                return;
        }
        // The position is read at click time, not at bind time, and header rows are subtracted.
        // Example: adapter position 3 with one header reports 2.
        baseViewHolder.getView(resId).setOnClickListener(v -> setOnItemChildClick(v, baseViewHolder.getAdapterPosition() - getHeaderLayoutCount()));

    }
}
