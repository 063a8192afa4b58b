package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.loganservice.employee.R;
import com.mitano.employee.bean.GirdImageBean;

import app.common.ImageLoader;

import java.util.List;

public class GridImageAdapter extends k3.a_2 {
    public GridImageAdapter(List data) {
        super(data);

        // Item types 100 and 101 pick the image and add-tile layouts. Items must report one of
        // these from getItemType.
        y(100, R.layout.item_grid_images);
        y(101, R.layout.item_grid_images_add);
    }

    @Override
    public void b(k3.i_2 baseViewHolder, Object o) {
        l3.a_2 mediaItem = (l3.a_2) o;
        int resId;
        switch(mediaItem.getItemType()) {
            case 100:
                resId = R.id.rl_image;
                GirdImageBean girdImageBean = (GirdImageBean) mediaItem;
                // An empty path or URL skips loading the image.
                if (!TextUtils.isEmpty(girdImageBean.getPathOrUrl())) {
                    ImageLoader.loadImage(girdImageBean.getPathOrUrl(),
                            (ImageView)baseViewHolder.b(R.id.iv_image));
                }
                break;
            case 101:
                resId = R.id.rl_image_add;
                break;
            default:
                return;
        }
        // R.id.rl_image and R.id.rl_image_add are the ids the picture click listeners switch on.
        // Unknown item types return before this call.
        baseViewHolder.a(resId);

    }
}
