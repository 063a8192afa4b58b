/*
 * Handles a failed work-order list request for WorkOrderListViewModel2, keeping the entry type and
 * page of that request so it can decide whether local data may stand in.
 */
package app.workorder;

import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.UserInfoStore;

import app.data.fetch.WorkOrderRepository;

import java.util.List;
import java.util.Objects;

public final class WorkOrderLoadErrorCallback implements io.reactivex.functions.Consumer {
   public final WorkOrderListViewModel2 viewModel;
   public final int mode;
   public final EnumUtil.WorkOrderEntryEnum entry;
   public final int page;

   public WorkOrderLoadErrorCallback(WorkOrderListViewModel2 viewModel, EnumUtil.WorkOrderEntryEnum entry, int page, int mode) {
	  this.mode = mode;
	  this.viewModel = viewModel;
	  this.entry = entry;
	  this.page = page;
   }

   private void onLoadFailed(Object result) {
	  WorkOrderListViewModel2 viewModel = this.viewModel;
	  EnumUtil.WorkOrderEntryEnum entry = this.entry;
	  int page = this.page;
	  Throwable error = (Throwable)result;
	  Objects.requireNonNull(viewModel);
	  // on the first page of ongoing work orders, fall back to the locally stored ones
	  if (entry == EnumUtil.WorkOrderEntryEnum.DOING && page == 1) {
		 UserInfoBean userInfo = UserInfoStore.getUserInfo();
		 // Stored orders are looked up by the current user's id, and an empty result shows the
		 // error instead.
		 List<WorkOrderBean> cached = ((WorkOrderRepository)viewModel.state).queryWorkOrders(userInfo.getUserId());
		 if (cached.isEmpty()) {
			CommonUtils.showError(error, viewModel.errorMessage);
		 } else {
			// loaded is set before workOrders, so observers notified by setValue already see the
			// flag for the cached list.
			viewModel.loaded = true;
			viewModel.workOrders.setValue(cached);
		 }
	  } else {
		 // Every other entry or page, such as DOING page 2, reports the error and prints the stack
		 // trace; the DOING page-1 path prints none.
		 CommonUtils.showError(error, viewModel.errorMessage);
		 error.printStackTrace();
	  }
   }

   @Override
   public final void accept(Object result) {
	  // Every mode runs onLoadFailed; the number only records which load subscribed.
	  switch (this.mode) {
		 case 0:
			this.onLoadFailed(result);
			break;
		 case 1:
			this.onLoadFailed(result);
			break;
		 case 2:
			this.onLoadFailed(result);
			break;
		 default:
			this.onLoadFailed(result);
	  }
   }
}
