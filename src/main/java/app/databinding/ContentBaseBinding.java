/*
 * Exposes a form page's included sections as nested bindings, plus its scroll container, so code
 * can fill each section through that section's own fields. Most sections share one binding type,
 * so the same field names work for each of them; the header section uses a different type. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores each argument unchanged in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract half of the binding that FormPageBinding implements: one public final field per bound view, set in the
 * constructor in the order the concrete class passes them.
 */
public abstract class ContentBaseBinding extends ViewDataBinding {
    /**
     * Each include field is a binding object rather than a View, so the section's views are
     * reached through its fields.
     */
    public final IconTextItemBaseBinding includeBasic;
    public final IconTextItemBaseBinding includeAddress;
    /**
     * includeHeader is the only section typed as PassAssignBaseBinding, so its fields differ from
     * those of the other sections.
     */
    public final PassAssignBaseBinding includeHeader;
    public final IconTextItemBaseBinding includeContact;
    public final IconTextItemBaseBinding includeRemark;
    public final IconTextItemBaseBinding includeBudget;
    public final IconTextItemBaseBinding includeSchedule;
    public final IconTextItemBaseBinding includeOwner;
    public final IconTextItemBaseBinding includeStatus;
    public final IconTextItemBaseBinding includeCharge;
    public final IconTextItemBaseBinding includeMeter;
    public final IconTextItemBaseBinding includeExtra;
    public final IconTextItemBaseBinding includeNotice;
    public final NestedScrollView scrollView;
    public final ToolbarBinding includeTitleBar;

    /**
     * Twelve parameters share the IconTextItemBaseBinding type. Passing them in the wrong order
     * still compiles but wires sections to the wrong fields, so this parameter order is the
     * contract with the subclass.
     */
    public ContentBaseBinding(Object bindingComponent, View root, int localFieldCount
        , IconTextItemBaseBinding includeBasic
        , IconTextItemBaseBinding includeAddress
        , PassAssignBaseBinding includeHeader
        , IconTextItemBaseBinding includeContact
        , IconTextItemBaseBinding includeRemark
        , IconTextItemBaseBinding includeBudget
        , IconTextItemBaseBinding includeSchedule
        , IconTextItemBaseBinding includeOwner
        , IconTextItemBaseBinding includeStatus
        , IconTextItemBaseBinding includeCharge
        , IconTextItemBaseBinding includeMeter
        , IconTextItemBaseBinding includeExtra
        , IconTextItemBaseBinding includeNotice
        , NestedScrollView scrollView
        , ToolbarBinding includeTitleBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.includeBasic = includeBasic;
        this.includeAddress = includeAddress;
        this.includeHeader = includeHeader;
        this.includeContact = includeContact;
        this.includeRemark = includeRemark;
        this.includeBudget = includeBudget;
        this.includeSchedule = includeSchedule;
        this.includeOwner = includeOwner;
        this.includeStatus = includeStatus;
        this.includeCharge = includeCharge;
        this.includeMeter = includeMeter;
        this.includeExtra = includeExtra;
        this.includeNotice = includeNotice;
        this.scrollView = scrollView;
        this.includeTitleBar = includeTitleBar;
    }
}
