/*
 * Abstract binding base that keeps a ClearEditText search box, a list, the included toolbar
 * binding and three text views given by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitano.employee.widget.ClearEditText;

public abstract class BaseSearchListBinding extends ViewDataBinding {
    public final TextView chooseAllText;
    public final ClearEditText searchEdit;
    public final RecyclerView list;
    public final ToolbarBinding toolbar;
    public final TextView areaTip;
    public final TextView nextButton;
    /**
     * choseAll and choseAllTip are received but not stored, so only chooseAllText of that group
     * becomes a field; every field is final and set once here.
     */
    public BaseSearchListBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout choseAll, TextView chooseAllText,
                                    TextView choseAllTip, ClearEditText searchEdit, RecyclerView list, ToolbarBinding toolbar,
                                    TextView areaTip, TextView nextButton) {
        super(bindingComponent, root, localFieldCount);
        this.chooseAllText = chooseAllText;
        this.searchEdit = searchEdit;
        this.list = list;
        this.toolbar = toolbar;
        this.areaTip = areaTip;
        this.nextButton = nextButton;
    }
}
