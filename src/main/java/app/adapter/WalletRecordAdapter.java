/*
 * Binds one wallet transaction per row, with paging from LoadMoreModule. Each row shows a sign,
 * the amount cut to at most two decimals, a channel label from the billing type, and the time as
 * yyyy-MM-dd HH:mm.
 */
package app.adapter;

import com.loganservice.employee.R;
import com.mitano.employee.bean.WalletBean;
import com.mitano.employee.utils.EnumUtil;

import app.util.AppHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class WalletRecordAdapter extends BaseQuickAdapter implements LoadMoreModule {

    public WalletRecordAdapter(int itemLayout, List data) {
        super(itemLayout, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        WalletBean bean = (WalletBean) o;
        // Only ROLL_OUT gets a minus; every other billing type, including unknown ones, shows a
        // plus.
        String symbol = bean.getBillingType() == EnumUtil.BillingTypeEnum.ROLL_OUT.type ?
                "-" : "+";

        // INCOME and ROLL_OUT map to their own labels, and any other value falls back to
        // VALUE_ADDED's label.
        String channel = bean.getBillingType() == EnumUtil.BillingTypeEnum.INCOME.type ?
                EnumUtil.BillingTypeEnum.INCOME.msg : (bean.getBillingType() == EnumUtil.BillingTypeEnum.ROLL_OUT.type?
                EnumUtil.BillingTypeEnum.ROLL_OUT.msg: EnumUtil.BillingTypeEnum.VALUE_ADDED.msg);

        // The amount is truncated, not rounded. Example: "12.3456" has dot index 2 and four
        // decimals, so it becomes substring(0, 5), "12.34". "12.3", "12" and "12.34" pass
        // unchanged.
        baseViewHolder.setText(R.id.tv_money,
                new StringBuilder().append(symbol).append(bean.getTransactionAmount().contains(".") &&
                        bean.getTransactionAmount().substring(bean.getTransactionAmount().indexOf(".") + 1).length() > 2 ?
                        bean.getTransactionAmount().substring(0, bean.getTransactionAmount().indexOf(".") + 3) :
                        bean.getTransactionAmount()).toString());

        baseViewHolder.setText(R.id.tv_channel, channel);
        baseViewHolder.setText(R.id.tv_date, AppHelper.formatDate(bean.getTransactionTime(), "yyyy-MM-dd HH:mm"));
    }
}
