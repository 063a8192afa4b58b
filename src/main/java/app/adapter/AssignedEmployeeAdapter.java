/*
 * Binds one row of an assigned-employee list: avatar, online dot, name, ability text, the number
 * of orders in progress, and a divider. The library calls convert for each row it shows, passing
 * the BeAssignedEmployeeBean at that position. Every view is set in both branches of each check,
 * so a recycled row never keeps a previous employee's state.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.loganservice.employee.R;
import com.mitano.employee.bean.BeAssignedEmployeeBean;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

import java.util.List;

import app.common.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AssignedEmployeeAdapter extends BaseQuickAdapter {

    public AssignedEmployeeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        BeAssignedEmployeeBean employeeBean = (BeAssignedEmployeeBean) item;
        // 设置头像
        ImageLoader.loadTransformedImage(employeeBean.getIconUrl(), R.mipmap.ic_default_avatar, (ImageView) holder.getView(R.id.iv_icon));
        // Online rows use the online dot and hide the cover over the avatar. Any other status
        // value shows the offline dot and the cover.
        if (employeeBean.getOnlineStatus() == EnumUtil.LineStatusEnum.ONLINE.status) {
            // 在线
            holder.setImageResource(R.id.iv_online, R.drawable.iv_online_shape);
            holder.setVisible(R.id.iv_cover, false);
        } else {
            // 离线
            holder.setImageResource(R.id.iv_online, R.drawable.iv_offline_shape);
            holder.setVisible(R.id.iv_cover, true);
        }
        holder.setText(R.id.tv_name, CommonUtils.formatName(employeeBean.getName()));
        employeeBean.getServiceName();
        // A null or empty ability string becomes "", so the job text is always overwritten.
        String powerStr = employeeBean.getAblityStr();
        // 技能
        holder.setText(R.id.tv_job, TextUtils.isEmpty(powerStr) ? "" : powerStr);
        // 处理中的工单数量
        if (employeeBean.getDealNum() > 0) {
            // With a deal count of 3, "3" is put into the reassign_deal_number format string. A
            // count of 0 or below hides the status text.
            holder.setVisible(R.id.tv_status, true);
            holder.setText(R.id.tv_status, String.format(getContext().getString(R.string.reassign_deal_number), String.valueOf(employeeBean.getDealNum())));
        } else {
            holder.setVisible(R.id.tv_status, false);
        }
        // 分割线
        holder.setVisible(R.id.view_line, holder.getLayoutPosition() != getData().size() - 1);
    }
}
