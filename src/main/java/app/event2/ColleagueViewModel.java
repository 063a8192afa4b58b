package app.event2;

import app.ui.common.BaseViewModel;
import app.repository.ApiResourceBase;

/**
 * ColleagueFragment observes titleLiveData to show its identity tip.
 */
public class ColleagueViewModel extends BaseViewModel<ApiResourceBase> {
    public androidx.lifecycle.n_2<String> titleLiveData = new androidx.lifecycle.n_2<>();
    public androidx.lifecycle.n_2<String> subtitleLiveData = new androidx.lifecycle.n_2<>();
}
