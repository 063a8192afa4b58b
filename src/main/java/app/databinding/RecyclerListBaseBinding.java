/*
 * Abstract base that stores a RecyclerView, a nested ToolbarBinding called content, a TextView and
 * the root ConstraintLayout. The constructor hands the component, root and local field count to
 * ViewDataBinding, then assigns each argument to the field with its name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final ToolbarBinding content;

    public final TextView emptyText;

    public final ConstraintLayout rootLayout;


    public RecyclerListBaseBinding(Object bindingComponent, View root, int localFieldCount,
        RecyclerView recyclerView, ToolbarBinding content, TextView emptyText,
        ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.content = content;
        this.emptyText = emptyText;
        this.rootLayout = rootLayout;
    }
}
