/*
 * Binding bases for list-item and row layouts, each extending the data binding base class and
 * passing the binding component, root view and observed-field count straight up to it. Each
 * constructor matches one layout's set of child views, so a subclass can hand over the views it
 * found in its layout. None of the view arguments is stored, so subclasses built on this class
 * reach their views only through the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitano.employee.widget.swipelayout.SwipeRevealLayout;

/**
 * Abstract, so only a subclass that supplies the binding callbacks can be created.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    /**
     * Takes no child views; used by layouts whose only mapped view is the root, such as a bare
     * relative layout.
     */
    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Accepts seven divider views and drops them all, keeping only what the superclass records.
     */
    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View dividerA
            , View dividerB
            , View dividerC
            , View dividerD
            , View dividerLine
            , View dividerResident
            , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View view
            , TextView tvForm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Matches the log-row shape: one linear layout, two texts and three plain views. The log item
     * binding passes its slots 4, 5, 6, 2, 1, 3 in this order.
     */
    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llRoot
            , TextView tvLogContent
            , TextView tvLogTime
            , View viewCircle
            , View viewLine
            , View viewLineBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvGray
            , TextView tvLeft
            , TextView tvRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SwipeRevealLayout swipe
            , TextView tvDelete
            , TextView tvDisplayCard
            , TextView tvResident
            , TextView tvUnbind
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The longest overload takes fifteen views for a row with left and right columns, and it
     * discards them like the others.
     */
    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView ivRight
            , TextView tvRightCategory
            , TextView tvRightDescription
            , TextView tvRightEmployee
            , TextView tvRightTag
            , RelativeLayout rlDescription
            , RelativeLayout rlAdd
            , RelativeLayout rlRegion
            , RelativeLayout rlFreshNumber
            , RelativeLayout rlShare
            , TextView tvLeftDescription
            , TextView tvLeftStarttime
            , TextView tvLeftType
            , TextView tvRightEndTime
            , TextView tvTextShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
