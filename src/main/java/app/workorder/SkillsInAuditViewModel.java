/*
 * Empty view model for SkillsInAuditFragment, typed on WorkOrderRepository.
 */
package app.workorder;

import app.data.fetch.WorkOrderRepository;
import app.ui.common.BaseViewModel;

public class SkillsInAuditViewModel extends BaseViewModel<WorkOrderRepository> {
}
