/*
 * Holds one TextView reference after passing the component, root and observable count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 单文本 布局
 */
public abstract class SingleTextBinding extends ViewDataBinding {

    public final TextView textView;

    public SingleTextBinding(Object component, View root, int viewNum
            , TextView textView) {
        super(component, root, viewNum);
        this.textView = textView;
    }

}
