/*
 * Handles main activity callbacks, with a type field choosing the action. As an Rx consumer it
 * clears the initialized flag on a false result, updates the task badge, or forwards values to the
 * upgrade dialog while it is showing. As a LiveData observer it builds and shows that dialog and
 * stores it in ttsHelper, where the consumer cases look for it. As an Action it starts location
 * and prompts about the location permission.
 */
package app.event2;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.certification.callback.ClickDispatcher;
import app.push2.TaskRunnable;
import app.ui.dialog.UpgradeClickListener;
import app.ui.dialog.UpgradeDialog;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.bean.AppUpgradeInfoBean;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.CommonUtils;

import java.util.Objects;

public final class UpgradeObserver implements Consumer, Action, androidx.lifecycle.Observer {
    public final int type;
    public final MainActivity activity;

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = this.activity;
                Boolean appCheckResult = (Boolean) obj;
                int i = MainActivity.selectedTab;
                Objects.requireNonNull(mainActivity);
                // Only a false result changes state; true leaves initialized as it was.
                if (!appCheckResult) {
                    mainActivity.initialized = false;
                    return;
                }
                return;
            case 3:
                MainActivity mainActivity2 = this.activity;
                int i2 = MainActivity.selectedTab;
                Objects.requireNonNull(mainActivity2);
                mainActivity2.taskCount = obj.toString();
                // updateBadge runs after taskCount is replaced, so it reads the new count.
                mainActivity2.updateBadge();
                return;
            case 4:
                MainActivity mainActivity3 = this.activity;
                Dialog dialog = mainActivity3.ttsHelper;
                if (dialog == null || !dialog.isShowing()) {
                    return;
                }
                // runOnUiThread runs the task at once when already on the UI thread, and otherwise
                // queues it there.
                mainActivity3.runOnUiThread(new TaskRunnable(mainActivity3, obj, 1));
                return;
            default:
                MainActivity mainActivity4 = this.activity;
                Dialog dialog2 = mainActivity4.ttsHelper;
                // Nothing happens unless the upgrade dialog exists and is on screen.
                if (dialog2 == null || !dialog2.isShowing()) {
                    return;
                }
                mainActivity4.ttsHelper.setState(3);
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        AppUpgradeInfoBean appUpgradeInfoBean = (AppUpgradeInfoBean) obj;
        int i = MainActivity.selectedTab;
        Objects.requireNonNull(mainActivity);
        if (appUpgradeInfoBean != null) {
            int flag = UpgradeDialog.DEFAULT_FLAG;
            // The version hint built from the name and build number is inserted into the outer
            // message format, giving one string for the version text view.
            String format = String.format(mainActivity.getString(R.string.new_version_hints_format), appUpgradeInfoBean.getVersionName(), appUpgradeInfoBean.getBuildNo());
            String format2 = String.format(mainActivity.getString(R.string.find_new_version_format), format);
            UpgradeDialog upgradeDialog = new UpgradeDialog(mainActivity, R.style.logan_dialog);
            View inflate = ((LayoutInflater) mainActivity.getSystemService("layout_inflater")).inflate(R.layout.activity_setting_version, null);
            TextView textView = (TextView) inflate.findViewById(R.id.tv_version);
            upgradeDialog.progressText = textView;
            textView.setText(format2);
            upgradeDialog.positiveButton = (TextView) inflate.findViewById(R.id.tv_download);
            upgradeDialog.negativeButton = (TextView) inflate.findViewById(R.id.tv_cancel);
            upgradeDialog.buttonLine = inflate.findViewById(R.id.view_divider);
            // Only a force update value of 1 sets mustQuit, which relabels the cancel button as
            // the quit action.
            if (appUpgradeInfoBean.getNeedForceUpdate() == 1) {
                upgradeDialog.mustQuit = true;
            }
            if (upgradeDialog.mustQuit) {
                upgradeDialog.negativeButton.setText(mainActivity.getText(R.string.quit_app));
            }
            upgradeDialog.negativeButton.setOnClickListener(new ClickDispatcher(upgradeDialog, 17));
            upgradeDialog.positiveButton.setOnClickListener(new UpgradeClickListener(appUpgradeInfoBean, mainActivity, upgradeDialog));
            // Not cancelable, so the back key cannot close it; the user must use one of the two
            // buttons.
            upgradeDialog.setCancelable(false);
            upgradeDialog.setContentView(inflate);
            upgradeDialog.show();
            // Keeping the dialog in ttsHelper lets the consumer cases here and in MainObserver
            // reach it and test isShowing.
            mainActivity.ttsHelper = upgradeDialog;
        }
    }

    public UpgradeObserver(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        String string;
        MainActivity mainActivity = this.activity;
        // Three outcomes are possible. If initialized, location starts, and tips with null text
        // appear only when the permission is not granted. If not initialized and the permission is
        // granted, the permission dialog is shown. If not initialized and the permission is not
        // granted, tips with the location text are shown.
        if (mainActivity.initialized) {
            App.instance.startLocation();
            if (mainActivity.permissionHelper.isGranted()) {
                return;
            }
            string = null;
        } else if (mainActivity.permissionHelper.isGranted()) {
            CommonUtils.showPermissionDialog(mainActivity, mainActivity.getString(R.string.permission_location));
            return;
        } else {
            string = mainActivity.getString(R.string.permission_location);
        }
        CommonUtils.showPermissionTips(mainActivity, string);
    }
}
