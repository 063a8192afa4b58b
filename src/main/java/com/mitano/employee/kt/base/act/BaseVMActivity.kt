/*
 * Activity base that uses a ViewModel only, without binding inflation or setContentView.
 */
package com.mitano.employee.kt.base.act

import androidx.viewbinding.ViewBinding
import com.mitano.employee.kt.base.BaseVM

abstract class BaseVMActivity<VM: BaseVM> : BaseActivity<VM, ViewBinding>() {
    override var dbEnable: Boolean = false
}
