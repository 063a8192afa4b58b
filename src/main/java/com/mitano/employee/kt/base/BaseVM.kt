/*
 * Base ViewModel that lazily builds two Retrofit services from one shared NetworkModule and holds
 * each screen's loading flag and subscriptions. apiService uses a client with logging, token and
 * signature interceptors. meterService uses a secure client with logging and cache interceptors on
 * a separate Retrofit provider. Neither service is built until it is first accessed. Subscriptions
 * collected in disposable are released together when the ViewModel is cleared, and BaseActivity
 * observes isLoading to show or hide its loading dialog.
 */
package com.mitano.employee.kt.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.adapter2.EmployeeApi
import app.adapter2.MeterApi
import com.mitano.employee.App
import app.common.CacheInterceptor
import app.common.SignatureInterceptor
import app.common.TokenInterceptor
import app.di2.NetworkModule
import app.util.disposable.DisposableSet
import java.util.concurrent.locks.ReentrantLock

open class BaseVM : ViewModel() {
    private val networkModule by lazy {
        NetworkModule()
    }

    // 公共API服务
    val apiService: EmployeeApi by lazy {
        // 创建请求的Retrofit
        networkModule.run {
            // 先创建Gson对象
            val gson = provideGson()
            provideCache(App.instance)
           // 再创建OkHttpClient对象，因为Retrofit构建需要该对象
            provideGkRetrofit(
                gson,
                provideApiClient(
                    provideLoggingInterceptor(),
                    TokenInterceptor(),
                    SignatureInterceptor()
                )
            ).create(EmployeeApi::class.java)
        }
    }
    val meterService: MeterApi by lazy {
        // 创建请求的Retrofit
        networkModule.run {
            // 先创建Gson对象
            val gson = provideGson()
            provideCache(App.instance)
            val interceptor = provideLoggingInterceptor()
            // 两个锁对象创建后未被使用
            ReentrantLock()
            ReentrantLock()
            // 再创建OkHttpClient对象，因为Retrofit构建需要该对象
            provideApiRetrofit(
                gson,
                provideSecureClient(
                    interceptor,
                    CacheInterceptor()
                )
            ).create(MeterApi::class.java)
        }
    }
    val app by lazy {
        App.instance
    }
    var disposable = DisposableSet()
    var isLoading: MutableLiveData<Boolean> = MutableLiveData()

    public override fun onCleared() {
        super.onCleared()
        // The isDisposed check skips the dispose and clear calls when the set has already been
        // disposed.
        disposable.takeIf { !it.isDisposed }?.run {
            dispose()
            clear()
        }
    }
}
