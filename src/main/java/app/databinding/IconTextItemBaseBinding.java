/*
 * Holds direct references to three icons, a LinearLayout root and two text views as public final
 * fields, so callers reach them without lookups; the constructor stores what it is given after
 * passing the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextItemBaseBinding extends ViewDataBinding {
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView timeText;

    public IconTextItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView iv1, ImageView iv2, ImageView iv3, LinearLayout layout, TextView titleTv, TextView timeTv) {
        super(bindingComponent, root, localFieldCount);
        this.firstIcon = iv1;
        this.secondIcon = iv2;
        this.thirdIcon = iv3;
        this.rootLayout = layout;
        this.titleText = titleTv;
        this.timeText = timeTv;
    }
}
