package app.provider;

import app.repository.ApiResourceBase;

import app.ui.common.BaseViewModel;

/**
 * View model over ApiResourceBase; SwitchProvider kind 0 builds it.
 */
public class AppPresenterProvider extends BaseViewModel<ApiResourceBase> {
}
