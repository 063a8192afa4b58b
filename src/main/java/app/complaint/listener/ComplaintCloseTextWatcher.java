/*
 * Keeps the character counter of the abnormal-close text field current and refreshes the submit
 * button after every edit; only afterTextChanged does any work.
 */
package app.complaint.listener;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.EditRecyclerBinding;

import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.ui.complaint.ComplaintInnormalCloseActivity;

public class ComplaintCloseTextWatcher implements TextWatcher {
    public final ComplaintInnormalCloseActivity activity;

    public ComplaintCloseTextWatcher(ComplaintInnormalCloseActivity complaintInnormalCloseActivity) {
        this.activity = complaintInnormalCloseActivity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // The counter shows the current length over 140, so 37 characters display "37/140"; this
        // code does not cap the input.
        BaseEditActivity baseEditActivity = this.activity;
        int i = ComplaintInnormalCloseActivity.DEFAULT_ACTION;
        ((EditRecyclerBinding) baseEditActivity.binding).textView.setText(String.format("%s/140", Integer.valueOf(((EditRecyclerBinding) baseEditActivity.binding).editText.getText().toString().length())));
        // The submit button is refreshed after the counter, so its state follows each edit.
        this.activity.updateSubmitButton();
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
