/*
 * Adds nothing to BaseViewModel beyond fixing its repository type.
 */
package app.workorder;

import app.data.fetch.WorkOrderRepository;
import app.ui.common.BaseViewModel;

public class PlainViewModel extends BaseViewModel<WorkOrderRepository> {

}
