/*
 * Holds typed references to a card with an icon, a title, a subtitle and its ConstraintLayout
 * container. The constructor passes the component, root and observable count to ViewDataBinding
 * and keeps the four views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 *  带标题、内容、图标的卡片布局
 */
public abstract class ImageTextCardBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ConstraintLayout container;

    public ImageTextCardBinding(Object component, View root, int viewNum
            , ImageView icon, TextView title, TextView subtitle, ConstraintLayout container) {
        super(component, root, viewNum);
        this.icon = icon;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.container = container;
    }

}
