/*
 * Builds the rows of an event detail list from a mixed list of beans, each bean choosing its row
 * through getItemType. The constructor ties each type to its layout before any row is bound.
 * convert then casts the item to the bean class of its type and fills that layout's views. The tag
 * flow and the two nested lists, pictures and logs, get a new adapter on each bind.
 */
package adapter;

import android.app.Activity;
import android.support.v4.media.VisibilityUtilsKt;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.loganservice.employee.R;
import com.mitano.employee.bean.EventDetailBaseDetailBean;
import com.mitano.employee.bean.EventDetailEventDescriptionBean;
import com.mitano.employee.bean.EventDetailLogBean;
import com.mitano.employee.bean.EventDetailLogsBean;
import com.mitano.employee.bean.EventDetailReportBean;
import com.mitano.employee.bean.EventDetailWorkerOrderBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import app.adapter.GridImageAdapter;
import app.adapter.MultiItemAdapter;
import app.adapter.WorkOrderTagAdapter;
import app.util.AppHelper;

/**
 * The event detail list (despite its name an adapter): base detail 100, report 101, description
 * 102, logs 103 (the first three, with tv_more_logs as child click) and one row per worker order
 * 104.
 */
public class ColleagueSearchFragment extends BaseMultiItemQuickAdapter {
    public final Activity activity;

    /**
     * Types and layouts must be registered before the list is shown so that every getItemType
     * value of the data finds a layout.
     */
    public ColleagueSearchFragment(Activity activity, List<MultiItemEntity> data) {
        super(data);
        addItemType(100, R.layout.item_event_base_detail);
        addItemType(101, R.layout.item_event_report_info);
        addItemType(102, R.layout.item_event_detail_description);
        addItemType(103, R.layout.item_event_log);
        addItemType(104, R.layout.item_event_worker_order);
        // Registering tv_more_logs sends taps on that view to the adapter's child-click listener
        // instead of the row click.
        addChildClickViewIds(R.id.tv_more_logs);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // Each case casts item to the bean class of its type, so a bean must report the type that
        // matches its class.
        switch (((MultiItemEntity) item).getItemType()) {
            case 100: {
                EventDetailBaseDetailBean bean = (EventDetailBaseDetailBean) item;
                // A missing status or priority shows as empty text instead of dereferencing null
                // for its name.
                holder.setText(R.id.tv_type_name, bean.getStatus() == null ? "" : bean.getStatus().name);
                holder.setText(R.id.tv_priority, bean.getPriorityLevel() == null ? "" : bean.getPriorityLevel().name);
                holder.setText(R.id.tv_end_time, AppHelper.formatDateTime(bean.getReportTime(), true));
                holder.setText(R.id.tv_location, bean.getLocation());
                // The tag flow gets an adapter only when the bean has a tag list.
                if (bean.getTagList() != null) {
                    ((TagFlowLayout) holder.getView(R.id.tfl_tags)).setAdapter(new WorkOrderTagAdapter(getContext(), bean.getTagList(), 0));
                }
                break;
            }
            case 101: {
                EventDetailReportBean bean = (EventDetailReportBean) item;
                holder.setText(R.id.tv_report_name, bean.getReportCustomerName());
                holder.setText(R.id.tv_report_phone, bean.getReportCustomerMobile());
                break;
            }
            case 102: {
                EventDetailEventDescriptionBean bean = (EventDetailEventDescriptionBean) item;
                holder.setText(R.id.tv_description, bean.getDescription());
                if (bean.getPictureList() != null) {
                    // Each picture string goes with this list to VisibilityUtilsKt.addImageBean,
                    // and the grid adapter receives the resulting list.
                    ArrayList<Object> pictures = new ArrayList<>();
                    for (String picture : bean.getPictureList()) {
                        VisibilityUtilsKt.addImageBean(picture, pictures);
                    }
                    RecyclerView grid = holder.getView(R.id.rl_event_description);
                    grid.setAdapter(new GridImageAdapter(pictures));
                    // The grid has three columns, so seven pictures fill rows of 3, 3 and 1.
                    grid.setLayoutManager(new GridLayoutManager(getContext(), 3));
                }
                break;
            }
            case 103: {
                EventDetailLogsBean bean = (EventDetailLogsBean) item;
                List<EventDetailLogBean> logs = new ArrayList<>();
                // Only the first three logs are copied: 5 logs give 3 rows, 2 logs give 2, and an
                // empty list gives none. The bean keeps its full list.
                for (int i = 0; i < 3 && i < bean.getLogList().size(); i++) {
                    logs.add(bean.getLogList().get(i));
                }
                RecyclerView list = holder.getView(R.id.rv_list);
                list.setAdapter(new MultiItemAdapter(R.layout.item_work_order_one_log, logs, 2));
                list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                break;
            }
            // Type 104 is the only registered type left, so the worker-order bean is bound here.
            default: {
                EventDetailWorkerOrderBean bean = (EventDetailWorkerOrderBean) item;
                holder.setText(R.id.tv_status, bean.getStatus() == null ? "" : bean.getStatus().name);
                holder.setText(R.id.tv_dispose_name, bean.getDisposeEmployeeName());
                holder.setText(R.id.tv_dispose_phone, bean.getDisposeEmployeePhone());
                holder.setText(R.id.tv_end_time, AppHelper.formatDateTime(bean.getEndDate(), true));
                break;
            }
        }
    }
}
