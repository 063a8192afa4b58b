/*
 * Base class holding a search list's input field, RecyclerView and SwipeRefreshLayout as final
 * fields set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitano.employee.widget.ClearEditText;

abstract public class SearchListBinding4 extends ViewDataBinding {

    public final ClearEditText searchInput;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Subclasses pass the four views in this order: input, search row, list, refresh layout.
     */
    public SearchListBinding4(Object bindingComponent, View root, int localFieldCount
        , ClearEditText searchInput
        , LinearLayout llSearch
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
