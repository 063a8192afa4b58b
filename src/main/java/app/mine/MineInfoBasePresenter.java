/*
 * An empty subclass of BaseViewModel typed on AuthRepository; it adds no members.
 */
package app.mine;

import app.api.resource.AuthRepository;
import app.ui.common.BaseViewModel;

public class MineInfoBasePresenter extends BaseViewModel<AuthRepository> {
}
