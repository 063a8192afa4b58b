/*
 * Abstract base for a simple list screen that keeps its root linear layout in a field. Its two
 * constructors take the same four views in different argument orders.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleListBinding extends ViewDataBinding {
    public SimpleListBinding(final Object bindingComponent, final View root, final int localFieldCount
        , LinearLayout rootLayout
        , RecyclerView listView
        , TextView titleView
        , TextView tipView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * The same views in another order: title first, then root, list and tip. A subclass picks
     * whichever matches its argument order.
     */
    public SimpleListBinding(final Object bindingComponent, final View root, final int localFieldCount
        , TextView titleView
        , LinearLayout rootLayout
        , RecyclerView listView
        , TextView tipView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public final LinearLayout rootLayout;

}
