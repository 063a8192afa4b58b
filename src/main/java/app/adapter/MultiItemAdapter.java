/*
 * Adapter whose viewType, fixed at construction, decides how convert casts each item and which
 * views it fills. The values are 0 for a complaint event description, 1 for an emergency event, 2
 * for a log timeline row, 3 and 5 for a community name, 4 for a material count, and any other
 * value for a meter record. Items are held as plain Object, so the data must contain only the type
 * matching viewType, or the cast throws ClassCastException. The single-argument constructor uses
 * the item_meter layout with viewType 6, which reaches the meter branch. Implementing
 * LoadMoreModule lets the library attach load-more paging.
 */
package app.adapter;

import android.support.v4.media.MiscUtils;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.ComplaintDetailEventDescriptionBean;
import com.mitano.employee.bean.EventDetailLogBean;
import com.mitano.employee.bean.MaterialStatisticBean;
import com.mitano.employee.db.entity.MeterRecordEntity;
import com.mitano.employee.model.response.EmergencyModel;
import app.util.AppHelper;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * 一个类型的只有一个的可以用这个，或者要用多种item type,那么在convert 里判断
 */
public class MultiItemAdapter extends BaseQuickAdapter<Object, BaseViewHolder> implements LoadMoreModule {
    /**
     * Read by both convert and bindCommunity. It is final, so one adapter instance never switches
     * branch.
     */
    public final int viewType;
    /**
     * The layout must contain the view ids that the branch selected by viewType sets.
     */
    public MultiItemAdapter(int layoutResId, List data,int viewType) {
        super(layoutResId, data);
        this.viewType = viewType;
    }

    public MultiItemAdapter(List data) {
        super(R.layout.item_meter, data);
        viewType = 6;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {

        switch (viewType) {
            case 0:
                ComplaintDetailEventDescriptionBean eventDescriptionBean = (ComplaintDetailEventDescriptionBean) item;
                helper.setText(R.id.tv_description, "来电时间：" + eventDescriptionBean.getTelTime());
                helper.setText(R.id.tel_time, "客户房产：" + eventDescriptionBean.getCusHouse());
                helper.setText(R.id.cus_house, "服务请求人：" + eventDescriptionBean.getCusName());
                helper.setText(R.id.cus_name, "联系电话：" + eventDescriptionBean.getCusPhone());
                helper.setText(R.id.cus_phone, "投诉内容：" + eventDescriptionBean.getDescription());
                break;
            case 1:
                EmergencyModel bean= (EmergencyModel) item;
                helper.setText(R.id.tv_name,bean.getEventRecord());
                helper.setText(R.id.community_name,"项目："+bean.getCommunityName());
                helper.setText(R.id.emergency_time,bean.getOccurTime());
                helper.setText(R.id.tag_name,bean.getEventTypeName());
                // Only an exactly empty level name hides the level tag. Any other value is shown.
                if(!"".equals(bean.getEventLevelName())){
                    helper.getView(R.id.level_name).setVisibility(View.VISIBLE);
                    helper.setText(R.id.level_name,bean.getEventLevelName());
                }else{
                    helper.getView(R.id.level_name).setVisibility(View.GONE);
                }
                break;
            case 2:
                EventDetailLogBean bodyBean = (EventDetailLogBean) item;
                helper.setText(R.id.tv_log_content, bodyBean.getContent());
                helper.setText(R.id.tv_log_time, AppHelper.formatDate(bodyBean.getCreatedTime(), "yyyy-MM-dd HH:mm"));

                // Runs before the position checks, which only hide the top or bottom line or
                // recolour the circle. A reused holder therefore starts from the state that
                // MiscUtils.resetTimeline leaves.
                MiscUtils.resetTimeline(helper);
                // With three logs, row 0 hides its top line and gets the red circle, and row 2
                // hides its bottom line. Row 1 keeps both lines.
                if (helper.getLayoutPosition() == 0) {//第一行
                    helper.setVisible(R.id.view_line, false);//上面的线
                    helper.setBackgroundResource(R.id.view_circle, R.drawable.circle_red);
                } else if (helper.getLayoutPosition() == getData().size() - 1) {//底部一行
                    helper.setVisible(R.id.view_line_bottom, false);//底下的线
                }
                // With one log, row 0 matches the first test, so the last-row branch above is
                // skipped. This check hides the bottom line in that case.
                if (getData().size() == 1) {//只有一行的隐藏 底下的线
                    helper.setVisible(R.id.view_line_bottom, false);
                }
                break;
            case 3:
            case 5:
                bindCommunity(helper, (CommunityBean) item);
                break;
            case 4:
                MaterialStatisticBean materialStatisticBean = (MaterialStatisticBean) item;
                helper.setText(R.id.tv_material_name,materialStatisticBean.materialName);
                helper.setText(R.id.tv_count,"X"+materialStatisticBean.allCount);
                break;
            default:
                MeterRecordEntity meterRecordEntity = (MeterRecordEntity) item;
                helper.setEnabled(R.id.ivRight, true);
                helper.setEnabled(R.id.btnRead, false);
                helper.setEnabled(R.id.tvCurrentNum, true);
                // Appending an empty string turns the reading into text for setText.
                helper.setText(R.id.tvCurrentNum, meterRecordEntity.readingCurrentCommit + "");
                helper.setText(R.id.tvMeterNo, meterRecordEntity.meterNo);
                helper.setText(R.id.tvMeterType, meterRecordEntity.feeTypeDesc);
                helper.setText(R.id.tvMeterName, "名称：" + meterRecordEntity.meterName);
                helper.setText(R.id.tvMeterLocation, "位置：" + meterRecordEntity.installationSite);
                break;

        }


    }

    /**
     * convert calls this only with viewType 3 or 5. With 3 the name goes into tv_item_name,
     * otherwise into tv_item, so the two layouts use different ids.
     */
    public void bindCommunity(BaseViewHolder holder, CommunityBean item) {
        switch (viewType) {
            case 3:
                holder.setText(R.id.tv_item_name, item.getCommunityName());
                break;
            default:
                holder.setText(R.id.tv_item, item.getCommunityName());
                break;
        }
    }
}
