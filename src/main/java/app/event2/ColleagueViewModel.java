/*
 * View state for ColleagueFragment: title and subtitle text as LiveData, on top of the base view
 * model's ApiResourceBase state.
 */
package app.event2;

import app.ui.common.BaseViewModel;
import app.repository.ApiResourceBase;

public class ColleagueViewModel extends BaseViewModel<ApiResourceBase> {
    public androidx.lifecycle.MutableLiveData<String> titleLiveData = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<String> subtitleLiveData = new androidx.lifecycle.MutableLiveData<>();
}
