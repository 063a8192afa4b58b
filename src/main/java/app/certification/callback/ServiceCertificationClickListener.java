package app.certification.callback;

import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.ui.mineinfo.ServiceCertificationActivity;

import app.common.DialogHelper;
import app.login.SettingsClickListener;

/**
 * Click handler for the service certification screen. Kind 0 asks for confirmation, kind 1 calls
 * loadData, and any other kind calls goToMineTab directly.
 */
public final class ServiceCertificationClickListener implements View.OnClickListener {
    public final int kind;
    public final ServiceCertificationActivity activity;

    public ServiceCertificationClickListener(ServiceCertificationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ServiceCertificationActivity activity = this.activity;
                // The dialog gets a kind 2 instance of this class. That instance lands in the
                // default branch, so its button calls goToMineTab.
                DialogHelper.showCustomDialog(activity, null, activity.getString(R.string.skip_service_certification),
                        activity.getString(R.string.not_add_now), activity.getString(R.string.add_skill),
                        new ServiceCertificationClickListener(activity, 2), SettingsClickListener.certificationOpener);
                return;
            }
            case 1: {
                ServiceCertificationActivity activity = this.activity;
                activity.loadData();
                return;
            }
            default: {
                ServiceCertificationActivity activity = this.activity;
                activity.goToMineTab();
                return;
            }
        }
    }
}
