/*
 * Abstract base that stores two side LinearLayouts, an included WorkOrderTabsBinding, a
 * RecyclerView and a SwipeRefreshLayout for WorkOrderListBinding2. The constructor passes the
 * component, root and local field count to ViewDataBinding and assigns the stored arguments to
 * their fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WorkOrderListBaseBinding extends ViewDataBinding {

    public final LinearLayout sideLeftPanel;

    public final LinearLayout sideRightPanel;

    public final WorkOrderTabsBinding tabsLayout;

    public final RecyclerView listView;

    public final SwipeRefreshLayout refreshLayout;


    /**
     * The NestedScrollView argument holds its place in the list but is not stored as a field.
     */
    public WorkOrderListBaseBinding(Object bindingComponent, View root, int localFieldCount,
        LinearLayout sideLeftPanel, LinearLayout sideRightPanel, WorkOrderTabsBinding tabsLayout,
        NestedScrollView scrollView, RecyclerView listView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.sideLeftPanel = sideLeftPanel;
        this.sideRightPanel = sideRightPanel;
        this.tabsLayout = tabsLayout;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }
}
