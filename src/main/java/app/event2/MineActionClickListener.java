/*
 * Click handler for the profile screen, whose actionType picks what a click does: open the profile
 * editor, service statistics, skills, suggestions or account cancellation, or, for any other
 * value, log out. Opening the profile is refused while identity is under audit, and statistics are
 * refused until identity has passed, each with a toast. The logout branch is reached from the
 * confirm dialog that MineClickListener builds with value 5. It sends a request through
 * MineInfoViewModel, whose result lands in firstResult via the type 1 consumers, and it starts
 * CommandSendThread.
 */
package app.event2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.loganservice.employee.R;
import com.mitano.employee.kt.ui.CancelAccountActivity;
import com.mitano.employee.ui.mine.MineInfoActivity;
import com.mitano.employee.ui.mineinfo.MySkillActivity;
import com.mitano.employee.ui.mineinfo.ServiceStatisticActivity;
import com.mitano.employee.ui.mineinfo.SuggestionActivity;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.UserInfoStore;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.api.resource.ActionResource;
import app.common.ToastUtils2;
import app.mine.CallbackDispatcher;
import io.reactivex.internal.functions.Functions;
import app.ui.region.ResultDispatcher;

public final class MineActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final MineFragment owner;

    public MineActionClickListener(MineFragment owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                MineFragment mineFragment = this.owner;
                // Uses the userInfo cached by bindUserInfo, which must not be null here.
                if (mineFragment.userInfo.getStatus() == EnumUtil.IdentityStatusEnum.TO_AUDIT.status) {
                    ToastUtils2.showToast(mineFragment.getActivity(), mineFragment.getString(R.string.identity_info_in_audit));
                    return;
                }
                // Re-reads the store right before opening, so the activity gets current data
                // rather than the value cached when the header was last bound.
                mineFragment.userInfo = UserInfoStore.getUserInfo();
                MineInfoActivity.start(mineFragment.getActivity(), true, mineFragment.userInfo);
                break;
            }
            case 1: {
                MineFragment mineFragment1 = this.owner;
                // isNotPassed is true for every status other than PASSED, including under audit.
                if (mineFragment1.isNotPassed()) {
                    ToastUtils2.showToast(mineFragment1.getActivity(), mineFragment1.getString(R.string.tips_after_audited_success));
                    return;
                }
                mineFragment1.startActivity(new Intent(mineFragment1.getActivity(), ServiceStatisticActivity.class));
                break;
            }
            case 2: {
                MineFragment mineFragment2 = this.owner;
                Context activity = mineFragment2.getActivity();
                activity.startActivity(new Intent(activity, MySkillActivity.class));
                break;
            }
            case 3: {
                MineFragment mineFragment3 = this.owner;
                mineFragment3.startActivity(new Intent(mineFragment3.getActivity(), SuggestionActivity.class));
                break;
            }
            case 4: {
                MineFragment mineFragment4 = this.owner;
                mineFragment4.startActivity(new Intent(mineFragment4.getActivity(), CancelAccountActivity.class));
                break;
            }
            default: {
                MineFragment mineFragment5 = this.owner;
                MineInfoViewModel mineInfoViewModel = mineFragment5.viewModel;
                int userId = mineFragment5.userInfo.getUserId();
                // The loading LiveData is handed to one ResultDispatcher that runs when the
                // request is subscribed and to another that runs in doFinally, so it is touched
                // both at the start and after success, failure or cancellation. Success and
                // failure go to the type 1 consumers, which post TRUE or FALSE to firstResult.
                MutableLiveData<Boolean> loading = mineInfoViewModel.loading;
                // 请求期间通过 loading 控制加载状态，完成后发送退出登录指令
                mineInfoViewModel.disposables.add(new ActionResource(mineInfoViewModel.state, mineInfoViewModel.state.app, userId).asFlowable().doOnLifecycle(new ResultDispatcher(loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION).doFinally(new app.ui.region.ResultDispatcher(loading, 25))
                        .subscribe(new SuccessConsumer(mineInfoViewModel, 1), new FailureConsumer(mineInfoViewModel, 1), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
                // The thread starts right after subscribing, without waiting for the request's
                // result.
                new CommandSendThread(mineFragment5).start();
                break;
            }

        }
    }
}
