/*
 * Abstract base that holds fourteen fields for subclasses to fill: views of a screen built around
 * a MultiStateView, a RecyclerView and several panels, and two nested bindings. The constructor
 * passes the component, root and local field count to ViewDataBinding, then stores each argument
 * in the field of the same name, so a subclass must supply them in exactly this parameter order.
 * The two fields that are bindings rather than views are stateToolbar, a PassAssignBaseBinding,
 * and content, a ToolbarBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

public abstract class MultiStateBaseBinding extends ViewDataBinding {

    public final LinearLayout toolbarLayout;

    public final RelativeLayout searchPanel;

    public final ImageView emptyImage;

    public final PassAssignBaseBinding stateToolbar;

    public final RelativeLayout contentPanel;

    public final RelativeLayout bottomPanel;

    public final RecyclerView recyclerView;

    public final MultiStateView stateView;

    public final ToolbarBinding content;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView actionText;

    public final TextView secondaryText;

    public final TextView footerText;


    /**
     * Several neighbouring parameters share a type, such as three RelativeLayouts and five
     * TextViews, so swapped arguments compile without error and land in the wrong fields.
     */
    public MultiStateBaseBinding(Object bindingComponent, View root, int localFieldCount,
        LinearLayout toolbarLayout, RelativeLayout searchPanel, ImageView emptyImage,
        PassAssignBaseBinding stateToolbar, RelativeLayout contentPanel,
        RelativeLayout bottomPanel, RecyclerView recyclerView, MultiStateView stateView,
        ToolbarBinding content, TextView titleText, TextView subtitleText, TextView actionText,
        TextView secondaryText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.searchPanel = searchPanel;
        this.emptyImage = emptyImage;
        this.stateToolbar = stateToolbar;
        this.contentPanel = contentPanel;
        this.bottomPanel = bottomPanel;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.content = content;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.secondaryText = secondaryText;
        this.footerText = footerText;
    }
}
