/*
 * Binds one row per device. It fills the type, name and location labels from the row's periodic
 * work entity. It then builds a nested list under R.id.rv_list with one MaterialDataBean per
 * material result, or a single MaterialEmptyBean when there are none. Each bind creates a new
 * MaterialAdapter that carries the read-only flag, and attaches a MultiActionCallback of type 4 so
 * that plus and minus taps change counts in the same row's material result list.
 */
package app.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.bean.MaterialDataBean;
import com.mitano.employee.bean.MaterialEmptyBean;
import com.mitano.employee.bean.MaterialListBean;
import com.mitano.employee.db.entity.MaterialResultEntity;
import com.mitano.employee.utils.EnumUtil;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MaterialDeviceAdapter extends BaseQuickAdapter {
    public boolean isReadOnly;
    @Override
    public void convert(BaseViewHolder holder, Object item) {
        MaterialListBean bean = (MaterialListBean) item;
        holder.setText(R.id.tv_device_type, EnumUtil.getPatrolType(bean.periodicityWorkEntity.patrolType).name);
        holder.setText(R.id.tv_device_name, bean.periodicityWorkEntity.workName);
        holder.setText(R.id.tv_device_location, bean.periodicityWorkEntity.location);
        ArrayList<MultiItemEntity> dataList = new ArrayList<>();
        // A null or empty result list still yields one placeholder item, so the nested list always
        // has at least one entry.
        if (bean.materialResult == null || bean.materialResult.isEmpty()) {
            dataList.add(new MaterialEmptyBean());
        } else {
            for (MaterialResultEntity entity :
                    bean.materialResult) {
                dataList.add(new MaterialDataBean(entity));
            }
        }
        MaterialAdapter materialAdapter = new MaterialAdapter(dataList,isReadOnly);
        RecyclerView recycler = (RecyclerView) holder.getView(R.id.rv_list);
        recycler.setLayoutManager(new LinearLayoutManager(App.instance));
        recycler.setAdapter(materialAdapter);
        materialAdapter.setOnItemChildClickListener(new MultiActionCallback(bean,materialAdapter,4));

    }

    /**
     * isReadOnly is kept in a public field and handed to every nested MaterialAdapter built in
     * convert.
     */
    public MaterialDeviceAdapter(int datas, List data,boolean isReadOnly) {
        super(datas, data);
        this.isReadOnly = isReadOnly;
    }
}
