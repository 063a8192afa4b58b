/*
 * Keeps the opinion box's counter and submit button in step with edits. After each change it shows
 * the current length out of 140 and enables the submit button with its active background.
 */
package app.colleague;

import android.text.Editable;
import android.text.TextWatcher;

import com.loganservice.employee.R;
import com.mitano.employee.ui.colleague.AuditEmployeeActivity;

import app.databinding.SuggestBaseBinding;

public class AuditTextWatcher implements TextWatcher {

    public final AuditEmployeeActivity activity;

    public AuditTextWatcher(AuditEmployeeActivity employeeActivity)
    {
        this.activity = employeeActivity;
    }

    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public void afterTextChanged(Editable editable)
    {
        // The count is the length of the whole text, not of the edit, so 12 characters show as
        // "12/140". Nothing here stops input beyond 140.
        AuditEmployeeActivity employeeactivity = activity;
        ((SuggestBaseBinding)employeeactivity.binding).tvInputLimit.setText(String.format("%s/140", new Object[] {
            Integer.valueOf(((SuggestBaseBinding)employeeactivity.binding).etSuggest.getText().toString().length())
        }));
        ((SuggestBaseBinding)activity.binding).tvSummit.setEnabled(true);
        ((SuggestBaseBinding)activity.binding).tvSummit.setBackgroundResource(R.drawable.btn_next);
    }
}
