/*
 * Creates the view model chosen by kind and gives it a repository from the injected provider
 * before returning it, so every view model built here has its state set.
 */
package app.workorder;

import app.data.fetch.WorkOrderRepository;
import javax.inject.Provider;
import app.ui.common.BaseViewModel;

// ViewModel工厂类：按类型创建ViewModel并注入数据仓库
public final class ViewModelFactory implements Provider {
    private final Provider apiProvider; // 数据仓库提供者，用于注入数据仓库
    private final int kind; // 工厂类型标识，用于区分创建逻辑

    // 通过构造方法注入数据源和类型
    public ViewModelFactory(Provider apiProvider, int kind) {
        this.kind = kind;
        this.apiProvider = apiProvider;
    }

    // 实现Provider接口，根据kind创建对应ViewModel
    @Override
    public Object get() {
        // Kinds 0 to 7 each map to one view model class; any other value, negatives included,
        // yields SkillsInAuditViewModel.
        switch (kind) {
            case 1: return application(new InspectionViewModel());
            case 5: return application(new PlainViewModel());
            case 0: return application(new WorkOrderListViewModel());
            case 4: return application(new EvaluateViewModel());
            case 3: return application(new AssignedEmployeeViewModel());
            case 2: return application(new ProcessMethodChooseViewModel());
            case 6: return application(new UploadViewModel());
            case 7: return application(new ErrorHandlingViewModel());
            default: return application(new SkillsInAuditViewModel());
        }
    }

    // 注入数据仓库并返回ViewModel实例
    private BaseViewModel application(BaseViewModel viewModel) {
        // The provider is asked once per get call, and its result is cast to WorkOrderRepository.
        viewModel.state = (WorkOrderRepository) apiProvider.get();
        return viewModel;
    }
}
