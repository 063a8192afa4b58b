/*
 * Holds typed references to a title bar's back button, logo, container layout, title and
 * right-hand text, used by the screens that include it as a child binding. The constructor
 * forwards the component, root and observable count to ViewDataBinding and keeps those five views
 * in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 *  标题栏
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    public final ImageButton backButton;

    public final ImageView logoView;

    public final LinearLayout containerLayout;

    public final TextView titleText;

    public final TextView rightText;

    public ToolbarBinding(Object component, View root, int viewNum
            , ImageButton back , ImageView logo, LinearLayout llContainer
            , TextView title
            , Toolbar toolbar, TextView right) {
        super(component, root, viewNum);
        this.backButton = back;
        this.logoView = logo;
        this.containerLayout = llContainer;
        this.titleText = title;
        this.rightText = right;
    }

}
