/*
 * Another set of work order list callbacks sharing one kind field. List data replaces the
 * fragment's orders, posts the count in DOING status on RxBus event 40, and enables load-more only
 * for a full page below the entryType total. Statistics update two tab badges and post a combined
 * count on event 63. Item clicks open the detail page, the action opens the all-orders page, and
 * RxJava events trigger reloads.
 */
package app.workorder;

import android.content.Intent;
import android.view.View;

import rx.functions.Action1;
import app.common.RxBus;
import app.databinding.WorkOrderListBaseBinding;
import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitano.employee.bean.OrderStatisticsBean;
import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.kt.ui.ActionRunnable;
import com.mitano.employee.ui.workorder.AllWorkActivity;
import com.mitano.employee.ui.workorder.WorkOrderDetailActivity;
import com.mitano.employee.utils.EnumUtil;

import java.util.List;
import com.chad.library.adapter.base.listener.OnItemClickListener;

// 工单列表页的事件处理器：整合多种回调接口实现
public final class WorkOrderListHandler implements 
    Action1, // 通用处理操作接口
    OnItemClickListener, // RecyclerView列表点击处理
    Consumer, // RxJava操作结果处理
    androidx.lifecycle.Observer { // LiveData数据变更观察者

    /**
     * A page is full at 16 items, and only a full page can enable loading more.
     */
    private static final int PAGE_SIZE = 16; // 每页工单数量

    private final WorkOrderFragment owner; // 所属Fragment，用于回调交互
    private final int kind; // 处理器类型标识，用于区分不同接口逻辑

    // 构造方法：初始化Fragment和处理器类型
    public WorkOrderListHandler(WorkOrderFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * The action ignores both its argument and kind.
     */
    @Override
    public void call(Object param) {
        // 跳转到全部工单页面
        owner.startActivity(new Intent(owner.getActivity(), AllWorkActivity.class));
    }

    @Override
    public void accept(Object t) {
        switch (kind) { // 根据操作类型执行不同回调方法
            case 2: // 重新加载数据并刷新UI
                owner.loadOrders();
                owner.viewModel.loadStatistics();
                owner.updateButtonVisibility();
                break;
            case 4: // 重新加载列表数据
                owner.loadOrders();
                break;
            case 5: // 重新加载列表数据
                owner.loadOrders();
                break;
            case 6: // 重新加载列表数据
                owner.loadOrders();
                break;
            default: // 在UI线程更新视图
                // Kinds not listed run an ActionRunnable with kind 1 on the activity's UI thread.
                owner.getActivity().runOnUiThread(new ActionRunnable(owner, 1));
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 列表项点击回调：启动工单详情页面
        WorkOrderDetailActivity.start(
            owner.getActivity(),
            EnumUtil.WorkOrderEntryEnum.OTHER,
            owner.orders.get(position).getWorkOrderType(),
            owner.orders.get(position).getWorkOrderNo()
        );
    }

    @Override
    public void onChanged(Object t) {
        switch (kind) { // 根据数据类型执行不同数据更新逻辑
            case 3: {
                // 统计信息：处理异常数和待确认数角标
                WorkOrderFragment host = owner;
                OrderStatisticsBean bean = (OrderStatisticsBean) t;
                // Counts above 99 are capped in the label, so 120 shows "99+" and 99 shows "99";
                // the badge is visible only for a positive count when the fragment has the
                // ability.
                String exceptionText = bean.getExceptionCount() > 99 ? "99+" : String.valueOf(bean.getExceptionCount());
                ((WorkOrderListBaseBinding) host.binding).tabsLayout.countText.setText(exceptionText);
                ((WorkOrderListBaseBinding) host.binding).tabsLayout.countText.setVisibility(
                    bean.getExceptionCount() > 0 && host.hasAbility() ? View.VISIBLE : View.GONE);
                String waitConfirmText = bean.getWaitConfirmCount() <= 99 ? String.valueOf(bean.getWaitConfirmCount()) : "99+";
                // The count posted on event 63 is the loaded orders plus the waiting-confirmation
                // and exception counts, e.g. 10 + (3 + 2) = 15.
                int badgeCount = host.orders.size() + (bean.getWaitConfirmCount() + bean.getExceptionCount());
                RxBus.instance.post(63, badgeCount);
                ((WorkOrderListBaseBinding) host.binding).tabsLayout.titleText.setText(waitConfirmText);
                ((WorkOrderListBaseBinding) host.binding).tabsLayout.titleText.setVisibility(
                    bean.getWaitConfirmCount() <= 0 || !host.hasWorkOrderPermission() ? View.GONE : View.VISIBLE);
                break;
            }
            default: {
                // 工单列表数据变更：更新列表和进行中数量
                WorkOrderFragment host = owner;
                List<WorkOrderBean> list = (List<WorkOrderBean>) t;
                ((WorkOrderListBaseBinding) host.binding).refreshLayout.setRefreshing(false);
                // The fragment's list is cleared and refilled from this emission alone, so a null
                // or empty list leaves it empty and shows the empty view.
                host.orders.clear();
                if (list != null && list.size() > 0) {
                    host.orders.addAll(list);
                }
                int doingCount = 0;
                for (WorkOrderBean bean : host.orders) {
                    if (bean.getStatus() == EnumUtil.WorkOrderStatusEnum.DOING) {
                        doingCount++;
                    }
                }
                RxBus.instance.post(40, doingCount);
                owner.adapter.setList(owner.orders); // 更新适配器数据
                if (owner.orders.isEmpty()) owner.adapter.setEmptyView(owner.emptyView); // 处理空状态
                // Load-more stays on only for a full page below the total: 16 items with entryType
                // 40 enables it, while 16 items with entryType 16, or 10 items, disables it.
                boolean hasMore = list != null
                    && list.size() == PAGE_SIZE // 判断是否满页
                    && owner.orders.size() < owner.entryType; // 判断是否有更多数据
                owner.adapter.getLoadMoreModule().loadMoreComplete(); // 完成加载更多
                owner.adapter.getLoadMoreModule().setEnableLoadMore(hasMore);
                break;
            }
        }
    }
}
