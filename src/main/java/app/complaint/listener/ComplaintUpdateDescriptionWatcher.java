/*
 * Keeps the suggestion counter current. After each edit of etSuggest it writes the length over
 * 5000 into tvInputLimit, then asks the activity to re-check the submit state.
 */
package app.complaint.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.mitano.employee.ui.complaint.ComplaintUpdateActivity;

import app.databinding.SuggestFormBindingBase;

public class ComplaintUpdateDescriptionWatcher implements TextWatcher {

    public final ComplaintUpdateActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
        int i = ComplaintUpdateActivity.DEFAULT_ID;
        ((SuggestFormBindingBase) this.activity.binding).tvInputLimit.setText(String.format("%s/%s", new Object[]{Integer.valueOf(((SuggestFormBindingBase) this.activity.binding).etSuggest.getText().toString().length()), "5000"}));
        // The submit state is re-checked on every change, including when the field becomes empty
        // and shows 0/5000.
        this.activity.updateSubmitState();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ComplaintUpdateDescriptionWatcher(ComplaintUpdateActivity complaintUpdateActivity) {
        this.activity = complaintUpdateActivity;
    }
}
