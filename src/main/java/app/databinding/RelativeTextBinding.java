/*
 * Abstract holder that keeps final references to a RelativeLayout and a text view. Both are
 * assigned once, after the base constructor has run with the given local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeTextBinding extends ViewDataBinding {

    public final RelativeLayout relativeRoot;
    public final TextView textView;

    public RelativeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout relativeRoot
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeRoot = relativeRoot;
        this.textView = textView;
    }

}
