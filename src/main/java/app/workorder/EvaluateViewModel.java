package app.workorder;

import com.mitano.employee.db.entity.DataTypeEnity;
import com.mitano.employee.model.request.PostEvaluateRequest;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.data.fetch.PostEvaluateResource;
import app.data.fetch.WorkOrderRepository;
import app.mine.CallbackDispatcher;
import app.rx.helpers.RxSchedulers;
import app.rx.operators.FinallyFlowable;
import app.rx.operators.LifecycleFlowable;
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
    public androidx.lifecycle.o_2<List<DataTypeEnity>> dataTypes = new androidx.lifecycle.o_2<>();

    public androidx.lifecycle.o_2<Boolean> imageUploadSucceeded = new androidx.lifecycle.o_2<>();

    /**
     *  图片地址列表
     */
    public androidx.lifecycle.o_2<List<String>> imageUrls = new androidx.lifecycle.o_2<>();

    /**
     * 图片上传提示
     */
    public androidx.lifecycle.o_2<String> uploadMessage = new androidx.lifecycle.o_2<>();

    /**
     * 提交成功提示
     */
    public androidx.lifecycle.n_2<Boolean> uploadSuccess = new androidx.lifecycle.n_2<>();

    /**
     * 其他错误信息
     */
    public androidx.lifecycle.n_2<String> errorMessage = new androidx.lifecycle.n_2<>();

    /**
     * UploadErrorConsumer2 sets this to true when the error is an ApiException with code 24.
     */
    public androidx.lifecycle.n_2<Boolean> uploadFailed = new androidx.lifecycle.n_2<>();

    /**
     * The request stream is wrapped first in LifecycleFlowable with a ResultDispatcher on loading.
     * FinallyFlowable with a CallbackDispatcher on loading sits outermost, so its hook sees the
     * stream after the lifecycle wrapper. Success sets uploadSuccess through consumer kind 1, and
     * errors go through UploadErrorConsumer2 kind 1. The subscription is held in disposables so it
     * ends with the view model.
     */
    public void submitEvaluate(PostEvaluateRequest postEvaluateRequest) {
        disposables.add(
                new FinallyFlowable<>(
                        new LifecycleFlowable<>(
                                new PostEvaluateResource(
                                        state,
                                        state.apiService,
                                        postEvaluateRequest
                                ).asFlowable(),
                                new ResultDispatcher(loading, 15),
                                RxSchedulers.EMPTY_REQUEST, RxSchedulers.EMPTY_ACTION
                        ),
                        new CallbackDispatcher(loading, 25)
                )
                        .subscribe(
                                new UploadResultConsumer2(this, 1),
                                new UploadErrorConsumer2(this, 1),
                                RxSchedulers.EMPTY_ACTION,
                                FlowableInternalHelper.RequestMax.INSTANCE
                        )
        );
    }

}
