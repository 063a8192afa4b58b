package notice;

import app.repository.ApiResourceBase;
import app.ui.common.BaseViewModel;

/**
 * View model of the notice screen (SwitchProvider kind 1).
 */
public class NoticeViewModel extends BaseViewModel<ApiResourceBase> {
}
