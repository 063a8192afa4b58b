/*
 * Base fragment that inflates its layout through data binding in onCreateView, clears the binding
 * in onDestroyView, and in onViewCreated creates a fragment-scoped view model and mirrors its
 * isLoading flag into a shared loading dialog. Subclasses give the layout through layoutId and the
 * view-model class through the first type argument. Both switches are read inside those callbacks,
 * so they must be set before the view is created.
 */
package com.mitano.employee.kt.base.fra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.ui.dialog.LoadingDialog
import com.mitano.employee.kt.base.BaseVM
import java.lang.reflect.ParameterizedType

abstract class BaseVMVBFragment<VM : BaseVM, DB : ViewBinding> : Fragment() {
    lateinit var viewModel: VM

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * a NullPointerException.
     */
    private var _binding: DB? = null

    //布局vb
    val binding get() = _binding!!

    ///////////////////////////////////////////////////////////////////////////
    // 开关
    ///////////////////////////////////////////////////////////////////////////
    var vmEnable: Boolean = true//启用viewModel
    var dbEnable: Boolean = true//启用dataBinding


    ///////////////////////////////////////////////////////////////////////////
// 回调
///////////////////////////////////////////////////////////////////////////
    abstract fun layoutId(): Int

    ///////////////////////////////////////////////////////////////////////////
// lifecycle
///////////////////////////////////////////////////////////////////////////
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With dbEnable off, Fragment's default runs, which with the no-argument constructor
        // creates no view.
        return if (dbEnable) {
            _binding = getViewBinding(inflater, container)
            binding.root
        } else super.onCreateView(inflater, container, savedInstanceState)
    }


    /**
     * 获取视图绑定
     */
    private fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DB {
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId(), container, false) as DB
    }

    override fun onDestroyView() {
        if (dbEnable) _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (vmEnable) {
            // The class comes reflectively from the first type argument of the direct superclass,
            // so a subclass must extend this class directly with a concrete VM; with vmEnable off,
            // viewModel stays uninitialized and reading it throws.
            viewModel = createViewModel()
            // Tied to viewLifecycleOwner so the observer goes away with the view, not the
            // fragment.
            viewModel.isLoading.observe(viewLifecycleOwner) {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }
    }


    /**
     * 创建ViewModel通过反射
     */
    private fun createViewModel() =
        ViewModelProvider(this)[((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]) as Class<VM>]


    fun showLoading() {
        LoadingDialog.showLoading(requireActivity())
    }


    /**
     * 隐藏 LoadingView
     */
    fun hideLoading() {
        LoadingDialog.dismissLoading()
    }
}
