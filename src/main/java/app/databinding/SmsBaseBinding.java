package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract half of the binding that SmsVerifyBinding implements: one public final field per bound view, set in the
 * constructor in the order the concrete class passes them.
 */
public abstract class SmsBaseBinding extends ViewDataBinding {
    public final TextView sendCodeButton;
    public final EditText phoneEdit;
    public final EditText codeEdit;
    public final ToolbarBinding toolbarBinding;
    public final TextView submitButton;
    public final TextView phoneHint;
    public final LinearLayout contentLayout;

    public SmsBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView sendCodeButton
        , EditText phoneEdit
        , EditText codeEdit
        , ToolbarBinding toolbarBinding
        , TextView submitButton
        , TextView phoneHint
        , LinearLayout contentLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.sendCodeButton = sendCodeButton;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.toolbarBinding = toolbarBinding;
        this.submitButton = submitButton;
        this.phoneHint = phoneHint;
        this.contentLayout = contentLayout;
    }
}
