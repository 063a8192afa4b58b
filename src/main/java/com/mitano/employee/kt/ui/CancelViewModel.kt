package com.mitano.employee.kt.ui

import androidx.lifecycle.o_2
import common.ToastUtils2
import functions.RxSchedulers
import network.ApiResult
import reactive.FlowableSource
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
    val successResult: o_2<Boolean> = o_2()

    fun cancelAccount() {
        disposable.add(
            object : NetworkBoundResource<Boolean, Any>(app) {
                override fun callApi(): FlowableSource<ApiResult<Boolean>> {
                    return apiService.cancelAccount()
                }
            }.asFlowable()
                .compose(LifecycleTransformer(isLoading))
                .subscribe(
                    {
                        // Socket teardown runs on a new thread, and successResult is set without
                        // waiting for it.
                        Thread { stopConn() }.start()
                        successResult.k(true)
                    },
                    { e -> ToastUtils2.showToast(CommonUtils.getErrorMessage(e, "注销失败")) },
                    RxSchedulers.EMPTY_ACTION,
                    FlowableInternalHelper.RequestMax.INSTANCE
                )
        )
    }

    /**
     * 断开socket连接
     */
    private fun stopConn() {
        val stopConnectionCommand = JSONObject()
        JSONObject()
        try {
            // If building the command fails, whatever fields were set are still sent.
            stopConnectionCommand.put("command", 2)
            // addAndGet increments before returning, so a counter at 5 yields sequence 6.
            stopConnectionCommand.put("sequence", App.activityCounter.addAndGet(1))
            stopConnectionCommand.put("userId", UserInfoStore.getUserInfo().getUserId())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        App.sharedState.apply {
            // Nothing is sent when there is no socket.
            if (socket != null) {
                send(stopConnectionCommand.toString())
                disconnect()
            }
        }
    }
}
