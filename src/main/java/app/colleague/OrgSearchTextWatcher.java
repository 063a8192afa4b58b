package app.colleague;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the search box of OrgColleagueFragment. Clearing the box shows the local list again;
 * other text waits for the search action.
 */
public class OrgSearchTextWatcher implements TextWatcher {

    public final OrgColleagueFragment fragment;

    public OrgSearchTextWatcher(OrgColleagueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.filterLocal(fragment.getKeyword());
    }
}
