/*
 * Sends the unregister request through NetworkBoundResource and links its progress to isLoading
 * through LifecycleTransformer. A response sets successResult to true and closes the socket on a
 * background thread. An error shows a toast. stopConn builds the close command and sends it before
 * dropping the shared connection.
 */
package com.mitano.employee.kt.ui

import androidx.lifecycle.MutableLiveData
import app.api.ApiResult
import app.common.ToastUtils2
import io.reactivex.Flowable
import io.reactivex.internal.functions.Functions
import app.resource3.LifecycleTransformer
import app.resource3.NetworkBoundResource
import com.mitano.employee.App
import com.mitano.employee.kt.base.BaseVM
import com.mitano.employee.utils.CommonUtils
import com.mitano.employee.utils.UserInfoStore
import io.reactivex.internal.operators.flowable.FlowableInternalHelper
import org.json.JSONException
import org.json.JSONObject

class CancelViewModel : BaseVM() {

    //注销成功
    val successResult: MutableLiveData<Boolean> = MutableLiveData()

    fun cancelAccount() {
        disposable.add(
            object : NetworkBoundResource<Boolean, Any>(app) {
                override fun callApi(): Flowable<ApiResult<Boolean>> {
                    return apiService.unregister()
                }
            }.asFlowable()
                .compose(LifecycleTransformer(isLoading))
                .subscribe(
                    { onCancelResponse(this, it as ApiResult<*>) },
                    { e -> onCancelFailed(e) },
                    Functions.EMPTY_ACTION,
                    FlowableInternalHelper.RequestMax.INSTANCE
                )
        )
    }

    companion object {
        @JvmStatic
        fun onCancelResponse(viewModel: CancelViewModel, result: ApiResult<*>) {
            // stopConn sends and disconnects, so it runs on a new thread, and successResult is set
            // at once without waiting for it.
            Thread { disconnectSocket(viewModel) }.start()
            viewModel.successResult.setValue(true)
        }

        @JvmStatic
        fun disconnectSocket(viewModel: CancelViewModel) {
            viewModel.stopConn()
        }

        @JvmStatic
        fun onCancelFailed(e: Throwable) {
            ToastUtils2.showAsyncToast(CommonUtils.getErrorMessage(e, "注销失败"))
        }
    }

    /**
     * 断开socket连接
     */
    fun stopConn() {
        val stopConnectionCommand = JSONObject()
        JSONObject()
        try {
            stopConnectionCommand.put("command", 2)
            // Each command takes the next value of the shared counter, so later commands get
            // higher sequence numbers.
            stopConnectionCommand.put("sequence", App.activityCounter.addAndGet(1))
            stopConnectionCommand.put("userId", UserInfoStore.getUserInfo().getUserId())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        App.sharedState.apply {
            // Without a channel nothing is sent or closed; otherwise the command goes out before
            // the connection is closed.
            if (channel != null) {
                send(stopConnectionCommand.toString())
                disconnect()
            }
        }
    }
}
