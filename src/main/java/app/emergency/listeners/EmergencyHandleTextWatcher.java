/*
 * Keeps the counter and the submit control of EmergencyEventHandleActivity in step with its text
 * field. afterTextChanged writes "length/140" into titleView, for example "12/140" for 12
 * characters, and then calls updateSubmitState.
 */
package app.emergency.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ViewDataBinding;

import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.ui.emergency.EmergencyEventHandleActivity;

import app.databinding.BaseFeedbackBinding;

public class EmergencyHandleTextWatcher implements TextWatcher {
    public final EmergencyEventHandleActivity activity;

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public EmergencyHandleTextWatcher(EmergencyEventHandleActivity emergencyEventHandleActivity) {
        this.activity = emergencyEventHandleActivity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        BaseEditActivity activity = this.activity;
        ViewDataBinding binding = activity.binding;
        ((BaseFeedbackBinding) binding).titleView.setText(String.format("%s/140", Integer.valueOf(((BaseFeedbackBinding) binding).editText.getText().toString().length())));
        // Runs after the counter update on every edit, deletions included, so the submit state
        // always follows the current text. The 140 is shown, not enforced.
        this.activity.updateSubmitState();
    }
}
