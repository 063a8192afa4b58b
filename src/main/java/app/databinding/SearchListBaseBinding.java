/*
 * Holds the ClearEditText search field, the RecyclerView and the included ToolbarBinding as public
 * final fields, set once by the constructor after ViewDataBinding's own setup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitano.employee.widget.ClearEditText;

public abstract class SearchListBaseBinding extends ViewDataBinding {

    public final ClearEditText searchInput;

    public final RecyclerView recyclerView;

    public final ToolbarBinding toolbar;


    public SearchListBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                 ClearEditText searchInput2, RecyclerView recyclerView2, ToolbarBinding toolbar2) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput2;
        this.recyclerView = recyclerView2;
        this.toolbar = toolbar2;
    }
}
