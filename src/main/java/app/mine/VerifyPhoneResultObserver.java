/*
 * Reacts to results on VerifyPhoneActivity, with type picking the branch. After a successful SMS
 * check, a new phone is saved through UpdateEmployeeInfoResource. The old-phone path instead opens
 * IdentityInfoNewForMineActivity. A saved phone posts RxBus event 10 with the stored user and
 * closes the screen. Type 3 asks the user to confirm, then runs the login request in
 * VerifyPhoneClickListener.
 */
package app.mine;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.api.resource.AuthRepository;
import app.api.resource.UpdateEmployeeInfoResource;
import app.common.DialogHelper;
import app.common.RxBus;
import app.common.ToastUtils2;
import app.ui.region.ResultDispatcher;

import com.loganservice.employee.R;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.ui.identity.IdentityInfoNewForMineActivity;
import com.mitano.employee.ui.mine.VerifyPhoneActivity;
import com.mitano.employee.utils.UserInfoStore;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

public final class VerifyPhoneResultObserver implements Observer {
    // Selects which result this observer handles
    public final int type;
    public final VerifyPhoneActivity activity;

    public VerifyPhoneResultObserver(VerifyPhoneActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                String message = (String) obj;
                ToastUtils2.showToast(activity, message);
                return;
            }
            case 1: {
                // isNewPhone decides whether the verified number is saved or the user goes on to
                // edit identity info.
                if (activity.isNewPhone) {
                    // Saves the verified phone number on a copy of the user info
                    OrgChoiceViewModel viewModel = activity.viewModel;
                    UserInfoBean user = new UserInfoBean(activity.userInfo);
                    // The phone comes from the activity's input through getPhoneNumber, not from
                    // the stored user.
                    user.setPhone(activity.getPhoneNumber());
                    AuthRepository repository = viewModel.state;
                    // The result goes to the setter and error handler with index 2, with the same
                    // loading wrapping as the other requests.
                    io.reactivex.Flowable source = new UpdateEmployeeInfoResource(repository, repository.app, true, user).asFlowable();
                    androidx.lifecycle.MutableLiveData<Boolean> loading = viewModel.loading;
                    io.reactivex.Flowable withLoading = source.doOnLifecycle(new ResultDispatcher(loading, 15), io.reactivex.internal.functions.Functions.EMPTY_LONG_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION);
                    viewModel.disposables.add(withLoading.doFinally(new ResultDispatcher(loading, 25))
                            .subscribe(new OrgChoiceStateSetter(viewModel, 2), new OrgChoiceErrorHandler(viewModel, 2), io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                                    FlowableInternalHelper.RequestMax.INSTANCE));
                    return;
                }
                // Old-phone path: opens identity editing with from_mine_edit true and the current
                // user, then closes this screen.
                ToastUtils2.showToast(activity, activity.getString(R.string.verify_suc));
                UserInfoBean userInfoBean = activity.userInfo;
                Intent intent = new Intent(activity, IdentityInfoNewForMineActivity.class);
                intent.putExtra("from_mine_edit", true);
                intent.putExtra("user_info", userInfoBean);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 2:
                ToastUtils2.showToast(activity, activity.getString(R.string.phone_verify_suc));
                // Event 10 carries the user read back from UserInfoStore, not the local copy.
                RxBus.instance.post(10, UserInfoStore.getUserInfo());
                activity.finish();
                return;
            case 3:
                // Confirming runs VerifyPhoneClickListener type 1, whose default branch calls
                // login(0, true).
                DialogHelper.showConfirmDialog(activity, activity.getString(R.string.user_info_modified), new VerifyPhoneClickListener(activity, 1));
                return;
            default: {
                // Type 4 and any unlisted type show the delivered string; obj must be a String.
                String message = (String) obj;
                ToastUtils2.showToast(activity, message);
                return;
            }
        }
    }
}
