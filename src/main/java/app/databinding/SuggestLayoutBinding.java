/*
 * Holds an edit text, the nested binding of an included toolbar and two TextViews for subclasses
 * mapped from a layout. The constructor forwards the binding component, root and observed-field
 * count to ViewDataBinding. It stores the edit text, the toolbar binding (received as content),
 * the input-limit text and the summit text in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SuggestLayoutBinding extends ViewDataBinding {

    public final EditText suggestEdit;
    public final ToolbarBinding toolbar;
    public final TextView inputLimit;
    public final TextView summit;

    public SuggestLayoutBinding(Object bindingComponent,
                                View root,
                                int localFieldCount,
                                EditText suggestEdit,
                                FrameLayout suggestPanel,
                                LinearLayout ccLayout,
                                ToolbarBinding content,
                                TextView inputLimit,
                                TextView summit) {
        super(bindingComponent, root, localFieldCount);
        this.suggestEdit = suggestEdit;
        this.toolbar = content;
        this.inputLimit = inputLimit;
        this.summit = summit;
    }
}
