/*
 * Abstract base that stores five LinearLayout panels and two TextViews for a tabs layout, which
 * WorkOrderListBinding2 includes through WorkOrderListBaseBinding. The constructor passes the
 * component, root and local field count to ViewDataBinding and assigns those seven views to
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WorkOrderTabsBinding extends ViewDataBinding {

    public final LinearLayout sortPanel;

    public final LinearLayout filterPanel;

    public final LinearLayout statusPanel;

    public final LinearLayout typePanel;

    public final LinearLayout rangePanel;

    public final TextView titleText;

    public final TextView countText;


    /**
     * The three FrameLayouts and middleText fill positions in the argument list but are not
     * stored, so eleven views come in and seven are kept.
     */
    public WorkOrderTabsBinding(Object bindingComponent, View root, int localFieldCount,
        FrameLayout frameLayout, FrameLayout frameLayout1, FrameLayout frameLayout2,
        LinearLayout sortPanel, LinearLayout filterPanel, LinearLayout statusPanel,
        LinearLayout typePanel, LinearLayout rangePanel, TextView titleText, TextView middleText,
        TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.sortPanel = sortPanel;
        this.filterPanel = filterPanel;
        this.statusPanel = statusPanel;
        this.typePanel = typePanel;
        this.rangePanel = rangePanel;
        this.titleText = titleText;
        this.countText = countText;
    }
}
