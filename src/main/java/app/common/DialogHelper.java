/*
 * Shortcut builders for the app's common dialog: each method forwards to
 * CommonDialogFactory.showCommonDialog with the flag argument fixed to false and the last two
 * arguments null, varying only the title, message, button texts and which listener slots are
 * filled, and returns the dialog it gives back.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.loganservice.employee.R;

import app.ui.dialog.CommonDialogFactory;

public class DialogHelper {

	/**
	 * Passes only a positive button text and no listeners.
	 */
	public static Dialog showMessageDialog(Context context, String message, String positiveBtn) {
		return CommonDialogFactory.showCommonDialog(context, null, message, null, positiveBtn,
				false, null, null, null, null);
	}

	/**
	 * No negative text; the confirm text comes from resources and the listener sits in the
	 * positive slot.
	 */
	public static Dialog showConfirmDialog(Context context, String message, View.OnClickListener listener) {
		return CommonDialogFactory.showCommonDialog(context, null, message, null, context.getString(R.string.confirm),
				false, null, listener, null, null);
	}

	/**
	 * The only helper that passes a negative listener, so both buttons can react.
	 */
	public static Dialog showCustomDialog(Context context, String title, String message,
											String negativeText, String positiveText,
											View.OnClickListener negativeListener, View.OnClickListener positiveListener) {
		return CommonDialogFactory.showCommonDialog(context, title, message, negativeText, positiveText,
				false, negativeListener, positiveListener, null, null);
	}

	/**
	 * Cancel and confirm texts come from resources; the cancel button gets no listener.
	 */
	public static Dialog showCancelConfirmDialog(Context context, String message, View.OnClickListener listener) {
		return CommonDialogFactory.showCommonDialog(context, null, message, context.getString(R.string.cancel), context.getString(R.string.confirm),
				false, null, listener, null, null);
	}

	public static Dialog showTitledDialog(Context context, String title, String message,
											String confirmText, View.OnClickListener listener){
		return CommonDialogFactory.showCommonDialog(context, title, message, context.getString(R.string.cancel), confirmText, false, null,
				listener, null, null);
	}

	public static Dialog showFullDialog(Context context, String title, String message, String negativeBtn,
											 String positiveBtn, View.OnClickListener listener) {
		return CommonDialogFactory.showCommonDialog(context, title, message,
				negativeBtn, positiveBtn, false, null, listener, null, null);
	}

	/**
	 * tip0 becomes the message and tip1 the positive button text, next to a cancel button.
	 */
	public static Dialog showCancelDialog(Context context, String tip0, String tip1, View.OnClickListener listener) {
		return CommonDialogFactory.showCommonDialog(context, null, tip0, context.getString(R.string.cancel), tip1, false, null,
				listener, null, null);
	}


}
