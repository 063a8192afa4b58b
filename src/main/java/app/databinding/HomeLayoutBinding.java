/*
 * Holds views of a layout for subclasses: a ConstraintLayout root, three RecyclerViews, a title
 * text and the nested binding of an included toolbar. The constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding. It then copies those views into
 * final fields, storing the ToolbarBinding it receives as content under the name toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeLayoutBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView listTop;
    public final androidx.recyclerview.widget.RecyclerView listMiddle;
    public final androidx.recyclerview.widget.RecyclerView listBottom;
    /**
     * A nested binding rather than a view; the toolbar's own views are reached through it.
     */
    public final ToolbarBinding toolbar;
    public final TextView titleText;

    public HomeLayoutBinding(Object bindingComponent,
                             View root,
                             int localFieldCount,
                             RecyclerView listTop,
                             RecyclerView listMiddle,
                             RecyclerView listBottom,
                             ScrollView contentContainer,
                             ToolbarBinding content,
                             TextView topSpotText,
                             TextView titleText,
                             TextView bottomSpotText,
                             TextView buttonPanel,
                             ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.listTop = listTop;
        this.listMiddle = listMiddle;
        this.listBottom = listBottom;
        this.toolbar = content;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

}
