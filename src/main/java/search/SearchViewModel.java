package search;

import app.resource.ResourceHolder;
import app.ui.common.BaseViewModel;

/**
 * View model of the search screen (SwitchProvider kind 28).
 */
public class SearchViewModel extends BaseViewModel<ResourceHolder> {
}
