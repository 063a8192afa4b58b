/*
 * View model with no members of its own; all behavior comes from BaseViewModel typed with
 * AuthRepository.
 */
package app.certification.callback;

import app.api.resource.AuthRepository;
import app.ui.common.BaseViewModel;

public class MineViewModel extends BaseViewModel<AuthRepository> {
}
