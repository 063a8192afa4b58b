package app.report;

import android.text.Editable;
import android.text.TextWatcher;

import com.mitano.employee.ui.report.EventGardaNixActivity;

/**
 * Hands every change of the community search text to filterCommunities, which puts the full list
 * back once the text is cleared.
 */
public class GardaNixWatcher implements TextWatcher {

    public final EventGardaNixActivity activity;

    public GardaNixWatcher(EventGardaNixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.filterCommunities(activity.getSearchText());
    }
}
