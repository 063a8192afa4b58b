/*
 * Runs one of two deferred actions chosen by kind: kind 0 reloads a WorkOrderFragment's orders,
 * and any other kind registers an AbstractLifecycle's observer.
 */
package app.workorder;

import com.rxjava.rxlife.AbstractLifecycle;

// 按类型执行的任务：重新加载工单或处理生命周期绑定
public final class ViewUpdateRunnable implements Runnable {
    private final int kind; // 操作类型标识
    private final Object target; // 目标对象

    public ViewUpdateRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target's type must match the kind, or the cast fails.
        switch (kind) {
            case 0: // 重新加载工单列表
                ((WorkOrderFragment) target).loadOrders();
                break;
            default:
                ((AbstractLifecycle) target).addObserver();
        }
    }
}
