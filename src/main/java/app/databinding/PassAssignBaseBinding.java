/*
 * Declares the base binding for a pass/assign layout: the constructor stores the root
 * RelativeLayout and the assign, not-pass and pass labels as public final fields after handing the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PassAssignBaseBinding extends ViewDataBinding {

    public PassAssignBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, TextView tvAssign, TextView tvNotPass, TextView tvPass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvAssign = tvAssign;
        this.tvNotPass = tvNotPass;
        this.tvPass = tvPass;
    }

    public final RelativeLayout rootLayout;

    public final TextView tvAssign;
    public final TextView tvNotPass;
    public final TextView tvPass;
}
