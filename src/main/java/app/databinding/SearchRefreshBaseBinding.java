/*
 * Holds a ClearEditText search field, a RecyclerView and a SwipeRefreshLayout as public final
 * fields. The constructor first lets ViewDataBinding record the component, root and local field
 * count, then stores the views, so the fields are set before any subclass code after its super
 * call.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitano.employee.widget.ClearEditText;

public abstract class SearchRefreshBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final ClearEditText searchInput;

    public SearchRefreshBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                    ClearEditText searchInput2, LinearLayout toolbar2,
                                    RecyclerView recyclerView2, SwipeRefreshLayout refreshLayout2) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput2;
        this.recyclerView = recyclerView2;
        this.refreshLayout = refreshLayout2;
    }
}
