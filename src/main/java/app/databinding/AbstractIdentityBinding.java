/*
 * Keeps final references to an identity layout's root LinearLayout and its two text views for
 * direct access. IdentityBinding finds those views in the inflated layout and supplies them
 * through this constructor. The constructor first initialises ViewDataBinding with the component,
 * root view and field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIdentityBinding extends ViewDataBinding {
    public final android.widget.LinearLayout root;
    public final android.widget.TextView tvIdentityTips;
    public final android.widget.TextView tvModifyUser;
    public AbstractIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.LinearLayout root
        , android.widget.TextView tvIdentityTips
        , android.widget.TextView tvModifyUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.tvIdentityTips = tvIdentityTips;
        this.tvModifyUser = tvModifyUser;
    }
}
