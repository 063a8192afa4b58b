/*
 * Keeps the counter and the submit control of EmergencyEventUpdateActivity in step with its text
 * field. afterTextChanged writes "length/140" into titleText, for example "30/140" for 30
 * characters, and then calls updateSubmitState.
 */
package app.emergency.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ViewDataBinding;

import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.ui.emergency.EmergencyEventUpdateActivity;

import app.databinding.EditListBinding;

public class EmergencyUpdateTextWatcher implements TextWatcher {
    public final EmergencyEventUpdateActivity activity;

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public EmergencyUpdateTextWatcher(EmergencyEventUpdateActivity emergencyEventUpdateActivity) {
        this.activity = emergencyEventUpdateActivity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        BaseEditActivity activity = this.activity;
        ViewDataBinding binding = activity.binding;
        ((EditListBinding) binding).titleText.setText(String.format("%s/140", Integer.valueOf(((EditListBinding) binding).editText.getText().toString().length())));
        // Called after the counter update on every edit, deletions included, so the submit state
        // matches the current text. The limit of 140 is displayed but not enforced here.
        this.activity.updateSubmitState();
    }
}
