package main;

import app.repository.ApiResourceBase;
import app.ui.common.BaseViewModel;

/**
 * View model of SwitchProvider kind 9.
 */
public class MainViewModel extends BaseViewModel<ApiResourceBase> {
}
