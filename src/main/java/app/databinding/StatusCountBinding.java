/*
 * Holds a LinearLayout container and three TextViews for subclasses that map them from a layout.
 * The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view in a final field in the order received.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatusCountBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public StatusCountBinding(Object bindingComponent,
                              View root,
                              int localFieldCount,
                              LinearLayout container,
                              TextView firstText,
                              TextView secondText,
                              TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
