/*
 * Serves the profile fragment in two roles. As the pull-to-refresh listener, it calls login(0,
 * true) on the view model's repository with the type 0 consumers, whose result reaches
 * secondResult. As the observer of firstResult, it handles the logout outcome.
 */
package app.event2;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.loganservice.employee.R;
import com.mitano.employee.utils.CommonUtils;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.common.ToastUtils2;
import io.reactivex.internal.functions.Functions;

public final class MineRefreshListener implements Observer, SwipeRefreshLayout.OnRefreshListener {
    public final MineFragment owner;

    public MineRefreshListener(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        MineInfoViewModel mineInfoViewModel = (MineInfoViewModel) owner.viewModel;
        mineInfoViewModel.disposables.add(mineInfoViewModel.state.login(0, true).subscribe(new SuccessConsumer(mineInfoViewModel, 0), new FailureConsumer(mineInfoViewModel, 0), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    @Override
    public void onChanged(Object object) {
        Boolean value = (Boolean) object;
        MineFragment mineFragment = owner;
        // TRUE clears the stored login state and finishes the host activity; FALSE only shows a
        // toast and leaves the screen open.
        if (value) {
            CommonUtils.clearLoginState(mineFragment.getActivity());
            mineFragment.getActivity().finish();
        } else {
            ToastUtils2.showToast(mineFragment.getActivity(), mineFragment.getString(R.string.logout_failed));
        }
    }
}
