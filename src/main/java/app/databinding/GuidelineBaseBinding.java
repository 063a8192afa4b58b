/*
 * Declares the base binding for a layout with a content frame, an included identity binding and
 * left and right labels; the constructor stores those four as public final fields and passes the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBaseBinding extends ViewDataBinding {

    public GuidelineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, Guideline guideLine, AbstractIdentityBinding includeContent, TextView leftText, TextView rightText, ConstraintLayout stateBottomView, ConstraintLayout stateRightView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        // The includeContent argument is exposed as contentInclude.
        this.contentInclude = includeContent;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public final FrameLayout flContent;
    public final AbstractIdentityBinding contentInclude;
    public final TextView leftText;
    public final TextView rightText;
}
