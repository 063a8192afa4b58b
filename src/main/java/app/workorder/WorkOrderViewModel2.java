/*
 * Declares a view model over WorkOrderRepository that adds nothing to BaseViewModel.
 */
package app.workorder;

import app.data.fetch.WorkOrderRepository;
import app.ui.common.BaseViewModel;

public class WorkOrderViewModel2 extends BaseViewModel<WorkOrderRepository> {

}
