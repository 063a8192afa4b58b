package app.event;

import android.text.Editable;
import android.text.TextWatcher;

import com.mitano.employee.ui.event.EventGardaNixActivity;

/**
 * Hands every change of the community search text to filterCommunities, which shows the full
 * list again once the text is cleared.
 */
public class CommunityTextWatcher implements TextWatcher {
    public final EventGardaNixActivity activity;

    public CommunityTextWatcher(EventGardaNixActivity activity) {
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
