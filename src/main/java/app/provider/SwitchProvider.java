/*
 * A javax.inject Provider that builds one of nine view models, picked by the kind index. It fills
 * the new model's state field with what the wrapped delegate provider returns. Each get call makes
 * a new model and calls delegate.get exactly once, so any sharing of the state object depends on
 * the delegate. The delegate must yield the type the chosen case casts to, or get throws
 * ClassCastException.
 */
package app.provider;

import app.community.data.CommunityDataSource;

import app.emergency.EmergencyListViewModel;

import app.data.fetch.WorkOrderRepository;

import javax.inject.Provider;

import repository.AppRepository;

import app.workorder.DelayApplyViewModel;
import app.workorder.OffWorkViewModel;
import app.workorder.PhotoViewModel;
import app.workorder.WorkOrderListViewModel2;
import app.workorder.WorkOrderViewModel;
import app.workorder.WorkOrderViewModel2;
import app.workorder.WorkOrderViewModel3;

public final class SwitchProvider implements Provider {
    public final int kind;
    public final Provider delegate;

    /**
     * Argument order is delegate, then kind, which is the reverse of the field order.
     */
    public SwitchProvider(Provider delegate,int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // inject.Provider
    public Object get() {
        // Kinds 0 to 7 map to fixed view models. Any other value, negative ones included, falls to
        // the default.
        switch (kind) {
            case 0:
                AppPresenterProvider appPresenterProvider = new AppPresenterProvider();
                // Only kind 0 expects an AppRepository. Kinds 1 through 7 all cast the delegate's
                // value to WorkOrderRepository.
                appPresenterProvider.state = (AppRepository) this.delegate.get();
                return appPresenterProvider;
            case 1:
                DelayApplyViewModel delayApplyViewModel = new DelayApplyViewModel();
                delayApplyViewModel.state = (WorkOrderRepository) this.delegate.get();
                return delayApplyViewModel;
            case 2:
                WorkOrderViewModel2 workOrderViewModel2 = new WorkOrderViewModel2();
                workOrderViewModel2.state = (WorkOrderRepository) this.delegate.get();
                return workOrderViewModel2;
            case 3:
                PhotoViewModel photoViewModel = new PhotoViewModel();
                photoViewModel.state = (WorkOrderRepository) this.delegate.get();
                return photoViewModel;
            case 4:
                OffWorkViewModel offWorkViewModel = new OffWorkViewModel();
                offWorkViewModel.state = (WorkOrderRepository) this.delegate.get();
                return offWorkViewModel;
            case 5:
                WorkOrderViewModel workOrderViewModel = new WorkOrderViewModel();
                workOrderViewModel.state = (WorkOrderRepository) this.delegate.get();
                return workOrderViewModel;
            case 6:
                WorkOrderViewModel3 workOrderViewModel3 = new WorkOrderViewModel3();
                workOrderViewModel3.state = (WorkOrderRepository) this.delegate.get();
                return workOrderViewModel3;
            case 7:
                WorkOrderListViewModel2 workOrderListViewModel2 = new WorkOrderListViewModel2();
                workOrderListViewModel2.state = (WorkOrderRepository) this.delegate.get();
                return workOrderListViewModel2;
            default:
                // The default case expects a CommunityDataSource, so for example kind 8 or -1
                // yields an EmergencyListViewModel.
                EmergencyListViewModel emergencyListViewModel = new EmergencyListViewModel();
                emergencyListViewModel.state = (CommunityDataSource) this.delegate.get();
                return emergencyListViewModel;
        }
    }
}
