/*
 * Loads meter-reading tasks for the current user and keeps the project, building and floor filter
 * selection. loadRecords sends a summary request through the repository's meter API, while
 * loadTasks builds a paged, filtered query and runs it after the repository's meter records. Both
 * loaders switch the shared loading LiveData on subscribe and in doFinally, and are tied to this
 * view model's lifecycle through RxLife. waterMode, finished, startTime and the three selected
 * nodes are shared state read by both loaders. getChildren offers choices per level from the tree
 * in treeLiveData, and resetSelection puts lower levels back to an "all" node.
 */
package app.meter.list;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.ui.region.ResultDispatcher;
import app.adapter2.MeterApi;
import app.adapter.ActionCallback;
import app.data.fetch.ResultHandler;
import app.meter.IndexedErrorConsumer;
import app.repository.UserRepository;
import app.ui.common.BaseViewModel;

import com.mitano.employee.db.entity.MeterRecordEntity;
import com.mitano.employee.model.request.MeterIndexRequest;
import com.mitano.employee.model.request.MeterTaskRequest;
import com.mitano.employee.model.response.MeterMainModel;
import com.mitano.employee.model.response.MeterMainTreeDto;
import com.mitano.employee.model.response.MeterTaskModel;
import com.mitano.employee.utils.UserInfoStore;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import com.rxjava.rxlife.RxLife;
import com.rxjava.rxlife.FlowableLife;

public class MeterListPresenter extends BaseViewModel<UserRepository> {

    /**
     * Picks completed work over pending work: it sets status "done" in both requests, and "init"
     * in loadTasks when false.
     */
    public boolean finished = false;
    public int pageIndex = 0;
    /**
     * Page size sent with every loadTasks request.
     */
    public int pageSize = 200;
    public boolean waterMode = false;
    public MeterMainTreeDto projectNode = null;
    public MeterMainTreeDto buildingNode = null;
    public MeterMainTreeDto floorNode = null;

    public MutableLiveData<List<MeterTaskModel.RecordsDTO>> taskLiveData = new MutableLiveData<>();
    public MutableLiveData<MeterMainModel> treeLiveData = new MutableLiveData<>();
    public List<MeterRecordEntity> records = new ArrayList<>();
    /**
     * Captured once when the presenter is created and sent as the time in both requests, so all
     * pages share one time point.
     */
    public long startTime = System.currentTimeMillis();

    public void loadRecords(boolean isRefresh) {
        MeterApi api = (MeterApi) ((UserRepository) state).meterApi;
        // The status argument depends on both flags: finished gives an empty string, otherwise
        // waterMode chooses "waterData" or "energyData".
        String status = finished ? "" : (waterMode?"waterData":"energyData");
        MeterIndexRequest req;
        // The request's type is "water" or "energy", the user's phone is turned into a string, and
        // the status is "done" only when finished, otherwise null.
        req = new MeterIndexRequest(
                waterMode ? "water" : "energy",
                UserInfoStore.getUserInfo().getPhone() + "",
                startTime,
                finished ? "done" : null);
        Flowable source = api.getMeterTaskSummary(status, req);
        Scheduler scheduler = Schedulers.io();
        // The request runs on the io scheduler and results arrive on the Android main thread.
        Flowable observed = source.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        MutableLiveData<Boolean> loadingState = loading;
        ResultDispatcher onSubscribe = new ResultDispatcher(loadingState, 15);
        Flowable withLifecycle = observed.doOnLifecycle(onSubscribe, Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
        ResultDispatcher onFinally = new ResultDispatcher(loadingState, 25);
        ((FlowableLife) withLifecycle.doFinally(onFinally).as(RxLife.as(this)))
                .subscribe(new ResultHandler(this, isRefresh, 1), new MeterTaskConsumer(this, 0), Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE);
    }

    /**
     * The parameter shadows the pageIndex field, so the field is not changed here.
     */
    public void loadTasks(int pageIndex) {
        MeterTaskRequest request;
        request = new MeterTaskRequest();
        request.current = pageIndex;
        request.size = pageSize;
        request.optimizeCountSql = true;
        MeterTaskRequest.QueriesDTO queries = new MeterTaskRequest.QueriesDTO();
        queries.principal = UserInfoStore.getUserInfo().getPhone() + "";
        queries.currentTime = startTime;
        queries.type = waterMode ? "water" : "energy";
        // A node with an empty code leaves the filter unset, and the "all" code from allNode sets
        // it to null. For example, projectCode "all" sends null, while "P1" sends "P1".
        if (projectNode != null && !TextUtils.isEmpty(projectNode.code)) {
            queries.projectCode = "all".equals(projectNode.code) ? null : projectNode.code;
        }
        if (buildingNode != null && !TextUtils.isEmpty(buildingNode.code)) {
            queries.buildingCode = "all".equals(buildingNode.code) ? null : buildingNode.code;
        }
        if (floorNode != null && !TextUtils.isEmpty(floorNode.code)) {
            queries.floor = "all".equals(floorNode.code) ? null : floorNode.code;
        }
        queries.status = finished ? "done" : "init";
        request.queries = queries;

        // The task query runs inside flatMap over the repository's meter records. Unlike
        // loadRecords, no subscribeOn or observeOn is applied here.
        Flowable source = ((UserRepository) state).getMeterRecords().flatMap(new ActionCallback(this, request, 8));
        MutableLiveData<Boolean> loadingState = loading;
        ResultDispatcher onSubscribe = new ResultDispatcher(loadingState, 15);
        Flowable withLifecycle = source.doOnLifecycle(onSubscribe, Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
        ResultDispatcher onFinally = new ResultDispatcher(loadingState, 25);
        ((FlowableLife) withLifecycle.doFinally(onFinally).as(RxLife.as(this)))
                .subscribe(new MeterTaskConsumer(this, 1), IndexedErrorConsumer.silentError, Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE);
    }

    /**
     * Creates a new sentinel node each time. loadTasks treats its code "all" as no filter for that
     * level.
     */
    public MeterMainTreeDto allNode() {
        MeterMainTreeDto node = new MeterMainTreeDto();
        node.name = "全部";
        node.code = "all";
        return node;
    }

    /**
     * nodeType 1 copies the tree's top-level children, 2 copies the selected project's children,
     * and 3 copies the selected building's children. The result is null when the tree or its top
     * level is missing or empty, whatever the type. An unknown type or an unselected parent gives
     * an empty list, so nodeType 2 with a null projectNode returns [].
     */
    public List<MeterMainTreeDto> getChildren(int nodeType) {
        if (treeLiveData.getValue() == null ||
                treeLiveData.getValue().tree == null ||
                treeLiveData.getValue().tree.children == null ||
                treeLiveData.getValue().tree.children.size() == 0) {
            return null;
        }

        List<MeterMainTreeDto> children = treeLiveData.getValue().tree.children;

        if (nodeType == 1) {
            return new ArrayList<>(children);
        }
        if (nodeType == 2) {
            if (projectNode != null) {
                if (projectNode.children != null) {
                    return new ArrayList<>(projectNode.children);
                }
            }
        }
        if (nodeType == 3) {
            if (buildingNode != null) {
                if (buildingNode.children != null) {
                    return new ArrayList<>(buildingNode.children);
                }
            }
        }

        return new ArrayList<>();
    }

    /**
     * resetSelection(true) resets both building and floor to "all" after a project change.
     * resetSelection(false) resets only the floor, after a building change.
     */
    public void resetSelection(boolean root) {
        if (root) {
            this.buildingNode = allNode();
        }
        this.floorNode = allNode();
    }
}
