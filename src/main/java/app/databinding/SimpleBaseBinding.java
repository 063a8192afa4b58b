package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract half shared by EmptyListBinding (a text and an add view) and ToolbarOnlyBinding (the
 * included toolbar, kept in primary). Each constructor fills its own fields; the others stay null.
 */
public abstract class SimpleBaseBinding extends ViewDataBinding {
    public final TextView tvBlank;
    public final ConstraintLayout viewAdd;
    public final ViewDataBinding primary;

    public SimpleBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvBlank
        , ConstraintLayout viewAdd
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvBlank = tvBlank;
        this.viewAdd = viewAdd;
        this.primary = null;
    }

    public SimpleBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ToolbarBinding primary
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvBlank = null;
        this.viewAdd = null;
        this.primary = primary;
    }
}
