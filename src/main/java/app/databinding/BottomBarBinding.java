/*
 * Holds the views of a bottom bar layout for data binding: two LinearLayout containers, three
 * TextViews and an included toolbar binding. All are set once in the constructor and exposed as
 * final fields, so subclasses and callers reach them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class BottomBarBinding extends ViewDataBinding {

    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final ToolbarBinding toolbarBinding;
    /**
     * The toolbar binding comes before the three TextViews here, unlike the field order, so
     * subclasses must pass arguments in this parameter order.
     */
    public BottomBarBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout leftContainer
        , LinearLayout rightContainer
        , ToolbarBinding toolbarBinding
        , TextView titleText
        , TextView subtitleText
        , TextView countText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.toolbarBinding = toolbarBinding;
    }
}
