package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.loganservice.employee.R;

import app.databinding.ItemTextBinding;
import app.databinding.ToolbarBinding;

/**
 * View binding of activity_cancel_account for the Kotlin CancelAccountActivity. The layout is a
 * data-binding layout (ItemTextBinding, concrete SubmitContentBinding); inflate() goes through it
 * and hands on its toolbar and its confirm text.
 */
public final class ActivityCancelAccountBinding implements ViewBinding {
    private final View root;
    public final ToolbarBinding toolbarBinding;
    public final TextView titleView;

    private ActivityCancelAccountBinding(ItemTextBinding binding) {
        this.root = binding.getRoot();
        this.toolbarBinding = binding.toolbarBinding;
        this.titleView = binding.titleView;
    }

    public static ActivityCancelAccountBinding inflate(LayoutInflater inflater) {
        ItemTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_cancel_account, null, false);
        return new ActivityCancelAccountBinding(binding);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
