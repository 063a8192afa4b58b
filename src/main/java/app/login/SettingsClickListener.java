/*
 * Click listener whose kind picks a settings action, offered as five shared static instances for
 * kinds 0 to 4 so callers reuse them.
 */
package app.login;

import android.view.View;

import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.ui.mineinfo.ServiceCertificationActivity;
import app.event2.ColleagueFragment;
import app.event2.EventListFragment;
import app.event2.WorkOrderFragment;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * LoginResultObserver hands this instance to the unregistered-account dialog as one of its
     * click listeners, so clicking there runs CommonUtils.clearCache.
     */
    public static final SettingsClickListener cacheCleaner = new SettingsClickListener(0);
    public static final SettingsClickListener agreementOpener = new SettingsClickListener(1);
    public static final SettingsClickListener protocolOpener = new SettingsClickListener(2);
    public static final SettingsClickListener infoOpener = new SettingsClickListener(3);
    public static final SettingsClickListener certificationOpener = new SettingsClickListener(4);
    // Selects the action; only 0 does work, the others only read a static field.
    public final int kind;

    /**
     * Any int is accepted; values other than 0 to 3 fall into the default branch.
     */
    public SettingsClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // This runs on the thread that delivers the click, which for View clicks is the
                // main thread.
                CommonUtils.clearCache();
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                return;
        }
    }
}
