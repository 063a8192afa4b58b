package app.event2;

import androidx.lifecycle.n_2;

import app.api.resource.AuthRepository;
import app.ui.common.BaseViewModel;

/**
 * firstResult holds the logout outcome and secondResult the refresh outcome.
 */
public class MineInfoViewModel extends BaseViewModel<AuthRepository> {
    public n_2<Boolean> firstResult = new n_2<>();
    public n_2<Boolean> secondResult = new n_2<>();
}
