/*
 * A second set of WorkOrderFragment callbacks chosen by type code. accept handles bus payloads for
 * identity tips, the status value, reloading and refreshing. onChanged ignores the type and
 * toggles the duty state, then saves it.
 */
package app.event2;

import androidx.fragment.app.FragmentActivity;

import com.loganservice.employee.R;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.PostFilterUtil;
import com.mitano.employee.utils.UserInfoStore;

import app.common.ToastUtils2;
import app.databinding.AbstractIdentityBinding;
import app.databinding.WorkOrderBaseBinding;

/** Callback for {@link WorkOrderFragment}; {@code type} selects the action it was registered for. */
public final class WorkOrderSwitchCallback implements io.reactivex.functions.Consumer, androidx.lifecycle.Observer {
    public final int type;
    public final WorkOrderFragment fragment;

    public WorkOrderSwitchCallback(WorkOrderFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        switch (type) {
            case 0: {
                FragmentActivity activity = fragment.getActivity();
                AbstractIdentityBinding identity = ((WorkOrderBaseBinding) fragment.binding).identityBinding;
                CommonUtils.showIdentityTips(activity, identity.root, identity.tvIdentityTips, identity.tvModifyUser, (String) obj);
                return;
            }
            case 1: {
                // Unboxes the payload, so bus event 40 must carry a non-null Integer.
                fragment.status = (Integer) obj;
                return;
            }
            case 3: {
                fragment.loadWorkOrders();
                return;
            }
            // Reached by type 4 (bus event 24). Reloads the duty state from storage and shows the
            // work list only when the skills audit is CHECKED and the identity is PASSED.
            default: {
                fragment.refreshOnlineStatus();
                fragment.updateOnDutyTime();
                if (PostFilterUtil.getServiceApplyStatus() == EnumUtil.SkillsAuditStatusEnum.CHECKED.status
                        && PostFilterUtil.getUserStatus() == EnumUtil.IdentityStatusEnum.PASSED.status) {
                    fragment.showOnOffWorkFragment();
                }
                return;
            }
        }
    }

    /** Punch in/out finished: flips the duty state. */
    @Override
    public void onChanged(Object obj) {
        // Example: while on duty, the stored status becomes OFFLINE and setOnDutyState(false)
        // collapses the header. onDuty is read again after the flip, so the toast says
        // punch_out_suc. LiveData calls observers on every setValue, so each TRUE set on isManager
        // flips the state again.
        boolean online = !fragment.onDuty;
        UserInfoBean userInfoBean = UserInfoStore.getUserInfo();
        // Without a stored user record, only the on-screen state flips.
        if (userInfoBean != null) {
            userInfoBean.setOnlineStatus((online ? EnumUtil.LineStatusEnum.ONLINE : EnumUtil.LineStatusEnum.OFFLINE).status);
            UserInfoStore.saveUserInfo(userInfoBean);
        }
        fragment.setOnDutyState(!fragment.onDuty);
        fragment.updateOnDutyTime();
        ToastUtils2.show(fragment.getActivity(),
                fragment.getString(fragment.onDuty ? R.string.punch_in_suc : R.string.punch_out_suc));
        if (PostFilterUtil.getServiceApplyStatus() == EnumUtil.SkillsAuditStatusEnum.CHECKED.status) {
            fragment.showOnOffWorkFragment();
        }
    }
}
