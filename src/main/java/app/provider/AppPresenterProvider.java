/*
 * A BaseViewModel over AppRepository that adds no members of its own.
 */
package app.provider;

import repository.AppRepository;

import app.ui.common.BaseViewModel;

public class AppPresenterProvider extends BaseViewModel<AppRepository> {
}
