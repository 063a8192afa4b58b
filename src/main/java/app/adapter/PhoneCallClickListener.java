/*
 * Shows a confirmation dialog with the employee's number when a name in the complaint log is
 * tapped.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import app.common.DialogHelper;

import com.mitano.employee.bean.EmployeePhoneBean;

import java.util.Objects;

/**
 * Asks for confirmation before calling an employee's phone. The dial itself is left to
 * OnClickDispatcher kind 0.
 */
public class PhoneCallClickListener implements View.OnClickListener {

    public final ComplaintLogAdapter adapter;
    public final EmployeePhoneBean phoneBean;

    public PhoneCallClickListener(ComplaintLogAdapter adapter, EmployeePhoneBean phoneBean) {
        this.adapter = adapter;
        this.phoneBean = phoneBean;
    }

    @Override
    public void onClick(View view) {
        ComplaintLogAdapter adapter = this.adapter;
        String phone = phoneBean.getPhone();
        Objects.requireNonNull(adapter);
        try {
            String message = "是否拨打" + phone;
            // The adapter's context is cast to Activity for the dialog; any exception while
            // building it is printed, and the tap then does nothing.
            DialogHelper.showCancelDialog((Activity) adapter.context, message, "拨打", new OnClickDispatcher(adapter, phone, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
