/*
 * Abstract binding base that keeps one icon and two text views for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    // views
    public final ImageView icon;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * @param iv        Icon
     * @param primary   Tv1
     * @param secondary Tv2
     */
    public IconTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView iv
            , RelativeLayout rlLayout, RelativeLayout relativeLayout, TextView primary, TextView secondary) {
        // Forwards the component, root and observed-field count to ViewDataBinding; of the five
        // view arguments, the two RelativeLayouts are accepted but not stored.
        super(bindingComponent, root, localFieldCount);

        this.icon = iv;
        this.primaryText = primary;
        this.secondaryText = secondary;

    }

}
