/*
 * Builds and shows a general message dialog from my_dialog_layout. showCommonDialog fills the
 * title and message, then decides from the button texts which buttons and dividers stay visible.
 * It gives both buttons handlers that hold the dialog and returns the dialog already showing.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loganservice.employee.R;

import app.adapter.ClickActionHandler;
import app.util.AppHelper;

public class CommonDialogFactory {

    /**
     * 基本 通用 对话框
     *
     * @param context             上下文
     * @param title               标题
     * @param message             信息正文
     * @param negativeBtn         否定按钮文字
     * @param positiveBtn         肯定按钮文字
     * @param isCancelable        是否可取消
     * @param negativeBtnCallBack 否定按钮回调接口
     * @param positiveBtnCallBack 肯定按钮回调接口
     * @param onShow              显示监听回调接口
     * @param onDismiss           隐藏监听回调接口
     * @return 通用 对话框
     */
    public static Dialog showCommonDialog(Context context, String title, CharSequence message,
                                          String negativeBtn, String positiveBtn,
                                          boolean isCancelable, View.OnClickListener negativeBtnCallBack,
                                          View.OnClickListener positiveBtnCallBack,
                                          DialogInterface.OnShowListener onShow,
                                          DialogInterface.OnDismissListener onDismiss) {

        final Dialog dialog = new Dialog(context, R.style.logan_dialog);

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View layout = inflater.inflate(R.layout.my_dialog_layout, null);
        TextView dialogTitle = layout.findViewById(com.yalantis.ucrop.R.id.title);
        /*
        如果dialog弹框标题为空时，隐藏弹框标题
         */
        if (TextUtils.isEmpty(title)) {
            dialogTitle.setVisibility(View.GONE);
        } else {
            dialogTitle.setText(title);
        }
        TextView dialogText = layout.findViewById(R.id.dialog_text_content);

        // An empty message leaves the text view at whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(message)) {
            dialogText.setVisibility(View.VISIBLE);
            dialogText.setText(message);
        }

        TextView dialogOk = layout.findViewById(R.id.dialog_button_ok);
        TextView dialogCancel = layout.findViewById(R.id.dialog_button_cancel);
        LinearLayout line = layout.findViewById(R.id.dialog_line);
        View buttonLine = layout.findViewById(R.id.dialog_button_line);

        // Only null for both texts gives the message-only form, with green text and no buttons.
        // Two empty strings skip this branch: cancel is hidden and an empty ok button stays
        // visible.
        if (negativeBtn == null && positiveBtn == null) {
            dialogText.setTextColor(context.getResources().getColor(R.color.text_green));
            line.setVisibility(View.GONE);
            dialogOk.setVisibility(View.GONE);
            dialogCancel.setVisibility(View.GONE);
        } else {
            // Both texts set shows both buttons, a negative text alone hides ok, and a positive
            // text alone hides cancel.
            if (!TextUtils.isEmpty(negativeBtn)) {
                if (TextUtils.isEmpty(positiveBtn)) {
                    dialogOk.setVisibility(View.GONE);
                }
            } else {
                dialogCancel.setVisibility(View.GONE);
            }
        }

        // The divider between the buttons is kept only when both texts are non-empty.
        if (TextUtils.isEmpty(negativeBtn) || TextUtils.isEmpty(positiveBtn)) {
            buttonLine.setVisibility(View.GONE);
        }
        dialogOk.setText(positiveBtn);
        dialogCancel.setText(negativeBtn);

        // Cancel always dismisses through ClickWithDismiss, even when its callback is null.
        dialogCancel.setOnClickListener(new ClickWithDismiss(negativeBtnCallBack, dialogCancel, dialog));

        // Ok is wired through AppHelper.subscribeThrottledClicks with a ClickActionHandler given
        // the callback, the button, the dialog and code 5.
        AppHelper.subscribeThrottledClicks(dialogOk, new ClickActionHandler(positiveBtnCallBack, dialogOk, dialog, 5));

        dialog.setCancelable(isCancelable);

        dialog.setContentView(layout);

        dialog.setOnShowListener(null);
        dialog.setOnDismissListener(null);

        dialog.show();

        return dialog;
    }
}
