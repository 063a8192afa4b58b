/*
 * Delivers a loaded work-order page from a list request into WorkOrderListViewModel2; the mode
 * records which request subscribed, but every mode runs the same handler.
 */
package app.workorder;

import java.util.List;
import java.util.Objects;

import app.api.ApiResult;

public final class WorkOrderListCallback2 implements io.reactivex.functions.Consumer {
   public final WorkOrderListViewModel2 viewModel;
   public final int mode;

   public WorkOrderListCallback2(WorkOrderListViewModel2 viewModel, int mode) {
	  this.mode = mode;
	  this.viewModel = viewModel;
   }

   private void onWorkOrdersLoaded(Object result) {
	  WorkOrderListViewModel2 viewModel = this.viewModel;
	  ApiResult response = (ApiResult)result;
	  Objects.requireNonNull(viewModel);
	  List workOrders = (List)response.data;
	  // Clearing loaded marks the list as coming from the server, because the error fallback sets
	  // it to true when it shows stored work orders.
	  viewModel.loaded = false;
	  // setValue must run on the main thread.
	  viewModel.workOrders.setValue(workOrders);
   }

   @Override
   public final void accept(Object result) {
	  switch (this.mode) {
		 case 0:
			this.onWorkOrdersLoaded(result);
			break;
		 case 1:
			this.onWorkOrdersLoaded(result);
			break;
		 case 2:
			this.onWorkOrdersLoaded(result);
			break;
		 case 3:
			this.onWorkOrdersLoaded(result);
			break;
		 case 4:
			this.onWorkOrdersLoaded(result);
			break;
		 default:
			this.onWorkOrdersLoaded(result);
	  }
   }
}
