/*
 * Builds a data stream that picks one of four paths from network availability and
 * shouldLoadFromCache, fixed once in the constructor. asFlowable creates a Flowable from that
 * choice; each subscription reruns it. The network path runs callApi with retries on an io thread,
 * hands results to onFetchResult and errors to onFetchError on the main thread, and both push into
 * the same emitter. Successful non-null data goes through cache before it is emitted.
 */
package app.resource3;

import android.annotation.SuppressLint;
import android.util.Log;

import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.api.ApiException;
import com.mitano.employee.api.CommonException;
import com.mitano.employee.api.UserInfoException;
import com.mitano.employee.utils.CommonUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.flowable.FlowableCreate;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Objects;
import app.event2.ActionDispatcher;
import app.api.ApiResult;

import android.support.v4.media.MiscUtils;

import retrofit2.HttpException;

/**
 * 根据网络状态和缓存设置，从数据库或网络获取数据，网络数据获取成功后进行缓存
 *
 * @param <ResultType>  数据库或网络结果
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {

    /**
     * Set once by init; every asFlowable call wraps this same callback.
     */
    private FlowableOnSubscribe<ApiResult<ResultType>> flowableOnSubscribe;
    /**
     * Used for the connectivity check and for the localized error texts.
     */
    private App app;

    /**
     * 是否需要请求获取数据
     *
     * @param data data
     * @return result true or false
     */
    public boolean shouldFetch(ResultType data) {
        // With this default, cache mode online emits the database value and never calls the
        // network.
        return false;
    }

    /**
     * 数据库获取数据
     *
     * @return data
     */
    public ResultType loadFromDB() {
        // Default null; offline with cache mode on, this becomes null data in the emitted
        // result.
        return null;
    }

    /**
     * 请求远端接口
     *
     * @return data
     */
    public abstract Flowable<ApiResult<ResultType>> callApi();

    /**
     * 获取数据后进行数据缓存
     *
     * @param item item
     */
    public void cache(ResultType item) {
    }

    /**
     * 是否需要从本地缓存中加载加载数据
     *
     * @return result true or false
     */
    public boolean shouldLoadFromCache() {
        // With this default, the resource fetches when online and fails with an error when
        // offline.
        return false;
    }

    @SuppressLint("CheckResult")
    private void fetchFromNetwork(FlowableEmitter<ApiResult<ResultType>> emitter) {
        Flowable mapped = callApi().flatMap(ActionDispatcher.ignoreErrorH);
        // retryWhen passes the error stream to a RetryMapper built with a limit of 3.
        RetryMapper retryMapper = new RetryMapper(3);
        Flowable retried = mapped.retryWhen(retryMapper);
        Scheduler scheduler = Schedulers.io();
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Same test the one-argument subscribeOn uses: downstream requests are routed through the
        // io worker unless the upstream is a Flowable.create source.
        boolean nonScheduledRequests = !((Object) retried instanceof FlowableCreate);
        // The call runs on an io thread, but onFetchResult, onFetchError and therefore cache run
        // on the Android main thread.
        Flowable observed = retried.subscribeOn(scheduler, nonScheduledRequests).observeOn(AndroidSchedulers.mainThread());
        // Binding the inner subscription to the emitter disposes the network call when the outer
        // subscriber cancels; RequestMax requests an unbounded number of items.
        emitter.setDisposable(
                observed.subscribe(result -> onFetchResult(emitter, (ApiResult) result),
                        error -> onFetchError(emitter, (Throwable) error),
                        new CompletionAction(emitter, 1),
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

    /**
     * Maps server result codes to emissions: 0 is success, 3 is passed on as success, and any
     * other code becomes an ApiException carrying that code.
     */
    public void onFetchResult(FlowableEmitter emitter, ApiResult result) {
        if (result.code == 0) {
            // Success with no data emits a fresh code-0 result with null data and skips cache.
            if (result.data == null) {
                emitter.onNext(new ApiResult<>(0, null, "", 0));
            } else {
                //响应数据写入缓存
                cache((ResultType) result.data);
                emitter.onNext(result);
            }
        } else if (result.code == 3) {
            // Code 3 is re-emitted as code 0 with the same data but is not cached.
            emitter.onNext(new ApiResult<>(0, result.data, "", 0));
        } else {
            ApiException exception = new ApiException("", result.code);

            // tryOnError returns false when the downstream has already cancelled or terminated;
            // the error then goes to the global RxJava handler instead of being lost.
            if (!emitter.tryOnError(exception)) {
                RxJavaPlugins.onError(exception);
            }
        }
    }

    public void onFetchError(FlowableEmitter emitter, Throwable throwable) {
        Log.d("test", "get data from network error：" + throwable.getMessage());
        throwable.printStackTrace();
        // ApiException and UserInfoException are forwarded unchanged; every other throwable
        // becomes a CommonException whose message depends on its type.
        if ((throwable instanceof ApiException) || (throwable instanceof UserInfoException)) {
            if (!emitter.tryOnError(throwable)) {
                RxJavaPlugins.onError(throwable);
            }
        } else {
            String message;
            if (throwable instanceof HttpException) {
                // The status comes from the raw HTTP response: 404 maps to the
                // missing-server-address text, any other status to the network-not-working text.
                int code = ((HttpException) throwable).response().raw().code();
                if (code == 404) {
                    message = app.getString(R.string.server_address_not_exist);
                } else {
                    message = app.getString(R.string.network_not_working);
                }
            } else if ((throwable instanceof ConnectException) || (throwable
                    instanceof SocketTimeoutException)) {
                message = app.getString(R.string.server_connection_failed);
            } else {
                // Any other failure, for example a parsing error, is reported as abnormal data.
                message = app.getString(R.string.data_is_abnormal);
            }
            CommonException exception = new CommonException(message);
            if (!emitter.tryOnError(exception)) {
                RxJavaPlugins.onError(exception);
            }
        }
    }

    public NetworkBoundResource(App app) {

        this.app = app;
        // init calls shouldLoadFromCache from this constructor, before subclass fields are
        // initialized, so overrides must not rely on subclass instance state.
        init();
    }

    private void init() {

        // Network state is read once here; a resource built offline keeps using the offline path
        // for every later subscription.
        boolean isNetworkAvailable =
                CommonUtils.isNetworkAvailable(app.getApplicationContext());
        // Online with cache mode: load from the database, then fetch only if shouldFetch accepts
        // the item. Online without it: always fetch. Offline with cache mode: emit the local item.
        // Offline without it: emit a not-connected error.
        flowableOnSubscribe = isNetworkAvailable ?
                shouldLoadFromCache() ? emitter -> {
                    ResultType item = loadFromDB();
                    if (shouldFetch(item)) {
                        fetchFromNetwork(emitter);
                    } else {
                        emitter.onNext(new ApiResult<>(0, item, "", 0));
                        emitter.onComplete();
                    }
                }
                        : emitter -> {
                    //调用子类重写接口请求网络
                    fetchFromNetwork(emitter);
                }
                :
                shouldLoadFromCache() ? emitter -> {
                    //无网络时只返回本地数据
                    ResultType item = loadFromDB();
                    // Offline, a null local result is emitted as code 0, so onNext then
                    // gets null data.
                    emitter.onNext(item == null ? new ApiResult<ResultType>(0, null, "", 0)
                            : new ApiResult<>(0, item, "", 0));
                    emitter.onComplete();
                }
                        : emitter -> {
                    //无网络时直接返回错误
                    CommonException exception =
                            new CommonException(app.getString(R.string.network_not_connected));

                    // Same fallback as in onFetchResult: an error the emitter cannot deliver is
                    // handed to RxJavaPlugins.
                    if (!emitter.tryOnError(exception)) {
                        RxJavaPlugins.onError(exception);
                    }

                    emitter.onComplete();
                };
    }

    /**
     * 以 Flowable 的形式返回
     *
     * @return Flowable<T>
     */
    public Flowable<ApiResult<ResultType>> asFlowable() {
        // LATEST backpressure keeps only the newest undelivered item when the subscriber is slow.
        Flowable flowable = Flowable.create(flowableOnSubscribe, BackpressureStrategy.LATEST);
        int initialValue = ResourceDefaults.INITIAL_VALUE;
        return flowable.compose(MiscUtils.INSTANCE);
    }

}
