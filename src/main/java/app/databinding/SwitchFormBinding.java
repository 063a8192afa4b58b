/*
 * Abstract holder for a form with a title, a name field, an icon, a switch inside its container,
 * an included toolbar binding, a remark field and six text views. Each is kept as a final field
 * and set once from the constructor's arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchFormBinding extends ViewDataBinding {

    public final TextView titleText;
    public final EditText nameEdit;
    public final ImageView iconImage;
    public final LinearLayout switchContainer;
    public final Switch enableSwitch;
    public final ToolbarBinding toolbarLayout;
    public final EditText remarkEdit;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;

    /**
     * Arguments must come in the declared order, since each is assigned to the field of the same
     * name. Thirteen views follow the local field count.
     */
    public SwitchFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , EditText nameEdit
        , ImageView iconImage
        , LinearLayout switchContainer
        , Switch enableSwitch
        , ToolbarBinding toolbarLayout
        , EditText remarkEdit
        , TextView textOne
        , TextView textTwo
        , TextView textThree
        , TextView textFour
        , TextView textFive
        , TextView textSix
    ) {
        // Base construction comes first, leaving these fields null until it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.nameEdit = nameEdit;
        this.iconImage = iconImage;
        this.switchContainer = switchContainer;
        this.enableSwitch = enableSwitch;
        this.toolbarLayout = toolbarLayout;
        this.remarkEdit = remarkEdit;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }

}
