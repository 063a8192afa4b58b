/*
 * Same four-way choice as NetworkBoundResource, but for ApiResponse results with every hook
 * abstract. The constructor picks a LocalOrEmptySource or NetworkOrErrorSource, passing kind 0
 * when online and 1 when offline; those sources call back into loadFromDB, shouldFetch and
 * fetchFromNetwork. Network items and errors go to MultiActionCallback and ActionCallback, which
 * are given this resource and the emitter.
 */
package app.resource3;

import android.annotation.SuppressLint;

import com.mitano.employee.App;
import com.mitano.employee.utils.CommonUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.flowable.FlowableCreate;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.Objects;

import app.adapter.ActionCallback;
import app.adapter.MultiActionCallback;
import app.event2.ActionDispatcher;
import app.api.ApiResponse;

import android.support.v4.media.MiscUtils;

/**
 * 根据网络状态和缓存设置，从数据库或网络获取数据
 *
 * @param <ResultType>  数据库或网络结果
 */
public abstract class NetworkOnlyResource<ResultType, RequestType> {

    /**
     * Public so NetworkOrErrorSource can read it to build its not-connected message.
     */
    public App application;
    /**
     * Chosen once in the constructor and reused by every asFlowable call.
     */
    public FlowableOnSubscribe<ApiResponse<ResultType>> source;

    /**
     * 是否需要请求获取数据
     *
     * @param data data
     * @return result true or false
     */
    public abstract boolean shouldFetch(ResultType data);

    /**
     * 数据库获取数据
     *
     * @return data
     */
    public abstract ResultType loadFromDB();

    /**
     * 请求远端接口
     *
     * @return data
     */
    public abstract Flowable<ApiResponse<ResultType>> callApi();

    /**
     * 获取数据后进行数据缓存
     *
     * @param item item
     */
    public abstract void cache(ResultType item);

    /**
     * 是否需要从本地缓存中加载加载数据
     *
     * @return result true or false
     */
    public abstract boolean shouldLoadFromCache();

    public NetworkOnlyResource(App app) {
        this.application = app;
        // The abstract shouldLoadFromCache is called here, before the subclass constructor has
        // run, so implementations must not depend on subclass fields.
        boolean isNetworkAvailable =
                CommonUtils.isNetworkAvailable(application.getApplicationContext());
        // Cache mode selects LocalOrEmptySource, otherwise NetworkOrErrorSource; kind 0 marks
        // online and 1 offline, for example offline without cache mode yields the not-connected
        // error source.
        source = isNetworkAvailable ?
                shouldLoadFromCache() ? new LocalOrEmptySource(this, 0)
                        : new NetworkOrErrorSource(this, 0)
                :
                shouldLoadFromCache() ? new LocalOrEmptySource(this, 1)
                        : new NetworkOrErrorSource(this, 1);
    }

    @SuppressLint("CheckResult")
    public final void fetchFromNetwork(FlowableEmitter<ApiResponse<ResultType>> emitter) {
        Flowable mapped = callApi().flatMap(ActionDispatcher.responseMapper);
        RetryMapper retryMapper = new RetryMapper(3);
        Flowable retried = mapped.retryWhen(retryMapper);
        Scheduler scheduler = Schedulers.io();
        Objects.requireNonNull(scheduler, "scheduler is null");
        boolean nonScheduledRequests = !((Object) retried instanceof FlowableCreate);
        Flowable observed = retried.subscribeOn(scheduler, nonScheduledRequests).observeOn(AndroidSchedulers.mainThread());
        // Results, errors and completion all go to the same emitter, and setDisposable cancels the
        // network call when the outer subscriber cancels.
        emitter.setDisposable(
                observed.subscribe(new MultiActionCallback(this, emitter, 18),
                        new ActionCallback(this, emitter, 10),
                        new CompletionAction(emitter, 0),
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

    /**
     * 以 Flowable 的形式返回
     *
     * @return Flowable<T>
     */
    public Flowable<ApiResponse<ResultType>> asFlowable() {
        // Each subscription reruns the chosen source, so every subscriber triggers its own
        // database load or network call.
        Flowable flowable = Flowable.create(source, BackpressureStrategy.LATEST);
        int initialValue = ResourceDefaults.INITIAL_VALUE;
        return flowable.compose(MiscUtils.INSTANCE);
    }

}
