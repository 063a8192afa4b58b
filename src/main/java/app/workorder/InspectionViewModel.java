package app.workorder;

import com.mitano.employee.bean.InspectionWorkBean;
import com.mitano.employee.db.entity.PeriodicityWorkEntity;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.model.response.NecessityCheckModel;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.data.fetch.TokenFetchResource;
import app.data.fetch.WorkOrderRepository;
import app.data.workorder.WorkOrderDao;
import app.rx.helpers.RxSchedulers;
import app.resource3.LifecycleTransformer;
import app.ui.common.BaseViewModel;

import java.util.List;

public class InspectionViewModel extends BaseViewModel<WorkOrderRepository> {

    /**
     * 巡检工单列表数据
     */
    public androidx.lifecycle.o_2<List<InspectionWorkBean>> inspectionWorks = new androidx.lifecycle.o_2<>();

    public androidx.lifecycle.o_2<Boolean> saveSucceeded = new androidx.lifecycle.o_2<>();

    /**
     * 工单加载异常提示
     */
    public androidx.lifecycle.n_2<String> workErrorMessage = new androidx.lifecycle.n_2<>();


    public androidx.lifecycle.n_2<String> reportMessage = new androidx.lifecycle.n_2<>();

    /**
     * 检查必要性校验状态
     */
    public androidx.lifecycle.n_2<NecessityCheckModel> necessityCheck = new androidx.lifecycle.n_2<>();

    public androidx.lifecycle.n_2<String> uploadMessage = new androidx.lifecycle.n_2<>();

    public androidx.lifecycle.n_2<Boolean> necessityRequired = new androidx.lifecycle.n_2<>();

    public androidx.lifecycle.n_2<String> submitMessage = new androidx.lifecycle.n_2<>();


    public androidx.lifecycle.n_2<String> loadErrorMessage = new androidx.lifecycle.n_2<>();

    public androidx.lifecycle.n_2<String> saveMessage = new androidx.lifecycle.n_2<>();


    /**
     * The subscription is kept in disposables so it ends with the view model. The loading state is
     * tied to the stream through LifecycleTransformer. Errors reach workErrorMessage through
     * consumer kind 0.
     */
    public void loadInspections(String userId) {
        disposables.add(
                new TokenFetchResource(
                        state,
                        state.apiService,
                        userId
                ).asFlowable()
                        .compose(new LifecycleTransformer(
                                loading
                        ))
                        .subscribe(
                                new InspectionWorkObserver(this, 0),
                                new InspectionResultConsumer(this, 0), RxSchedulers.EMPTY_ACTION,
                                FlowableInternalHelper.RequestMax.INSTANCE
                        )
        );
    }

    /**
     * Writes happen in call order: first the entity, then each result row. An empty checkResults
     * list stores only the entity. An exception partway leaves the earlier writes in place.
     */
    public void saveResults(PeriodicityWorkEntity entity, List<PeriodicityWorkResultEntity> checkResults) {
        WorkOrderDao.periodicityWorkDao.insert(entity);
        // Result rows go through the repository's local store, which must be a WorkOrderDao or the
        // cast fails. The entity goes through the static periodicityWorkDao instead.
        WorkOrderDao dao = (WorkOrderDao) state.local;
        for (PeriodicityWorkResultEntity result : checkResults) {
            dao.savePeriodicityWorkResult(result);
        }
    }
}
