/*
 * Lists material rows in two types: type 1 is an empty placeholder with nothing to bind, and type
 * 2 shows a material's name and count. editable decides whether the row has minus and plus buttons
 * that raise item-child clicks for the host, or a read-only "X" count with those buttons hidden.
 */
package app.adapter;

import android.support.v4.media.VisibilityUtilsKt;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.bean.MaterialDataBean;
import com.mitano.employee.db.entity.MaterialResultEntity;

import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 物料Adapter
 */
public class MaterialAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Read on each bind, so a change only affects rows bound after it.
     */
    public boolean editable;

    public MaterialAdapter(List<MultiItemEntity> data, boolean editable) {
        super(data);
        this.editable = editable;
        addItemType(1, R.layout.item_material_empty);
        addItemType(2, R.layout.item_material);
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {

        MultiItemEntity item = (MultiItemEntity) data;
        switch (item.getItemType()) {
            case 1:
                break;
            case 2:
                MaterialDataBean bean = ((MaterialDataBean) item);
                MaterialResultEntity materialResultEntity = bean.getMaterialResultEntity();
                helper.setText(R.id.tv_material_name, materialResultEntity.getMaterialName());
                // Compares the adapter position with the last data index, so with four items the
                // row at position 3 has no divider; header rows are not subtracted here.
                helper.setVisible(R.id.view_divider, helper.getAdapterPosition() != getData().size() - 1);
                if (editable) {
                    helper.setText(R.id.tv_count, "" + materialResultEntity.getCount());
                    // Both buttons report the same data index; the host tells reduce from add by
                    // view id and updates the count.
                    helper.getView(R.id.iv_reduce).setOnClickListener(v -> setOnItemChildClick(v, helper.getAdapterPosition() - getHeaderLayoutCount()));
                    helper.getView(R.id.iv_add).setOnClickListener(v -> setOnItemChildClick(v, helper.getAdapterPosition() - getHeaderLayoutCount()));
                } else {
                    // A count of 3 reads "X3"; in read-only mode the buttons are hidden.
                    helper.setText(R.id.tv_count, VisibilityUtilsKt.newBuilder("X").append(materialResultEntity.getCount()).toString());
                    helper.findView(R.id.iv_reduce).setVisibility(View.GONE);
                    helper.findView(R.id.iv_add).setVisibility(View.GONE);
                }
                break;
        }
    }
}
