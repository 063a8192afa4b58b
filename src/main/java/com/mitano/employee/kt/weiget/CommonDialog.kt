/*
 * Shows a dialog with a title, a description and two text buttons, all set through public
 * properties before the dialog is shown. onCreateView inflates the layout and copies those values
 * into it once, so changes made after the view exists do not reach the screen. The left button
 * runs its listener and then dismisses the dialog; the right button only runs its listener. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.mitano.employee.kt.weiget

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.loganservice.employee.R
import app.databinding.FourTextBinding

class CommonDialog: DialogFragment() {

    private var _binding : FourTextBinding? = null
    var leftClick: View.OnClickListener?=null
    var rightClick: View.OnClickListener?=null

    var title : CharSequence = ""
    var desc : CharSequence = ""
    var leftTxt : CharSequence = ""
    var rightTxt : CharSequence = ""

    var canCanceled : Boolean = true

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    var isClickSpan = false

    fun show(manager: FragmentManager) {
        // Shows the dialog with an empty tag.
        super.show(manager, "")
    }




    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate<FourTextBinding>(inflater, R.layout.dialog_common, container, false, null)

        binding.fourthText.text = title
        binding.thirdText.text = desc

        // Makes clickable spans in the description respond to taps; otherwise links show but do
        // nothing.
        if (isClickSpan) {
            binding.thirdText.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.firstText.text = leftTxt
        binding.secondText.text = rightTxt

        binding.firstText.setOnClickListener { handleLeftClick(this, it) }
        binding.secondText.setOnClickListener { handleViewClick(this, it) }

        // Controls only taps outside the dialog.
        dialog?.setCanceledOnTouchOutside(canCanceled)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view can be released while the fragment lives on.
        _binding = null
    }

    companion object {
        /** The left button: its listener, then the dialog closes. */
        @JvmStatic
        fun handleLeftClick(dialog: CommonDialog, view: View) {
            dialog.leftClick?.onClick(view)
            dialog.dismiss()
        }

        /** The right button: only its listener. */
        @JvmStatic
        fun handleViewClick(dialog: CommonDialog, view: View) {
            dialog.rightClick?.onClick(view)
        }
    }

    /**
     * Leaving out isClickSpan resets it to false, which turns off link taps set by an earlier
     * call.
     */
    fun setDesc(desc: CharSequence, isClickSpan: Boolean = false) {
        this.desc = desc
        this.isClickSpan = isClickSpan
    }
}
