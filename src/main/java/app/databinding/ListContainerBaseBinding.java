/*
 * Abstract base for list container bindings that keeps the root LinearLayout as a field. Its two
 * constructors differ in the views they take: a RecyclerView and one TextView, or those plus a
 * View and a second TextView. Both pass the component, root and local field count to
 * ViewDataBinding and store only rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBaseBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;


    public ListContainerBaseBinding(Object bindingComponent, View root, int localFieldCount,
        LinearLayout rootLayout, RecyclerView recyclerView, View view, TextView tv_list_count,
        TextView tv_allocated_handled) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
    public ListContainerBaseBinding(Object bindingComponent, View root, int localFieldCount,
        LinearLayout rootLayout, RecyclerView recyclerView, TextView tv_list_count) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
