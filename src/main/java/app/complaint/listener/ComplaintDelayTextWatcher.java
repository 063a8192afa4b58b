/*
 * Updates the delay form's character counter after every edit of its input field, showing the
 * length out of 140. It then asks the activity to re-check its submit button.
 */
package app.complaint.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.mitano.employee.ui.complaint.ComplaintDelayActivity;

import app.databinding.ScrollFormBinding;

public class ComplaintDelayTextWatcher implements TextWatcher {

    public final ComplaintDelayActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
        int i = ComplaintDelayActivity.DEFAULT_ACTION;
        ((ScrollFormBinding) this.activity.binding).tvTitle.setText(String.format("%s/140", new Object[]{Integer.valueOf(((ScrollFormBinding) this.activity.binding).etInput.getText().toString().length())}));
        // Runs on every edit so the button follows the latest text. The counter counts untrimmed
        // characters, so spaces are included.
        this.activity.updateSubmitButton();
    }

    public ComplaintDelayTextWatcher(ComplaintDelayActivity complaintDelayActivity) {
        this.activity = complaintDelayActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
