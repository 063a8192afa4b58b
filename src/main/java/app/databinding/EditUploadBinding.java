/*
 * Abstract view holder for an upload-style edit screen: an edit field, an included item-form
 * binding, a list, an included toolbar binding and two text views. The constructor stores each as
 * a final field once the base class has the binding component, root and observed-field count.
 */
package app.databinding;

import android.view.View;

public abstract class EditUploadBinding
        extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.EditText editText;
    public final app.databinding.IconTextItemBaseBinding itemForm;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final app.databinding.ToolbarBinding toolbar;
    public final android.widget.TextView leftText;
    public final android.widget.TextView rightText;

    /**
     * Two of the fields, itemForm and toolbar, are child bindings rather than plain views; this
     * class only stores them, and registering them as contained bindings is left to the subclass.
     */
    public EditUploadBinding(Object _bindingComponent, View _root,
                             int _localFieldCount, android.widget.EditText editText, android.widget.FrameLayout flEdit,
                             app.databinding.IconTextItemBaseBinding itemForm, androidx.recyclerview.widget.RecyclerView recyclerView,
                             android.widget.ScrollView scrollView, app.databinding.ToolbarBinding toolbar,
                             android.widget.TextView leftText, android.widget.TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.itemForm = itemForm;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
