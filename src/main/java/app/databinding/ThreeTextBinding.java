/*
 * Holds left, center and right TextView references after passing the component, root and
 * observable count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 *  三文本布局
 */
public abstract class ThreeTextBinding extends ViewDataBinding {

    public final TextView leftText;

    public final TextView centerText;

    public final TextView rightText;

    public ThreeTextBinding(Object component, View root, int viewNum
            , TextView left, TextView center , TextView right, View line) {
        super(component, root, viewNum);
        this.leftText = left;
        this.centerText = center;
        this.rightText = right;
    }

}
