package app.mine;

import android.text.TextUtils;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.ui.mine.OrganizationalChoiceActivity;
import com.mitano.employee.ui.mine.OrganizationalItemActivity;

import common.ToastUtils2;
import app.ui.region.ResultDispatcher;
import rx.RxSchedulers;
import operators.FinallyFlowable;
import operators.LifecycleFlowable;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

/**
 * Index 0 opens group choice and index 1 opens service choice. Any other index logs in again to
 * reload the current user.
 */
public final class RegionClickListener implements View.OnClickListener {
  public final int caseIndex;
  public final OrganizationalChoiceActivity activity;

  public RegionClickListener(OrganizationalChoiceActivity activity, int caseIndex) {
    this.caseIndex = caseIndex;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (caseIndex) {
      case 0: {
        OrganizationalChoiceActivity choiceActivity = activity;
        OrganizationalItemActivity.start(choiceActivity, choiceActivity.organizationalInfo, OrganizationalItemActivity.OrganizationalEnum.GROUP);
        break;
      }
      case 1: {
        OrganizationalChoiceActivity choiceActivity = activity;
        // Service choice needs both a group and a company. The checks run in that order, so a
        // missing group is reported before a missing company.
        if (TextUtils.isEmpty(choiceActivity.organizationalInfo.getGroupName())) {
          ToastUtils2.showToast(choiceActivity, choiceActivity.getString(R.string.pls_group));
        } else if (TextUtils.isEmpty(choiceActivity.organizationalInfo.getCompanyName())) {
          ToastUtils2.showToast(choiceActivity, choiceActivity.getString(R.string.pls_regional_companies));
        } else {
          OrganizationalItemActivity.start(choiceActivity, choiceActivity.organizationalInfo, OrganizationalItemActivity.OrganizationalEnum.SERVICE);
        }
        break;
      }
      default: {
        // This branch is the confirm action of the user-info-modified dialog. The cast requires
        // the activity's viewModel to be a StateViewModel. Results go to BooleanTrueConsumer and
        // ErrorConsumer with index 1.
        BaseActivity choiceActivity = activity;
        StateViewModel viewModel = (StateViewModel) choiceActivity.viewModel;
        viewModel.disposables.add(new FinallyFlowable<>(new LifecycleFlowable<>(viewModel.state.login(0, true),
                        new ResultDispatcher(viewModel.loading, 15), RxSchedulers.EMPTY_LONG_CALLBACK, RxSchedulers.EMPTY_ACTION),
                        new LoadingAction(viewModel.loading, 25))
                .subscribe(new BooleanTrueConsumer(viewModel, 1), new ErrorConsumer(viewModel, 1),
                        RxSchedulers.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
        );
        break;
      }
    }
  }
}
