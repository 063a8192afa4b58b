/*
 * Abstract view holder for a screen with one edit field, an included toolbar binding and a left
 * and right text view, each stored once as a final field. A subclass builds it from its mapped
 * views and observed-field count.
 */
package app.databinding;

import android.view.View;

public abstract class EditTwoTextBinding
        extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.EditText editText;
    public final app.databinding.ToolbarBinding toolbar;
    public final android.widget.TextView leftText;
    public final android.widget.TextView rightText;

    /**
     * Arguments are positional, so a subclass must pass its mapped views in this order; the first
     * three go straight to the base class.
     */
    public EditTwoTextBinding(Object _bindingComponent, View _root,
                              int _localFieldCount, android.widget.EditText editText, android.widget.FrameLayout flEdit,
                              android.widget.ScrollView scrollView, app.databinding.ToolbarBinding toolbar,
                              android.widget.TextView leftText, android.widget.TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.toolbar = toolbar;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
