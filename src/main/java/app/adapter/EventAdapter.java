/*
 * Binds one EventBean per row: a tag flow of its event types, the report time as yyyy-MM-dd HH:mm,
 * description, status name, priority label and background, and location. The status, mapped
 * through EnumUtil, then picks the dot drawable and the status text color. Implementing
 * LoadMoreModule opts the adapter into the library's load-more support.
 */
package app.adapter;

import com.loganservice.employee.R;
import com.mitano.employee.bean.EventBean;
import com.mitano.employee.utils.EnumUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.core.content.ContextCompat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.util.AppHelper;

import java.util.List;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class EventAdapter extends BaseQuickAdapter implements LoadMoreModule {
    /**
     * Replaced on every convert, so it only ever refers to the tag adapter of the row bound last.
     */
    public WorkOrderTagAdapter tagAdapter;

    public EventAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        EventBean eventBean = (EventBean) item;
        tagAdapter = new WorkOrderTagAdapter(getContext(), eventBean.getEventTypes(), 1);
        TagFlowLayout flowLayout = (TagFlowLayout) holder.getView(R.id.tfl_tags);
        flowLayout.setAdapter(tagAdapter);

        holder.setText(R.id.tv_time, AppHelper.formatDate(eventBean.getReportTime(),"yyyy-MM-dd HH:mm"));
        holder.setText(R.id.tv_description, eventBean.getDescription());

        EnumUtil.EventStatusEnum statusEnum = EnumUtil.getEventStatus(eventBean.getStatus());
        holder.setText(R.id.tv_type_name, statusEnum.name);
        holder.setText(R.id.tv_priority, eventBean.getPriority().name);
        holder.setBackgroundResource(R.id.tv_priority, eventBean.getPriority().bgRes);
        holder.setText(R.id.tv_report_location,eventBean.getLocation());

        // These zero values are never applied, because the default branch returns before the dot
        // and color are set.
        int dotId = 0;
        int textColorId = 0;

        switch (statusEnum) {
            case NOT_DISPOSE:
                dotId = R.drawable.circle_orange;
                textColorId = R.color.text_red;
                break;
            case DISPOSING:
                dotId = R.drawable.circle_green;
                textColorId = R.color.text_black;
                break;
            case HAS_DISPOSED:
                dotId = R.drawable.circle_gray;
                textColorId = R.color.text_gray;
                break;
            // For any status other than the three handled, convert returns early and leaves the
            // dot background and status text color as the recycled view last had them.
            default:
                return;
        }
        holder.getView(R.id.view_dot).setBackgroundResource(dotId);
        holder.setTextColor(R.id.tv_type_name, ContextCompat.getColor(getContext(),textColorId));
    }

}
