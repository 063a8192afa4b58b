/*
 * Shows a live character count under the examination input of EmergencyEventExaminsActivity. Only
 * afterTextChanged does anything: it reads the full text of inputField and writes "length/140"
 * into hintText, so 25 characters show "25/140".
 */
package app.emergency.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ViewDataBinding;

import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.ui.emergency.EmergencyEventExaminsActivity;

import app.databinding.EditFormBinding;

public class EmergencyExaminsTextWatcher implements TextWatcher {
    public final EmergencyEventExaminsActivity activity;

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public EmergencyExaminsTextWatcher(EmergencyEventExaminsActivity emergencyEventExaminsActivity) {
        this.activity = emergencyEventExaminsActivity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // The count comes from the whole field after each edit, not from the change arguments, so
        // pastes and deletions are counted alike. The 140 is only displayed and nothing here stops
        // longer text: 150 characters show "150/140".
        BaseActivity activity = this.activity;
        ViewDataBinding binding = activity.binding;
        ((EditFormBinding) binding).hintText.setText(String.format("%s/140", Integer.valueOf(((EditFormBinding) binding).inputField.getText().toString().length())));
    }
}
