/*
 * Declares no members, so it behaves exactly as WorkOrderListViewModel2.
 */
package app.workorder;

public class ErrorHandlingViewModel extends WorkOrderListViewModel2 {
}
