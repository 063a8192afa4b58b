/*
 * Loads one page of work orders for an entry type, with or without a keyword, from
 * WorkOrderRepository through a new WorkOrderListResource each time. Each subscription is added to
 * disposables. Results go to WorkOrderListCallback2, which publishes workOrders. Failures go to
 * WorkOrderLoadErrorCallback, which publishes either stored work orders or an errorMessage.
 */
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

public class WorkOrderListViewModel2 extends BaseViewModel<WorkOrderRepository> {
   /**
    * Receives the error text from WorkOrderLoadErrorCallback when no stored list can stand in.
    */
   public androidx.lifecycle.MutableLiveData<String> errorMessage = new androidx.lifecycle.MutableLiveData<>();
   /**
    * Set to true by WorkOrderLoadErrorCallback when workOrders receives the locally stored list
    * after a failed first page of DOING, and cleared by each successful load.
    */
   public boolean loaded = false;
   public androidx.lifecycle.MutableLiveData<List<WorkOrderBean>> workOrders = new androidx.lifecycle.MutableLiveData<>();

   public void loadWorkOrders(EnumUtil.WorkOrderEntryEnum entry, int page, boolean refresh) {
	  // A refresh subscribes directly, while a non-refresh load first composes a
	  // LifecycleTransformer built on the loading field. The mode numbers passed to both callbacks
	  // only identify the call, since every mode of each callback runs the same handler.
	  if (refresh) {
		 app.util.disposable.DisposableSet disposables = this.disposables;
		 WorkOrderRepository repository = (WorkOrderRepository)this.state;
		 // The request is built from the page number and the entry's code.
		 WorkOrderListRequest request = new WorkOrderListRequest(page, entry.code);
		 io.reactivex.Flowable source = new WorkOrderListResource(repository, repository.app, request).asFlowable();
		 disposables.add(source.subscribe(new WorkOrderListCallback2(this, 4), new WorkOrderLoadErrorCallback(this, entry, page, 2), io.reactivex.internal.functions.Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
	  } else {
		 app.util.disposable.DisposableSet disposables = this.disposables;
		 WorkOrderRepository repository = (WorkOrderRepository)this.state;
		 WorkOrderListRequest request = new WorkOrderListRequest(page, entry.code);
		 io.reactivex.Flowable source = new WorkOrderListResource(repository, repository.app, request).asFlowable();
		 disposables.add(source.compose(new LifecycleTransformer(this.loading)).subscribe(new WorkOrderListCallback2(this, 5), new WorkOrderLoadErrorCallback(this, entry, page, 3), io.reactivex.internal.functions.Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
	  }
   }

   public void loadWorkOrdersByKeyword(EnumUtil.WorkOrderEntryEnum entry, int page, boolean refresh, String keyword) {
	  if (refresh) {
		 app.util.disposable.DisposableSet disposables = this.disposables;
		 WorkOrderRepository repository = (WorkOrderRepository)this.state;
		 // The keyword is the only difference from loadWorkOrders; the refresh and non-refresh
		 // branches compose the same way.
		 WorkOrderListRequest request = new WorkOrderListRequest(page, entry.code, keyword);
		 io.reactivex.Flowable source = new WorkOrderListResource(repository, repository.app, request).asFlowable();
		 disposables.add(source.subscribe(new WorkOrderListCallback2(this, 0), new WorkOrderLoadErrorCallback(this, entry, page, 0), io.reactivex.internal.functions.Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
	  } else {
		 app.util.disposable.DisposableSet disposables = this.disposables;
		 WorkOrderRepository repository = (WorkOrderRepository)this.state;
		 WorkOrderListRequest request = new WorkOrderListRequest(page, entry.code, keyword);
		 io.reactivex.Flowable source = new WorkOrderListResource(repository, repository.app, request).asFlowable();
		 disposables.add(source.compose(new LifecycleTransformer(this.loading)).subscribe(new WorkOrderListCallback2(this, 1), new WorkOrderLoadErrorCallback(this, entry, page, 1), io.reactivex.internal.functions.Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
	  }
   }
}
