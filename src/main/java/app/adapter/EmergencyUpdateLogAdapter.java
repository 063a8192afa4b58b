/*
 * Binds one entry of an emergency update-info log: its content, its time and a grid of its
 * pictures. The pictures arrive as one string separated by ";". Each piece becomes an image item
 * through addImageBean, and the items are shown three per row in a new GridImageAdapter. Child
 * clicks in that grid go to a MultiActionCallback given this adapter, the grid adapter and 2.
 */
package app.adapter;

import android.app.Activity;
import android.support.v4.media.VisibilityUtilsKt;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;
import com.mitano.employee.bean.EmergencyUpdateInfoLogBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EmergencyUpdateLogAdapter extends BaseQuickAdapter {

    public Activity activity;

    public EmergencyUpdateLogAdapter(Activity activity,int layoutResId, List data) {
        super(layoutResId, data);
        this.activity=activity;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        EmergencyUpdateInfoLogBean updateInfoLogBean= (EmergencyUpdateInfoLogBean) item;
        holder.setText(R.id.tv_log_content,updateInfoLogBean.getUpdateContent());
        holder.setText(R.id.tv_log_time,updateInfoLogBean.getUpdateTime());
        // "a;b;c" splits into three image items, and "a" alone into one. An empty string gives no
        // grid.
        if(!"".equals(updateInfoLogBean.getPicUrls())){
            ArrayList<MultiItemEntity> items = new ArrayList<>();
            for (String picture: Arrays.asList(updateInfoLogBean.getPicUrls().split(";"))) {
                VisibilityUtilsKt.addImageBean(picture, items);
            }
            BaseQuickAdapter adapter = new GridImageAdapter(items);
            RecyclerView rlEventDescription = (RecyclerView) holder.getView(R.id.rl_emergency_description);
            rlEventDescription.setAdapter(adapter);
            rlEventDescription.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // The grid's child clicks go to a callback that holds both this adapter and the grid
            // adapter.
            adapter.setOnItemChildClickListener(new MultiActionCallback(this, adapter, 2));
        }else{
            ((RecyclerView) holder.getView(R.id.rl_emergency_description)).setAdapter(null);
        }
        if(holder.getLayoutPosition() == 0){
        }else if(holder.getLayoutPosition() == getData().size()-1){
        }
        if(getData().size() == 1){
        }
    }
}
