/*
 * List adapter that binds meter task records to the item_meter row layout and supports load-more
 * paging. Each row shows the meter number, fee type, name and installation site. It also shows
 * either a read button or the committed reading, depending on one flag shared by all rows.
 */
package app.meter.list;

import com.loganservice.employee.R;
import com.mitano.employee.model.response.MeterTaskModel.RecordsDTO;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MeterTaskAdapter extends BaseQuickAdapter implements LoadMoreModule {
    /**
     * The flag applies to every row at once, and a row only picks up a change when it is rebound.
     */
    public boolean selected = false;

    public MeterTaskAdapter(List<RecordsDTO> list) {
        super(R.layout.item_meter, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        RecordsDTO data = (RecordsDTO)item;
        baseViewHolder.setVisible(R.id.ivRight, selected);
        baseViewHolder.setVisible(R.id.btnRead, !selected);
        baseViewHolder.setVisible(R.id.tvCurrentNum, selected);
        // The reading text is written only in selected mode, which is the only mode where
        // tvCurrentNum is visible.
        if (selected) {
            baseViewHolder.setText(R.id.tvCurrentNum, "" + data.readingCurrentCommit);
        }
        baseViewHolder.setText(R.id.tvMeterNo, data.meterNo);
        baseViewHolder.setText(R.id.tvMeterType, data.feeTypeDesc);
        baseViewHolder.setText(R.id.tvMeterName, "名称：" + data.meterName);
        baseViewHolder.setText(R.id.tvMeterLocation, "位置：" + data.installationSite);
    }
}
