/*
 * Loads a user's inspection work orders and stores inspection results, exposing outcomes through
 * LiveData fields that helper consumer and observer classes fill in. loadInspections subscribes to
 * a token fetch stream composed with LifecycleTransformer over the loading state and adds the
 * subscription to disposables. Items go to InspectionWorkObserver kind 0, and errors to
 * InspectionResultConsumer kind 0, which posts them to workErrorMessage. saveResults writes to
 * local storage synchronously and updates no LiveData.
 */
package app.workorder;

import com.mitano.employee.bean.InspectionWorkBean;
import com.mitano.employee.db.entity.PeriodicityWorkEntity;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.model.response.NecessityCheckModel;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.data.fetch.TokenFetchResource;
import app.data.fetch.WorkOrderRepository;
import app.data.workorder.WorkOrderDao;
import io.reactivex.internal.functions.Functions;
import app.resource3.LifecycleTransformer;
import app.ui.common.BaseViewModel;

import java.util.List;

public class InspectionViewModel extends BaseViewModel<WorkOrderRepository> {

    /**
     * 巡检工单列表数据
     */
    public androidx.lifecycle.MutableLiveData<List<InspectionWorkBean>> inspectionWorks = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Set to false or true by InspectionResultConsumer kinds 2 and 3.
     */
    public androidx.lifecycle.MutableLiveData<Boolean> saveSucceeded = new androidx.lifecycle.MutableLiveData<>();

    /**
     * 工单加载异常提示
     */
    public androidx.lifecycle.MutableLiveData<String> workErrorMessage = new androidx.lifecycle.MutableLiveData<>();


    public androidx.lifecycle.MutableLiveData<String> reportMessage = new androidx.lifecycle.MutableLiveData<>();

    /**
     * 检查必要性校验状态
     */
    public androidx.lifecycle.MutableLiveData<NecessityCheckModel> necessityCheck = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<String> uploadMessage = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<Boolean> necessityRequired = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<String> submitMessage = new androidx.lifecycle.MutableLiveData<>();


    public androidx.lifecycle.MutableLiveData<String> loadErrorMessage = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<String> saveMessage = new androidx.lifecycle.MutableLiveData<>();


    /**
     * Demand is unbounded through RequestMax and completion is ignored through EMPTY_ACTION; each
     * call adds another subscription without cancelling earlier ones.
     */
    public void loadInspections(String userId) {
        disposables.add(
                new TokenFetchResource(
                        state,
                        state.app,
                        userId
                ).asFlowable()
                        .compose(new LifecycleTransformer(
                                loading
                        ))
                        .subscribe(
                                new InspectionWorkObserver(this, 0),
                                new InspectionResultConsumer(this, 0), Functions.EMPTY_ACTION,
                                FlowableInternalHelper.RequestMax.INSTANCE
                        )
        );
    }

    /**
     * Runs on the calling thread with no error handling: the entity is stored first, then each
     * result in list order, so an empty list stores only the entity.
     */
    public void saveResults(PeriodicityWorkEntity entity, List<PeriodicityWorkResultEntity> checkResults) {
        WorkOrderDao.periodicityWorkBox.put(entity);
        // Result rows go through the repository's local store, which must be a WorkOrderDao or the
        // cast fails. The entity goes through the static periodicityWorkBox instead.
        WorkOrderDao dao = (WorkOrderDao) state.dao;
        for (PeriodicityWorkResultEntity result : checkResults) {
            dao.savePeriodicityWorkResult(result);
        }
    }
}
