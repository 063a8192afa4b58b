/*
 * Builds the emergency event detail page as a multi-type list. convert casts each item to the bean
 * class that goes with its item type, then fills that section. Some sections get nested adapters
 * of their own: tag chips, three-column picture grids, or short previews of the event and update
 * logs. Taps on the "more" links inside a section are passed to setOnItemChildClick, so a listener
 * set on this adapter receives them together with the row's data index.
 */
package app.adapter;

import android.app.Activity;
import android.support.v4.media.VisibilityUtilsKt;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;
import com.mitano.employee.bean.ComplaintEventDetailLogBean;
import com.mitano.employee.bean.ComplaintEventDetailLogsBean;
import com.mitano.employee.bean.EmergencResultDescriptionBean;
import com.mitano.employee.bean.EmergencyEventDetailBaseDetailBean;
import com.mitano.employee.bean.EmergencyEventDetailEventDescriptionBean;
import com.mitano.employee.bean.EmergencyUpdateInfoLogBean;
import com.mitano.employee.bean.EmergencyUpdateInfoLogsBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import androidx.core.content.ContextCompat;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Sections of an emergency event detail page, one row per MultiItemEntity. The item type selects the
 * layout registered in the constructor.
 */
public class EmergencyDetailAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Set once in the constructor and handed to every EmergencyUpdateLogAdapter created for type
     * 109 rows.
     */
    public Activity activity;

    public EmergencyDetailAdapter(Activity activity, List<MultiItemEntity> data) {
        super(data);
        // These codes must equal getItemType() of the beans in the data list. 100 is the base
        // detail, 102 the event description, 103 the result description, 104 the log preview and
        // 109 the update-info preview. Types 106 to 108 are bound in convert, but only the five
        // codes listed here get layouts in this constructor.
        addItemType(100, R.layout.item_emergency_base_detail);
        addItemType(102, R.layout.item_emergency_detail_description);
        addItemType(103, R.layout.item_emergency_result_description);
        addItemType(104, R.layout.item_emergency_log);
        addItemType(109, R.layout.item_emergency_update_log);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        MultiItemEntity mediaItem = (MultiItemEntity) item;
        switch (mediaItem.getItemType()) {
            case 100: {
                EmergencyEventDetailBaseDetailBean emergencyEventDetailBaseDetailBean = (EmergencyEventDetailBaseDetailBean) item;
                // This adapter shows only the bean's tags. It is replaced below when a priority
                // level exists. A null level is not equal to "", so null also takes that path and
                // is appended.
                WorkOrderTagAdapter workOrderTagAdapter = new WorkOrderTagAdapter(getContext(), emergencyEventDetailBaseDetailBean.getTagList(), 0);
                if (!"".equals(emergencyEventDetailBaseDetailBean.getPriorityLevel())) {
                    List<String> list = emergencyEventDetailBaseDetailBean.getTagList();
                    // A copy, so the bean's own tags do not grow by one level on every bind.
                    list = new ArrayList<>(list);
                    list.add(emergencyEventDetailBaseDetailBean.getPriorityLevel());
                    workOrderTagAdapter = new WorkOrderTagAdapter(getContext(), list, 0);
                }
                TagFlowLayout tagFlowLayout = (TagFlowLayout) holder.getView(R.id.tfl_tags);
                tagFlowLayout.setAdapter(workOrderTagAdapter);

                holder.setText(R.id.tv_create_time_content, emergencyEventDetailBaseDetailBean.getOccurTime());
                holder.setText(R.id.tv_report_time_content, emergencyEventDetailBaseDetailBean.getReportTime());
                holder.setText(R.id.tv_evnet_type_content, emergencyEventDetailBaseDetailBean.getEventTypeName());
                holder.setText(R.id.tv_evnet_level_content, emergencyEventDetailBaseDetailBean.getPriorityLevel());
                holder.setText(R.id.tv_region_content, emergencyEventDetailBaseDetailBean.getRegionName());
                holder.setText(R.id.tv_service_content, emergencyEventDetailBaseDetailBean.getServiceName());
                holder.setText(R.id.tv_community_content, emergencyEventDetailBaseDetailBean.getCommunityName());

                holder.setText(R.id.tv_type_name, emergencyEventDetailBaseDetailBean.getEventTypeName());
                // EXAMINING gives a green dot, PENDING and HAS_CLOSED give orange, and
                // HAS_DISPOSED gives gray.
                switch (emergencyEventDetailBaseDetailBean.getStatus()) {
                    case EXAMINING:
                        holder.getView(R.id.view_status_spot).setBackgroundResource(R.drawable.circle_green);
                        break;
                    case PENDING:
                    case HAS_CLOSED:
                        holder.getView(R.id.view_status_spot).setBackgroundResource(R.drawable.circle_orange);
                        break;
                    case HAS_DISPOSED:
                        holder.getView(R.id.view_status_spot).setBackgroundResource(R.drawable.circle_gray);
                        break;
                    default:
                        // Any other status leaves convert here. The type name then keeps the
                        // colour it had from an earlier bind, and the dot keeps its background.
                        return;
                }

                holder.setTextColor(R.id.tv_type_name, ContextCompat.getColor(getContext(), R.color.text_red));
            }
            break;
            case 102: {
                EmergencyEventDetailEventDescriptionBean descriptionBean = (EmergencyEventDetailEventDescriptionBean) item;
                holder.setText(R.id.tv_description, descriptionBean.getDescription());
                // Each URL becomes one image item through addImageBean, and a new three-column
                // grid adapter is attached on every bind. When the list is null, the RecyclerView
                // keeps whatever adapter it already had.
                if (descriptionBean.getPictureList() != null) {
                    ArrayList<MultiItemEntity> items = new ArrayList<>();
                    for (String picture : descriptionBean.getPictureList()) {
                        VisibilityUtilsKt.addImageBean(picture, items);
                    }
                    BaseQuickAdapter adapter = new GridImageAdapter(items);
                    RecyclerView rlEventDescription = (RecyclerView) holder.getView(R.id.rl_event_description);
                    rlEventDescription.setAdapter(adapter);
                    rlEventDescription.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    adapter.setOnItemChildClickListener(new MultiActionCallback(this, adapter, 1));
                }
            }
            break;
            case 103: {
                EmergencResultDescriptionBean descriptionBean = (EmergencResultDescriptionBean) item;
                holder.setText(R.id.tv_description, descriptionBean.getDescription());
                if (descriptionBean.getPictureList() != null) {
                    ArrayList<MultiItemEntity> items = new ArrayList<>();
                    for (String picture : descriptionBean.getPictureList()) {
                        VisibilityUtilsKt.addImageBean(picture, items);
                    }
                    BaseQuickAdapter adapter = new GridImageAdapter(items);
                    RecyclerView rlEventDescription = (RecyclerView) holder.getView(R.id.rl_event_description);
                    rlEventDescription.setAdapter(adapter);
                    rlEventDescription.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    adapter.setOnItemChildClickListener(new ActionCallback(this, adapter, 1));
                }
            }
            break;
            case 104: {
                ComplaintEventDetailLogsBean logsBean = (ComplaintEventDetailLogsBean) item;
                List<ComplaintEventDetailLogBean> logsList = new ArrayList<>();
                // At most the first three log entries are previewed. A list of 5 shows 3, a list
                // of 2 shows 2, and an empty list shows an empty preview.
                for (int i = 0; i < 3 && i < logsBean.getLogList().size(); i++) {
                    logsList.add(logsBean.getLogList().get(i));
                }
                ComplaintLogAdapter logAdapter = new ComplaintLogAdapter(R.layout.item_emergency_order_one_log, logsList, getContext());
                RecyclerView rvList = (RecyclerView) holder.getView(R.id.rv_list);
                rvList.setAdapter(logAdapter);
                rvList.setLayoutManager(new LinearLayoutManager(getContext(), GridLayoutManager.VERTICAL, false));
                // The position is computed when the view is tapped, not when it is bound.
                // Subtracting the header count turns the adapter position into a data index, so it
                // stays correct if rows moved since binding.
                holder.getView(R.id.tv_more_logs).setOnClickListener(v -> setOnItemChildClick(v, holder.getAdapterPosition() - getHeaderLayoutCount()));
            }
            break;
            case 106: {
                EmergencyEventDetailBaseDetailBean detailBaseDetailBean = (EmergencyEventDetailBaseDetailBean) item;
                // Types 106, 107 and 108 reuse the base detail bean to show one label/value pair:
                // region, service center or community.
                holder.setText(R.id.tv_category_name, getContext().getString(R.string.emergency_region_name));
                holder.setText(R.id.tv_report_name, detailBaseDetailBean.getRegionName());
            }
            break;
            case 107: {
                EmergencyEventDetailBaseDetailBean detailBaseDetailBean = (EmergencyEventDetailBaseDetailBean) item;
                holder.setText(R.id.tv_category_name, getContext().getString(R.string.emergency_service_center));
                holder.setText(R.id.tv_report_name, detailBaseDetailBean.getServiceName());
            }
            break;
            case 108: {
                EmergencyEventDetailBaseDetailBean detailBaseDetailBean = (EmergencyEventDetailBaseDetailBean) item;
                holder.setText(R.id.tv_category_name, getContext().getString(R.string.emergency_community));
                holder.setText(R.id.tv_report_name, detailBaseDetailBean.getCommunityName());
            }
            break;
            case 109: {
                EmergencyUpdateInfoLogsBean logsBean = (EmergencyUpdateInfoLogsBean) item;
                List<EmergencyUpdateInfoLogBean> logsList = new ArrayList<>();
                // Only the first update entry is previewed. An empty list yields an empty preview.
                for (int i = 0; i < 1 && i < logsBean.getLogList().size(); i++) {
                    logsList.add(logsBean.getLogList().get(i));
                }
                // The update log adapter needs the Activity, not just the getContext().
                EmergencyUpdateLogAdapter updateLogAdapter = new EmergencyUpdateLogAdapter(activity, R.layout.item_emergency_updateinfo_log, logsList);
                RecyclerView rvList = (RecyclerView) holder.getView(R.id.rv_list);
                rvList.setAdapter(updateLogAdapter);
                rvList.setLayoutManager(new LinearLayoutManager(getContext(), GridLayoutManager.VERTICAL, false));
                // Same tap forwarding as the log section, with the position counted from the data
                // list.
                holder.getView(R.id.tv_more_updateInfos).setOnClickListener(v -> setOnItemChildClick(v, holder.getAdapterPosition() - getHeaderLayoutCount()));
            }
            break;
            default:
                break;
        }
    }
}
