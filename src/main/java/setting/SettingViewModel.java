package setting;

import app.repository.ApiResourceBase;
import app.ui.common.BaseViewModel;

/**
 * View model of the setting screen (SwitchProvider's default kind).
 */
public class SettingViewModel extends BaseViewModel<ApiResourceBase> {
}
