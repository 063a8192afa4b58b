/*
 * Keeps the audit opinion field's counter and submit button in step with its text after each edit.
 */
package app.complaint.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.databinding.SuggestBaseBinding;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.ui.complaint.ComplaintInnormalAuditActivity;

public class InnormalAuditTextWatcher implements TextWatcher {
    public final ComplaintInnormalAuditActivity activity;

    public InnormalAuditTextWatcher(ComplaintInnormalAuditActivity complaintInnormalAuditActivity) {
        this.activity = complaintInnormalAuditActivity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // The counter is the raw length over 140, so "ab " shows "3/140".
        BaseEditActivity baseEditActivity = this.activity;
        int i = ComplaintInnormalAuditActivity.DEFAULT_ACTION;
        ((SuggestBaseBinding) baseEditActivity.binding).tvInputLimit.setText(String.format("%s/140", Integer.valueOf(((SuggestBaseBinding) baseEditActivity.binding).etSuggest.getText().toString().length())));
        BaseEditActivity baseEditActivity2 = this.activity;
        // The button is enabled only when the trimmed text is non-empty: "  " keeps it disabled
        // while the counter reads 2/140. The background switches between the enabled and disabled
        // drawables to match.
        boolean z = !TextUtils.isEmpty(((SuggestBaseBinding) baseEditActivity2.binding).etSuggest.getText().toString().trim());
        ((SuggestBaseBinding) baseEditActivity2.binding).tvSummit.setEnabled(z);
        ((SuggestBaseBinding) baseEditActivity2.binding).tvSummit.setBackgroundResource(z ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
