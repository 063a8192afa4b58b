/*
 * Updates a WorkTableFragment from LiveData and RxBus. It reloads status counts on bus events,
 * shows identity tips, stores urgent and pending counts, and switches the fragment between manager
 * and non-manager panels. kind selects what onChanged expects, and each count or role change ends
 * in updateBadges.
 */
package app.event2;

import android.view.View;

import androidx.lifecycle.Observer;

import app.common.PrefsJsonStore;
import io.reactivex.functions.Consumer;

import com.mitano.employee.App;
import com.mitano.employee.utils.CommonUtils;

public final class StatusObserver implements Observer, Consumer {
    public final int kind;
    public final WorkTableFragment fragment;

    public StatusObserver(WorkTableFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        // The value is cast but not used; any event reloads the counts.
        Boolean isManager = (Boolean) o;
        fragment.loadStatusCounts();
    }

    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 0:
                // Kind 0 hides both panel sets whatever the Boolean is.
                Boolean state = (Boolean) o;
                fragment.binding.llTabManager.setVisibility(View.GONE);
                fragment.binding.lllEmergencyManager.setVisibility(View.GONE);
                fragment.binding.llTab.setVisibility(View.GONE);
                fragment.binding.lllEmergency.setVisibility(View.GONE);
                break;
            case 1:
                String messageManager = (String) o;
                CommonUtils.showIdentityTips(fragment.getActivity(), fragment.binding.includedLayout.root, fragment.binding.includedLayout.tvIdentityTips,
                        fragment.binding.includedLayout.tvModifyUser, messageManager);
                break;
            case 3:
                Integer urgentNumber = (Integer) o;
                // Kinds 3 and 4 keep the number on the fragment, so a later role change can redraw
                // the badges from it.
                fragment.urgentCount = urgentNumber;
                fragment.updateBadges();
                break;
            case 4:
                Integer toDoNumber = (Integer) o;
                fragment.pendingCount = toDoNumber;
                fragment.updateBadges();
                break;
            default:
                // Any other kind, including 2, treats the value as the manager flag.
                Boolean isManager = (Boolean) o;

                fragment.passedMode = isManager;
                // The flag is also saved under "isManager" in the app preferences.
                PrefsJsonStore.Holder.INSTANCE.putObject("isManager", fragment.passedMode, App.instance.preferences, Boolean.class);
                // One panel set is shown and the other hidden: manager panels for true, the plain
                // ones for false.
                if (fragment.passedMode) {
                    fragment.binding.llTabManager.setVisibility(View.VISIBLE);
                    fragment.binding.lllEmergencyManager.setVisibility(View.VISIBLE);
                    fragment.binding.llTab.setVisibility(View.GONE);
                    fragment.binding.lllEmergency.setVisibility(View.GONE);
                } else {
                    fragment.binding.llTabManager.setVisibility(View.GONE);
                    fragment.binding.lllEmergencyManager.setVisibility(View.GONE);
                    fragment.binding.llTab.setVisibility(View.VISIBLE);
                    fragment.binding.lllEmergency.setVisibility(View.VISIBLE);
                }
                // Counts that came before the flag were drawn into the other set.
                fragment.updateBadges();
                break;
        }
    }
}
