/*
 * Keeps the delay-audit form's counter and right-hand button in step with its text field. After
 * each edit it shows the current length out of 140. It enables the button, and gives it the
 * enabled background, only when the text has non-whitespace content.
 */
package app.complaint.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.loganservice.employee.R;
import com.mitano.employee.ui.complaint.ComplaintDelayAuditActivity;

import app.databinding.EditTwoTextBinding;

public class ComplaintDelayAuditWatcher implements TextWatcher {

    public final ComplaintDelayAuditActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
        int i = ComplaintDelayAuditActivity.DEFAULT_ACTION;
        ((EditTwoTextBinding) this.activity.binding).leftText.setText(String.format("%s/140", new Object[]{Integer.valueOf(((EditTwoTextBinding) this.activity.binding).editText.getText().toString().length())}));
        // Because of the trim, input of only spaces counts as empty: "   " shows 3/140 yet leaves
        // the button disabled with the disabled background.
        boolean hasText = TextUtils.isEmpty(((EditTwoTextBinding) this.activity.binding).editText.getText().toString().trim()) ^ true;
        ((EditTwoTextBinding) this.activity.binding).rightText.setEnabled(hasText);
        ((EditTwoTextBinding) this.activity.binding).rightText.setBackgroundResource(hasText ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ComplaintDelayAuditWatcher(ComplaintDelayAuditActivity complaintDelayAuditActivity) {
        this.activity = complaintDelayAuditActivity;
    }
}
