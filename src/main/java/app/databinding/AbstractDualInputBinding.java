/*
 * Holds typed references to a screen's two included input rows and its included toolbar, so
 * callers reach them without view lookups. A concrete subclass finds the views in the inflated
 * layout and hands them to the constructor. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding before storing the fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDualInputBinding extends ViewDataBinding {
    public final app.databinding.IconTextItemBaseBinding topInput;
    public final app.databinding.IconTextItemBaseBinding bottomInput;
    public final app.databinding.ToolbarBinding toolbar;
    public AbstractDualInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSuggest
        , android.widget.FrameLayout flLateNight
        , app.databinding.IconTextItemBaseBinding topInput
        , app.databinding.IconTextItemBaseBinding bottomInput
        , androidx.recyclerview.widget.RecyclerView rvReason
        , android.widget.ScrollView scrollView
        , app.databinding.ToolbarBinding toolbar
        , android.widget.TextView tvInputLimit
        , android.widget.TextView tvSummit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topInput = topInput;
        this.bottomInput = bottomInput;
        this.toolbar = toolbar;
    }
}
