/*
 * Declares no members of its own; everything comes from BaseViewModel typed with AppTaskContext.
 */
package app.login;

import app.login.fetch.AppTaskContext;
import app.ui.common.BaseViewModel;

public class SimpleViewModel extends BaseViewModel<AppTaskContext> {
}
