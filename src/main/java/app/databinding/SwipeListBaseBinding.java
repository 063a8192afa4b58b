/*
 * Holds a RecyclerView, a SwipeRefreshLayout and a TextView named emptyText for subclasses mapped
 * from a layout. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding. It stores the RecyclerView received as contentRv under the field name
 * recyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyText;

    public SwipeListBaseBinding(Object bindingComponent,
                                View root,
                                int localFieldCount,
                                RecyclerView contentRv,
                                SwipeRefreshLayout refreshLayout,
                                TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = contentRv;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
}
