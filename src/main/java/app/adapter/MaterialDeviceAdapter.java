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

import k3.e_2;
import k3.i_2;

import l3.a_2;

public class MaterialDeviceAdapter extends e_2 {
    public boolean isReadOnly;
    @Override
    public void b(i_2 holder, Object item) {
        MaterialListBean bean = (MaterialListBean) item;
        holder.g(R.id.tv_device_type, EnumUtil.getPatrolType(bean.periodicityWorkEntity.patrolType).name);
        holder.g(R.id.tv_device_name, bean.periodicityWorkEntity.workName);
        holder.g(R.id.tv_device_location, bean.periodicityWorkEntity.location);
        ArrayList<a_2> dataList = new ArrayList<>();
        // Null or empty results show a single placeholder item instead of an empty list.
        if (bean.materialResult == null || bean.materialResult.isEmpty()) {
            dataList.add(new MaterialEmptyBean());
        } else {
            for (MaterialResultEntity entity :
                    bean.materialResult) {
                dataList.add(new MaterialDataBean(entity));
            }
        }
        MaterialAdapter materialAdapter = new MaterialAdapter(dataList,isReadOnly);
        RecyclerView recycler = (RecyclerView) holder.b(R.id.rv_list);
        recycler.setLayoutManager(new LinearLayoutManager(App.instance));
        recycler.setAdapter(materialAdapter);
        // Type 4 sends reduce and add clicks to code that writes the changed counts back into this
        // bean.
        materialAdapter.h=new MultiActionCallback(bean,materialAdapter,4);

    }

    /**
     * isReadOnly is read at bind time, so changing it affects only rows bound afterwards.
     */
    public MaterialDeviceAdapter(int datas, List data,boolean isReadOnly) {
        super(datas, data);
        this.isReadOnly = isReadOnly;
    }
}
