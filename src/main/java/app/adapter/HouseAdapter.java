/*
 * Lists houses by room number and shows the right-hand icon only on the row whose house code
 * equals selectedHouseCode. Each row's tap goes through MultiClickListener type 0 to the
 * HouseSelectListener.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.bean.HouseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HouseAdapter extends BaseQuickAdapter {
    public interface HouseSelectListener {
        void onHouseSelected(final HouseBean bean);
    }
    public HouseAdapter.HouseSelectListener listener;
    /**
     * Null or empty marks no row. A change shows only when rows are bound again.
     */
    public String selectedHouseCode;

    public HouseAdapter(int itemLayout, List<HouseBean> data, HouseAdapter.HouseSelectListener listener) {
        super(itemLayout, data);
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        HouseBean houseBean = (HouseBean) o;
        baseViewHolder.setText(R.id.tv_left, houseBean.getRoomNo());
        boolean houseSeleced = !TextUtils.isEmpty(selectedHouseCode) && selectedHouseCode.equals(houseBean.getHouseCode());
        baseViewHolder.getView(R.id.iv_right).setVisibility(houseSeleced ? View.VISIBLE : View.GONE);
        // A new listener per bind captures this row's bean. The adapter's listener is read at
        // click time, so replacing it later takes effect for existing rows.
        baseViewHolder.itemView.setOnClickListener(new MultiClickListener(this, houseBean, 0));
    }
}
