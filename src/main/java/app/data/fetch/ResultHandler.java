/*
 * A single callback class serving several screens. As an RxJava Consumer it reacts to a response
 * or error according to kind; as a Function it turns a raw work-order list response into
 * WorkOrderBean results and can prune stale local orders. owner is cast to a different type in
 * each branch, so kind, owner and flag must match at construction, or the first callback throws
 * ClassCastException. apply ignores kind and always treats owner as a WorkOrderHomePageResource.
 */
package app.data.fetch;

import android.text.TextUtils;

import com.mitano.employee.api.ApiException;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.db.entity.DataTypeEnity;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.db.entity.WorkOrderEntity_;
import com.mitano.employee.model.response.MeterMainModel;
import com.mitano.employee.model.response.WorkOrderModel;
import com.mitano.employee.utils.UserInfoStore;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.api.ApiResult;
import app.api.ApiResponse;
import app.common.ToastUtils2;
import app.data.workorder.WorkOrderDao;
import app.meter.list.MeterListPresenter;
import app.mine.AuditViewModel;
import app.workorder.ProcessMethodChooseViewModel;
import app.workorder.WorkOrderViewModel3;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import timber.log.Timber;

import android.support.v4.media.MiscUtils;

public final class ResultHandler implements Function, Consumer {

    /**
     * Selects the branch of accept: 1 handles the meter tree response, 2 the audit flag, 3
     * data-type filtering and 4 error reporting. Any other value, including 5 from the LiveData
     * constructor, reaches the default LiveData signal.
     */
    public final int kind;
    public final Object owner;
    /**
     * Meaning depends on the branch. It resets tree nodes for kind 1, picks the target LiveData
     * for 2, picks the kept typeMinValue for 3 and decides whether the error is shown for 4. In
     * the default branch it decides whether to signal, and in apply whether stale orders are
     * pruned.
     */
    public final boolean flag;

    public ResultHandler(Object object, boolean f, int kind) {
        this.kind = kind;
        this.owner = object;
        flag = f;
    }

    /**
     * Kind is fixed at 5, which no case matches, so accept only posts TRUE to liveData when f is
     * true.
     */
    public ResultHandler(boolean f, androidx.lifecycle.MutableLiveData liveData) {
        this.kind = 5;
        flag = f;
        this.owner = liveData;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 1: {
                MeterListPresenter presenter = (MeterListPresenter) owner;
                boolean f1 = flag;
                ApiResponse<MeterMainModel> responseWrapper = (ApiResponse<MeterMainModel>) o;
                // Only code 200 counts as success. Any other code shows the server message, or a
                // built-in fallback text when the message is empty, and then clears the tree.
                if (responseWrapper.code == 200) {
                    MeterMainModel model = responseWrapper.data;
                    // With flag set, the selected project, building and floor nodes are reset
                    // before the new tree is published.
                    if (f1) {
                        presenter.projectNode = null;
                        presenter.buildingNode = null;
                        presenter.floorNode = null;
                    }
                    if (model != null) {
                        presenter.treeLiveData.setValue(model);
                        // The success path returns here and skips the setValue(null) below.
                        // loadTasks(1) runs only after the tree has been set.
                        presenter.loadTasks(1);
                        return;
                    }
                } else {
                    String message = responseWrapper.message;
                    ToastUtils2.showAsyncToast(TextUtils.isEmpty(message) ? "\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
                            : message);
                }
                // Reached on a non-200 code and also on 200 with null data, so observers see null
                // in both cases. LiveData.setValue must run on the main thread, unlike the
                // postValue calls in other branches.
                presenter.treeLiveData.setValue(null);
                break;
            }
            case 2: {
                AuditViewModel presenter2 = (AuditViewModel) owner;
                boolean f2 = flag;
                ApiResult result = (ApiResult) o;
                (f2 ? presenter2.resultFlag : presenter2.stateFlag).postValue((Boolean) result.data);
                break;
            }
            case 3: {
                ProcessMethodChooseViewModel presenter3 = (ProcessMethodChooseViewModel) owner;
                boolean f3 = flag;
                ApiResult<List<DataTypeEnity>> result2 = (ApiResult<List<DataTypeEnity>>) o;
                androidx.lifecycle.MutableLiveData dataTypes = presenter3.dataTypes;
                List<DataTypeEnity> data = result2.data;
                ArrayList<DataTypeEnity> list = new ArrayList<>();
                // data must be non-null here; a null list throws NullPointerException.
                Iterator<DataTypeEnity> iterator = data.iterator();
                // Keeps entries whose typeMinValue is exactly 1 when flag is true, and exactly 2
                // otherwise. For example, values [1, 2, 1, 3] keep two entries with flag true and
                // one with false; the 3 is dropped either way.
                if (f3) {
                    while (iterator.hasNext()) {
                        DataTypeEnity enity = iterator.next();
                        if (enity.getTypeMinValue() == 1) {
                            list.add(enity);
                        }
                    }
                } else {
                    while (iterator.hasNext()) {
                        DataTypeEnity enity = iterator.next();
                        if (enity.getTypeMinValue() == 2) {
                            list.add(enity);
                        }
                    }
                }
                // The filtered copy becomes dataTypes' value, and the response list itself is left
                // unchanged.
                dataTypes.setValue(list);
                break;
            }
            case 4: {
                WorkOrderViewModel3 presenter4 = (WorkOrderViewModel3) owner;
                boolean f4 = flag;
                Throwable t = (Throwable) o;
                // With flag set, the error is only logged. Otherwise the user sees the
                // ApiException's info, or a fixed fallback text for any other Throwable.
                if (!f4) {
                    boolean isApiException = t instanceof ApiException;
                    presenter4.message.setValue(isApiException ? ((ApiException) t).getInfo() : "\u83b7\u53d6\u8be6\u60c5\u5931\u8d25");
                }
                // Logging happens whether or not a message was shown.
                Timber.d(MiscUtils.concatThrowable("workorder: error:", t));
                break;
            }
            default: {
                boolean f = flag;
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) owner;
                // A false flag leaves the LiveData untouched rather than posting false.
                if (f) {
                    liveData.postValue(Boolean.TRUE);
                }
                break;
            }
        }
    }


    @Override
    public Object apply(Object o) {
        // apply is the flatMap step of WorkOrderHomePageResource.callApi, which builds this
        // handler with kind 0 and itself as owner.
        WorkOrderHomePageResource resource = (WorkOrderHomePageResource) owner;
        boolean f = this.flag;
        ApiResult<List<WorkOrderModel>> response = (ApiResult<List<WorkOrderModel>>) o;
        Map<String, Boolean> map = new HashMap<>();
        List<WorkOrderBean> workOrders = new ArrayList<>();
        // Null data yields an empty bean list and an empty map, so no pruning happens below.
        if (response.data != null) {
            for (WorkOrderModel model : response.data) {
                workOrders.add(new WorkOrderBean(model));
                // The map only records which work-order numbers the server returned; its Boolean
                // values are never read.
                map.put(model.getWorkOrderNo(), true);
            }
        }
        if (f) {
            UserInfoBean info = UserInfoStore.getUserInfo();
            WorkOrderDao dao = (WorkOrderDao) resource.repo.dao;
            // Pruning needs a stored user; if UserInfoStore returns null, this line throws
            // NullPointerException.
            int userId = info.getUserId();
            // An empty or null server list never deletes local orders. Example: the server returns
            // A and B, and this user's local status-7 orders are A and C, so only C is deleted.
            if (map.size() > 0) {
                // Delete locally stored work orders with status 7 that the server no longer returns
                QueryBuilder builder = WorkOrderDao.workOrderBox.query();
                builder.equal(WorkOrderEntity_.userId, userId);
                builder.equal(WorkOrderEntity_.status, 7L);
                List<WorkOrderEntity> entities = builder.build().find();
                // Stale entries are gathered first and deleted through the DAO in a second loop,
                // so deletion does not interleave with iterating the query result.
                List<WorkOrderEntity> staleEntities = new ArrayList<>();
                for (WorkOrderEntity entity : entities) {
                    if (!map.containsKey(entity.workOrderNo)) {
                        staleEntities.add(entity);
                    }
                }
                for (WorkOrderEntity entity : staleEntities) {
                    dao.deleteWorkOrder(entity.workOrderNo);
                }
            }
        }
        // The rebuilt result keeps the server's code and message, carries the converted beans and
        // passes 0 as the last argument. Flowable.just wraps it because flatMap needs a publisher.
        ApiResult<List<WorkOrderBean>> result = new ApiResult<>(response.code, workOrders, response.message, 0);
        return Flowable.just(result);
    }
}
