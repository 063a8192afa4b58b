/*
 * Upgrade prompt whose look is driven by setState and updateProgress. State 1 hides the confirm
 * button while downloading, and state 2 shows the failure text and a retry button. State 3 shows a
 * success toast, dismisses and, when mustQuit is set, posts quit on RxBus with code 41.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.loganservice.employee.R;

import app.common.RxBus;
import app.common.ToastUtils2;

/**
 * APP 升级对话框
 */
public class UpgradeDialog extends Dialog {

    public static final int DEFAULT_FLAG;

    public boolean mustQuit;
    /**
     * These views are not assigned in this class, so they must be set before updateProgress or
     * setState runs, or those calls throw NullPointerException.
     */
    public TextView progressText;
    public TextView positiveButton;
    public View buttonLine;

    public TextView negativeButton;

    public UpgradeDialog(Context context, int theme) {
        super(context, theme);
        mustQuit = false;
    }


    public void updateProgress(int progress) {
        // Progress 42 appends 42% to the updating_progress text and applies state 1 again. Any
        // negative value, such as the -1 from the click handler, shows the preparing text instead.
        if (progress >= 0) {
            final String progressStr = getContext().getString(R.string.updating_progress) + progress + "%";
            progressText.setText(progressStr);
            setState(1);
        } else {
            progressText.setText(R.string.updating_prepare);
        }
    }

    public void setState(int state) {
        switch (state) {
            case 1: {
                positiveButton.setVisibility(View.GONE);
                buttonLine.setVisibility(View.GONE);
                break;
            }

            case 2: {
                progressText.setText(getContext().getString(R.string.download_failed));
                positiveButton.setVisibility(View.VISIBLE);
                buttonLine.setVisibility(View.VISIBLE);
                positiveButton.setText("重试");
                break;
            }

            case 3: {
                ToastUtils2.showToast(getContext(), "版本下载成功，准备安装");
                positiveButton.setVisibility(View.GONE);
                negativeButton.setVisibility(View.GONE);
                dismiss();
                if (mustQuit) {
                    RxBus.instance.post(41, "quit");
                }
                break;
            }

            default:
                break;
        }
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
