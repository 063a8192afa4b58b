package app.workorder;

import com.mitano.employee.db.entity.DataTypeEnity;
import com.mitano.employee.model.request.PostEvaluateRequest;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.data.fetch.PostEvaluateResource;
import app.data.fetch.WorkOrderRepository;
import app.mine.CallbackDispatcher;
import io.reactivex.internal.functions.Functions;
import app.ui.common.BaseViewModel;
import app.ui.region.ResultDispatcher;

import java.util.List;

/**
 * 评价相关
 */
public class EvaluateViewModel extends BaseViewModel<WorkOrderRepository> {

    /**
     * 数据类型列表
     */
    public androidx.lifecycle.MutableLiveData<List<DataTypeEnity>> dataTypes = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<Boolean> imageUploadSucceeded = new androidx.lifecycle.MutableLiveData<>();

    /**
     *  图片地址列表
     */
    public androidx.lifecycle.MutableLiveData<List<String>> imageUrls = new androidx.lifecycle.MutableLiveData<>();

    /**
     * 图片上传提示
     */
    public androidx.lifecycle.MutableLiveData<String> uploadMessage = new androidx.lifecycle.MutableLiveData<>();

    /**
     * 提交成功提示
     */
    public androidx.lifecycle.MutableLiveData<Boolean> uploadSuccess = new androidx.lifecycle.MutableLiveData<>();

    /**
     * 其他错误信息
     */
    public androidx.lifecycle.MutableLiveData<String> errorMessage = new androidx.lifecycle.MutableLiveData<>();

    /**
     * UploadErrorConsumer2 sets this to true when the error is an ApiException with code 24.
     */
    public androidx.lifecycle.MutableLiveData<Boolean> uploadFailed = new androidx.lifecycle.MutableLiveData<>();

    /**
     * The request stream is wrapped first in doOnLifecycle with a ResultDispatcher on loading.
     * doFinally with a ResultDispatcher on loading sits outermost, so its hook sees the stream
     * after the lifecycle wrapper. Success sets uploadSuccess through consumer kind 1, and
     * errors go through UploadErrorConsumer2 kind 1. The subscription is held in disposables so it
     * ends with the view model.
     */
    public void submitEvaluate(PostEvaluateRequest postEvaluateRequest) {
        disposables.add(
                new PostEvaluateResource(
                                        state,
                                        state.app,
                                        postEvaluateRequest
                                ).asFlowable().doOnLifecycle(new ResultDispatcher(loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION).doFinally(new app.ui.region.ResultDispatcher(loading, 25))
                        .subscribe(
                                new UploadResultConsumer2(this, 1),
                                new UploadErrorConsumer2(this, 1),
                                Functions.EMPTY_ACTION,
                                FlowableInternalHelper.RequestMax.INSTANCE
                        )
        );
    }

}
