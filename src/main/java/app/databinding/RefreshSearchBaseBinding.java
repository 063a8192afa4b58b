/*
 * Holds the RecyclerView, the SwipeRefreshLayout, the included ToolbarBinding and the
 * ClearEditText search field as public final fields. The constructor only stores the given views
 * after passing the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitano.employee.widget.ClearEditText;

public abstract class RefreshSearchBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final ToolbarBinding toolbar;

    public final ClearEditText searchInput;

    public RefreshSearchBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                    RecyclerView recyclerView2, SwipeRefreshLayout refreshLayout2, ToolbarBinding toolbar2,
                                    ClearEditText searchInput2) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView2;
        this.refreshLayout = refreshLayout2;
        this.toolbar = toolbar2;
        this.searchInput = searchInput2;
    }
}
