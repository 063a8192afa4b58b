/*
 * Abstract view holder for a status row: a status icon, its RelativeLayout container and a title
 * and status text, each stored once as a final field by the constructor after the base class is
 * set up.
 */
package app.databinding;

import android.view.View;

public abstract class RelativeStatusBinding
        extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.ImageView statusIcon;
    public final android.widget.RelativeLayout container;
    public final android.widget.TextView titleText;
    public final android.widget.TextView statusText;

    /**
     * Views are positional, so a subclass must pass them in this order.
     */
    public RelativeStatusBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount, android.widget.ImageView statusIcon, android.widget.RelativeLayout container,
                                 android.widget.TextView titleText, android.widget.TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.container = container;
        this.titleText = titleText;
        this.statusText = statusText;
    }
}
