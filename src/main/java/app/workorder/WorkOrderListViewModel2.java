package app.workorder;

import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.model.request.WorkOrderListRequest;
import com.mitano.employee.utils.EnumUtil;

import app.data.fetch.WorkOrderListResource;
import app.data.fetch.WorkOrderRepository;
import app.resource3.LifecycleTransformer;
import app.ui.common.BaseViewModel;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

/**
 * Loads one page of work orders into `workOrders`. Errors go to WorkOrderLoadErrorCallback, which
 * can substitute cached orders for the first DOING page.
 */
public class WorkOrderListViewModel2 extends BaseViewModel<WorkOrderRepository> {
   public androidx.lifecycle.n_2<String> errorMessage = new androidx.lifecycle.n_2<>();
   public boolean loaded = false;
   /**
    * Receives either a fetched page or, in that fallback, the stored orders.
    */
   public androidx.lifecycle.o_2<List<WorkOrderBean>> workOrders = new androidx.lifecycle.o_2<>();

   public void loadWorkOrders(EnumUtil.WorkOrderEntryEnum entry, int page, boolean refresh) {
	  // A refresh subscribes without the LifecycleTransformer on `loading`. Other loads wrap the
	  // source with it.
	  if (refresh) {
		 l6.a_2 disposables = this.disposables;
		 WorkOrderRepository repository = (WorkOrderRepository)this.state;
		 WorkOrderListRequest request = new WorkOrderListRequest(page, entry.code);
		 j6.d_2 source = new WorkOrderListResource(repository, repository.api, request).asFlowable();
		 // The mode numbers used are 4/2 for refresh and 5/3 otherwise. The keyword variant uses
		 // 0/0 and 1/1. Every mode behaves the same.
		 disposables.c(source.j(new WorkOrderListCallback2(this, 4), new WorkOrderLoadErrorCallback(this, entry, page, 2), p6.a_2.c, FlowableInternalHelper.RequestMax.INSTANCE));
	  } else {
		 l6.a_2 disposables = this.disposables;
		 WorkOrderRepository repository = (WorkOrderRepository)this.state;
		 WorkOrderListRequest request = new WorkOrderListRequest(page, entry.code);
		 j6.d_2 source = new WorkOrderListResource(repository, repository.api, request).asFlowable();
		 disposables.c(source.d(new LifecycleTransformer(this.loading)).j(new WorkOrderListCallback2(this, 5), new WorkOrderLoadErrorCallback(this, entry, page, 3), p6.a_2.c, FlowableInternalHelper.RequestMax.INSTANCE));
	  }
   }

   /**
    * Same as loadWorkOrders with a keyword added to the request. The cached fallback on error is
    * queried by user id only, so it ignores the keyword.
    */
   public void loadWorkOrdersByKeyword(EnumUtil.WorkOrderEntryEnum entry, int page, boolean refresh, String keyword) {
	  if (refresh) {
		 l6.a_2 disposables = this.disposables;
		 WorkOrderRepository repository = (WorkOrderRepository)this.state;
		 WorkOrderListRequest request = new WorkOrderListRequest(page, entry.code, keyword);
		 j6.d_2 source = new WorkOrderListResource(repository, repository.api, request).asFlowable();
		 disposables.c(source.j(new WorkOrderListCallback2(this, 0), new WorkOrderLoadErrorCallback(this, entry, page, 0), p6.a_2.c, FlowableInternalHelper.RequestMax.INSTANCE));
	  } else {
		 l6.a_2 disposables = this.disposables;
		 WorkOrderRepository repository = (WorkOrderRepository)this.state;
		 WorkOrderListRequest request = new WorkOrderListRequest(page, entry.code, keyword);
		 j6.d_2 source = new WorkOrderListResource(repository, repository.api, request).asFlowable();
		 disposables.c(source.d(new LifecycleTransformer(this.loading)).j(new WorkOrderListCallback2(this, 1), new WorkOrderLoadErrorCallback(this, entry, page, 1), p6.a_2.c, FlowableInternalHelper.RequestMax.INSTANCE));
	  }
   }
}
