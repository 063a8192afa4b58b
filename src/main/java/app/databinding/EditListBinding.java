/*
 * Abstract view holder for an edit screen: an edit field, a list, an included toolbar binding and
 * two text views, stored as final fields by the constructor. A concrete subclass supplies these
 * views from its mapped view array and passes its observed-field count on to the data binding base
 * class.
 */
package app.databinding;

import android.view.View;

public abstract class EditListBinding
        extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.EditText editText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final app.databinding.ToolbarBinding toolbar;
    public final android.widget.TextView titleText;
    public final android.widget.TextView submitText;

    /**
     * _localFieldCount is handed unchanged to ViewDataBinding, which sizes its table of observed
     * fields from it; the views must come in exactly this parameter order.
     */
    public EditListBinding(Object _bindingComponent, View _root,
                           int _localFieldCount, android.widget.EditText editText, android.widget.FrameLayout flEdit,
                           androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ScrollView scrollView,
                           app.databinding.ToolbarBinding toolbar, android.widget.TextView titleText,
                           android.widget.TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.submitText = submitText;
    }
}
