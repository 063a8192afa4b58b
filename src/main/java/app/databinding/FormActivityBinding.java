/*
 * Abstract binding for a form screen that exposes an input field, a divider, seven nested
 * icon-text row bindings, a list, a nested toolbar binding and two text views as public final
 * fields. A subclass locates these in its layout and passes them in parameter order; the
 * constructor forwards the binding basics to the superclass and stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Declares the callbacks abstractly, so only a subclass can be created.
 */
public abstract class FormActivityBinding extends ViewDataBinding {

    public final EditText inputEdit;
    public final View dividerView;
    /**
     * The header, footer and five row fields hold nested bindings rather than views, so their own
     * views are reached through them.
     */
    public final IconTextItemBaseBinding includeHeader;
    public final IconTextItemBaseBinding includeFooter;
    public final IconTextItemBaseBinding includeRow1;
    public final IconTextItemBaseBinding includeRow2;
    public final IconTextItemBaseBinding includeRow3;
    public final IconTextItemBaseBinding includeRow4;
    public final IconTextItemBaseBinding includeRow5;
    public final RecyclerView recyclerList;
    /**
     * Also a nested binding, for the toolbar.
     */
    public final ToolbarBinding toolbarBinding;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The `inputEditLayout` frame and the `scrollView` are accepted but not kept, so subclasses
     * cannot reach them through this type.
     */
    public FormActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText inputEdit
            , FrameLayout inputEditLayout
            , View dividerView
            , IconTextItemBaseBinding includeHeader
            , IconTextItemBaseBinding includeFooter
            , IconTextItemBaseBinding includeRow1
            , IconTextItemBaseBinding includeRow2
            , IconTextItemBaseBinding includeRow3
            , IconTextItemBaseBinding includeRow4
            , IconTextItemBaseBinding includeRow5
            , RecyclerView recyclerList
            , ScrollView scrollView
            , ToolbarBinding toolbarBinding
            , TextView titleText
            , TextView subtitleText
    ) {
        // The superclass receives the component, root and observed-field count before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.dividerView = dividerView;
        this.includeHeader = includeHeader;
        this.includeFooter = includeFooter;
        this.includeRow1 = includeRow1;
        this.includeRow2 = includeRow2;
        this.includeRow3 = includeRow3;
        this.includeRow4 = includeRow4;
        this.includeRow5 = includeRow5;
        this.recyclerList = recyclerList;
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
