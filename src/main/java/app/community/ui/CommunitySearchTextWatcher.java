package app.community.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.mitano.employee.ui.searchcommunity.CommunitySearchActivity;

/**
 * Watches the search box of CommunitySearchActivity. Clearing the box shows the full community list again;
 * other text waits for the search action.
 */
public final class CommunitySearchTextWatcher implements TextWatcher {

    public final CommunitySearchActivity activity;

    public CommunitySearchTextWatcher(CommunitySearchActivity activity) {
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
        // A search replaces allCommunities with its results, so a cleared box fetches the area's
        // full list again, as the search action does for an empty keyword.
        if (activity.getKeyword().isEmpty()) {
            activity.viewModel.searchCommunities(activity.getAdCode());
        }
    }
}
