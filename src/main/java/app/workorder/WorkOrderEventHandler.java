/*
 * Groups the work order list fragment's callbacks in one class, with kind choosing the behaviour
 * inside each interface method. LiveData values either end a load, showing an empty view or a
 * toast, or set the fragment's entryType, which WorkOrderListHandler compares with the list size
 * to decide on paging. RxJava events refresh the adapter or reload orders, and the click action
 * asks for camera permission before scanning.
 */
package app.workorder;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rx.functions.Action1;
import app.common.ToastUtils2;
import app.databinding.WorkOrderListBaseBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.EnumUtil;

// 工单列表页的事件处理器，按kind区分不同回调
public final class WorkOrderEventHandler implements
        Action1, SwipeRefreshLayout.OnRefreshListener, // 点击回调和下拉刷新监听
        androidx.lifecycle.Observer, Consumer { // LiveData观察者和RxJava结果处理器

    private final WorkOrderFragment owner; // 所属Fragment
    private final int kind; // 当前处理的回调类型标识

    public WorkOrderEventHandler(WorkOrderFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object t) { // 数据变更回调
        // Kind 2 expects a String message; every other kind expects an Integer that becomes
        // entryType.
        switch (kind) {
            case 2: handleTotalData((String) t); break; // 处理加载结果消息
            default: handleEntryStateChange((Integer) t); break; // 更新工单总数
        }
    }

    @Override
    public void accept(Object t) { // 结果处理回调
        switch (kind) {
            case 3: owner.adapter.notifyDataSetChanged(); break; // 刷新适配器数据
            case 4: owner.loadOrders(); break; // 加载订单列表
            case 5: owner.loadOrders(); break; // 加载订单列表
            // Kinds other than 3, 4 and 5 reload on the activity's UI thread through
            // ViewUpdateRunnable kind 0.
            default: executeOnUiThread(); break; // UI线程异步处理
        }
    }

    @Override
    public void onRefresh() { // 下拉刷新触发
        owner.loadOrders();
        owner.viewModel.loadStatistics(); // 触发数据刷新
        owner.updateButtonVisibility(); // 更新按钮可见性
    }

    @Override
    public void call(Object param) { // 申请相机权限后进入扫码
        // Each permission result is handed to QrScanSubscriber, which receives the fragment.
        new RxPermissions(owner).requestEach("android.permission.CAMERA").subscribe(new QrScanSubscriber(owner));
    }

    // ====== 私有辅助方法 ======
    private void handleTotalData(String message) {
        WorkOrderFragment host = owner;
        ((WorkOrderListBaseBinding) host.binding).refreshLayout.setRefreshing(false);
        host.adapter.getLoadMoreModule().loadMoreComplete();

        if (host.orders.isEmpty()) {
            host.adapter.setList(host.orders);
            host.adapter.setEmptyView(host.errorView);
        } else if (MainActivity.selectedTab == EnumUtil.MainTabEnum.WORK_ORDER.ordinal()) {
            ToastUtils2.showToast(host.getContext(), message);
        }
    }

    private void executeOnUiThread() {
        owner.getActivity().runOnUiThread(new ViewUpdateRunnable(owner, 0));
    }

    private void handleEntryStateChange(Integer entryType) {
        owner.entryType = entryType; // 保存工单总数
    }
}
