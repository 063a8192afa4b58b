package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

/**
 * Abstract half of the binding that InputDialogBinding implements: one public final field per bound view, set in the
 * constructor in the order the concrete class passes them.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {
    public final TextView btnSubmit;
    public final TextView etInput;
    public final ImageView ivClose;
    public final TextView tvTitle;

    public DialogBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView btnSubmit
        , TextView etInput
        , ImageView ivClose
        , TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etInput = etInput;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }

    /** Inflates dialog_meter_input, whose concrete binding is InputDialogBinding. */
    public static DialogBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_meter_input, null, false);
    }
}
