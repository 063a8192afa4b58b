/*
 * Holds typed references to a form screen with a header, one input field and a bottom area, for
 * subclasses that map the views. The constructor hands the component, root and observable count to
 * ViewDataBinding, then keeps the input, two layouts, the included header and toolbar bindings,
 * and two texts in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 标题 + 单输入框形式布局
 */
public abstract class EditFormBinding extends ViewDataBinding {

    public final EditText inputField;

    public final LinearLayout contentLayout;

    public final IconTextItemBaseBinding headerInclude;

    public final LinearLayout bottomLayout;

    public final ToolbarBinding toolbarLayout;

    public final TextView hintText;

    public final TextView footerText;

    public EditFormBinding(Object component, View root, int viewNum
            , EditText inputField, FrameLayout flTop, LinearLayout infoLayout
            , IconTextItemBaseBinding headerInclude
            , RelativeLayout rlCheckGoodsNo, LinearLayout llInputCheckNo
            , LinearLayout submitBtn , ToolbarBinding toolbar
            , TextView hintText, TextView footerText) {
        super(component, root, viewNum);
        this.inputField = inputField;
        // contentLayout is filled from the infoLayout argument, so the field and parameter names
        // differ.
        this.contentLayout = infoLayout;
        this.headerInclude = headerInclude;
        // bottomLayout receives the submitBtn argument.
        this.bottomLayout = submitBtn;
        this.toolbarLayout = toolbar;
        this.hintText = hintText;
        this.footerText = footerText;
    }
}
