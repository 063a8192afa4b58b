/*
 * Keeps the activity's input counter in step with the suggestion field: after each edit it writes
 * the current length against a limit of 140 and asks the activity to refresh its next button.
 */
package app.colleague;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.SuggestAltBaseBinding;
import com.mitano.employee.ui.colleague.ExamineEmployeeActivity;

public class CharCountWatcher implements TextWatcher
{
    public final ExamineEmployeeActivity activity;

    public CharCountWatcher(ExamineEmployeeActivity act)
    {
        this.activity = act;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    /**
     * The length is read from etSuggest itself rather than from s, so 12 typed characters show
     * "12/140"; the counter is written before updateNextButton runs.
     */
    @Override
    public void afterTextChanged(Editable s)
    {
        ((SuggestAltBaseBinding) activity.binding).tvInputLimit.setText(String.format("%s/140", ((SuggestAltBaseBinding) activity.binding).etSuggest.getText().toString().length()));
        activity.updateNextButton();
    }
}
