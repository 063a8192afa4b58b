/*
 * One adapter class serves several simple lists. The type given at construction decides, for every
 * row, which class the item is cast to and which views are filled. Type 0 is an emergency log
 * timeline, 1 a building name, 2 a second-level event type with an arrow, and 3 a stored work
 * order log timeline. Type 4 is a plain search string, and any other value is a service-ranking
 * row. The caller must pass data of the matching class and a layout holding that branch's view
 * ids; otherwise the cast throws ClassCastException.
 */
package app.adapter;

import android.support.v4.media.MiscUtils;
import android.view.View;
import android.widget.ImageView;

import com.loganservice.employee.R;
import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.bean.EmergencyEventDetailLogBean;
import com.mitano.employee.bean.EventSecondTypeBean;
import com.mitano.employee.db.entity.WorkOrderLogEntity;
import com.mitano.employee.model.response.ServiceRankingModel;

import java.util.List;

import app.common.ImageLoader;
import app.util.AppHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GenericTypeAdapter extends BaseQuickAdapter {

    /**
     * Final, so one instance always binds every row in the same way.
     */
    public final int type;

    public GenericTypeAdapter(int layoutResId, List data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        switch (type) {
            case 0: {
                EmergencyEventDetailLogBean detailLogBean = (EmergencyEventDetailLogBean) item;
                holder.setText(R.id.tv_log_content, detailLogBean.getContent());
                holder.setText(R.id.tv_log_time, detailLogBean.getCreatedTime());
                // The position checks below run after this helper, so their changes are the last
                // ones applied to the row.
                MiscUtils.resetTimeline(holder);
                // The first row hides the upper line and gets a red circle, and the last row hides
                // the lower line. In a one-item list, position 0 takes the first branch, so the
                // else-if never runs. The separate size check then hides the lower line for that
                // single row as well.
                if (holder.getLayoutPosition() == 0) {
                    holder.setVisible(R.id.view_line, false);
                    holder.setBackgroundResource(R.id.view_circle, R.drawable.circle_red);
                } else if (holder.getLayoutPosition() == getData().size() - 1) {
                    holder.setVisible(R.id.view_line_bottom, false);
                }
                if (getData().size() == 1) {
                    holder.setVisible(R.id.view_line_bottom, false);
                }
            }
            break;
            case 1: {
                BuildingBean buildingBean = (BuildingBean) item;
                holder.setText(R.id.tv_item_name, buildingBean.getBuildingName());
            }
            break;
            case 2: {
                EventSecondTypeBean typeBean = (EventSecondTypeBean) item;
                holder.setText(R.id.tv_item_name, typeBean.getTypeName());
                // Both views are set on every bind, so a recycled row always hides the info text
                // and shows the arrow.
                holder.getView(R.id.tv_item_info).setVisibility(View.GONE);
                holder.getView(R.id.iv_arrow).setVisibility(View.VISIBLE);
            }
            break;
            case 3: {
                WorkOrderLogEntity detailLogBean = (WorkOrderLogEntity) item;
                holder.setText(R.id.tv_log_content, detailLogBean.description);
                // The stored time is formatted with the pattern "yyyy-MM-dd HH:mm".
                holder.setText(R.id.tv_log_time, AppHelper.formatDate(detailLogBean.time, "yyyy-MM-dd HH:mm"));
                MiscUtils.resetTimeline(holder);
                // Same timeline rules as type 0, applied to work order log entities.
                if (holder.getLayoutPosition() == 0) {
                    holder.setVisible(R.id.view_line, false);
                    holder.setBackgroundResource(R.id.view_circle, R.drawable.circle_red);
                } else if (holder.getLayoutPosition() == getData().size() - 1) {
                    holder.setVisible(R.id.view_line_bottom, false);
                }
                if (getData().size() == 1) {
                    holder.setVisible(R.id.view_line_bottom, false);
                }
            }
            break;
            case 4: {
                String searchName = (String) item;
                holder.setText(R.id.tv_content, searchName);
            }
            break;
            // Reached for any type outside 0 to 4, for example 5 or -1. The integer rank is turned
            // into text, and the code is shown after the "工号：" prefix.
            default: {
                ServiceRankingModel serviceRankingModel = (ServiceRankingModel) item;
                holder.setText(R.id.tv_rank, String.valueOf(serviceRankingModel.getRanking()));
                holder.setText(R.id.tv_name, serviceRankingModel.getName());
                holder.setText(R.id.tv_job, "工号：" + serviceRankingModel.getCode());
                holder.setText(R.id.tv_score, serviceRankingModel.getScore());
                ImageLoader.loadTransformedImage(serviceRankingModel.getIconUrl(), R.mipmap.ic_default_avatar, (ImageView) holder.getView(R.id.iv_icon));
            }
            break;
        }
    }
}
