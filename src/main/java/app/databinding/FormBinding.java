/*
 * Holds a form layout's views for subclasses that map them from the view tree: two texts, a check
 * box, two edit texts and an action text. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding. It then stores each view as given in a final field, so
 * callers reach the views through these fields without looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final CheckBox checkBox;
    public final EditText inputOne;
    public final EditText inputTwo;
    public final TextView actionText;

    public FormBinding(Object bindingComponent,
                       View root,
                       int localFieldCount,
                       TextView titleText,
                       TextView subtitleText,
                       CheckBox checkBox,
                       EditText inputOne,
                       EditText inputTwo,
                       TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.checkBox = checkBox;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.actionText = actionText;
    }
}
