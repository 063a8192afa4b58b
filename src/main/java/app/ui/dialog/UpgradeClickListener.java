/*
 * Click handler for the upgrade dialog's confirm button. When the upgrade info has a download URL,
 * it starts the update through AppHelper and switches the dialog to its downloading look. A failed
 * start is logged and shown as a toast, and the dialog stays open only when mustQuit is set.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.bean.AppUpgradeInfoBean;

import app.common.ToastUtils2;
import app.util.AppHelper;

public final class UpgradeClickListener implements View.OnClickListener {

    public final AppUpgradeInfoBean upgradeInfo;
    public final Context context;
    public final UpgradeDialog dialog;

    public UpgradeClickListener(AppUpgradeInfoBean upgradeInfo, Context context, UpgradeDialog dialog) {
        this.upgradeInfo = upgradeInfo;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final AppUpgradeInfoBean upgradeInfo = this.upgradeInfo;
        final Context context = this.context;
        final UpgradeDialog dialog = this.dialog;
        try {
            if (!TextUtils.isEmpty(upgradeInfo.getDownloadURL())) {
                // 开始下载
                AppHelper.startUpdate(context, upgradeInfo, dialog.mustQuit);
                // State 1 hides the confirm button and divider, and progress -1 shows the
                // preparing text until real progress arrives.
                dialog.setState(1);
                dialog.updateProgress(-1);
            }
        } catch (Exception e) {
            Log.w("UpgradeClickListener", "startUpdate failed", e);
            ToastUtils2.showToast(context, context.getString(R.string.download_failed));
        } finally {
            // With mustQuit set, the dialog stays up on every path, including an empty URL or a
            // failed start.
            if (!dialog.mustQuit) {
                dialog.dismiss();
            }
        }
    }
}
