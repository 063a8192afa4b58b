package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract half of the binding that ItemNameInfoBinding implements: one public final field per bound view, set in the
 * constructor in the order the concrete class passes them.
 */
public abstract class LogFooterBaseBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView tvItemInfo;
    public final TextView tvItemName;

    public LogFooterBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout
        , TextView tvItemInfo
        , TextView tvItemName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tvItemInfo = tvItemInfo;
        this.tvItemName = tvItemName;
    }
}
