/*
 * Holds two references for a list layout in fields typed Object, so either constructor can fill
 * them. The first stores a RecyclerView and a ToolbarBinding, the second stores plain views, and
 * readers must cast to whatever their constructor supplied.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListNextBaseBinding extends ViewDataBinding {

    public final Object recyclerView;

    public final Object toolbar;

    public ListNextBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView2, ToolbarBinding toolbar2, TextView tvNext) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView2;
        this.toolbar = toolbar2;
    }

    public ListNextBaseBinding(Object bindingComponent, View root, int localFieldCount, View canvas, TextView tvNext, View contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = canvas;
        this.toolbar = contentLayout;
    }
}
