/*
 * Abstract view holder for a scrolling form made of eleven included item-form bindings, a bottom
 * button binding and a toolbar binding, all stored as final fields once the base class is set up.
 * Because each field is itself a binding, a subclass such as FullFormBinding must register them as
 * contained bindings and forward invalidation, pending checks and execution to them.
 */
package app.databinding;

import android.view.View;

public abstract class FormScrollBinding
        extends androidx.databinding.ViewDataBinding {
    // views
    public final app.databinding.IconTextItemBaseBinding itemForm3;
    public final app.databinding.IconTextItemBaseBinding itemForm9;
    /**
     * Bottom button binding, a child binding in its own right, so its rebinds run through the
     * owning binding.
     */
    public final app.databinding.PassAssignBaseBinding bottomButton;
    public final app.databinding.IconTextItemBaseBinding itemForm8;
    public final app.databinding.IconTextItemBaseBinding itemForm5;
    public final app.databinding.IconTextItemBaseBinding itemForm7;
    public final app.databinding.IconTextItemBaseBinding itemForm12;
    public final app.databinding.IconTextItemBaseBinding itemForm11;
    public final app.databinding.IconTextItemBaseBinding itemForm13;
    public final app.databinding.IconTextItemBaseBinding itemForm6;
    public final app.databinding.IconTextItemBaseBinding itemForm4;
    public final app.databinding.IconTextItemBaseBinding itemForm10;
    /**
     * Included toolbar binding, also a child binding rather than a plain view.
     */
    public final app.databinding.ToolbarBinding toolbar;

    /**
     * Parameters are not in numeric order (itemForm9 comes second, bottomButton third, itemForm4
     * near the end), so a subclass must pass its slots positionally in exactly this order; a
     * mismatch would put the wrong item form behind a field of the same type without any cast
     * error.
     */
    public FormScrollBinding(Object _bindingComponent, View _root,
                             int _localFieldCount, app.databinding.IconTextItemBaseBinding itemForm3, app.databinding.IconTextItemBaseBinding itemForm9,
                             app.databinding.PassAssignBaseBinding bottomButton, app.databinding.IconTextItemBaseBinding itemForm8,
                             app.databinding.IconTextItemBaseBinding itemForm5, app.databinding.IconTextItemBaseBinding itemForm7,
                             app.databinding.IconTextItemBaseBinding itemForm12, app.databinding.IconTextItemBaseBinding itemForm11,
                             app.databinding.IconTextItemBaseBinding itemForm13, app.databinding.IconTextItemBaseBinding itemForm6,
                             app.databinding.IconTextItemBaseBinding itemForm4, app.databinding.IconTextItemBaseBinding itemForm10,
                             androidx.core.widget.NestedScrollView scrollView, app.databinding.ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemForm3 = itemForm3;
        this.itemForm9 = itemForm9;
        this.bottomButton = bottomButton;
        this.itemForm8 = itemForm8;
        this.itemForm5 = itemForm5;
        this.itemForm7 = itemForm7;
        this.itemForm12 = itemForm12;
        this.itemForm11 = itemForm11;
        this.itemForm13 = itemForm13;
        this.itemForm6 = itemForm6;
        this.itemForm4 = itemForm4;
        this.itemForm10 = itemForm10;
        this.toolbar = toolbar;
    }
}
