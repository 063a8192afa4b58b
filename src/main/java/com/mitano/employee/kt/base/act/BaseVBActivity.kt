/*
 * Activity base that uses view binding only, with ViewModel creation turned off.
 */
package com.mitano.employee.kt.base.act

import androidx.viewbinding.ViewBinding
import com.mitano.employee.kt.base.BaseVM

abstract class BaseVBActivity<DB: ViewBinding> : BaseActivity<BaseVM, DB>() {
    override var vmEnable: Boolean = false
}
