/*
 * Handles clicks on the organization choice screen at three levels, selected by the constructor
 * index. Index 0 opens OrganizationalItemActivity at the GROUP level without any check. Index 1
 * needs both a group and a regional company before it opens the SERVICE level, and otherwise shows
 * a toast for the first one missing. Any other index reloads the current user through login.
 */
package app.mine;

import android.text.TextUtils;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.ui.mine.OrganizationalChoiceActivity;
import com.mitano.employee.ui.mine.OrganizationalItemActivity;

import app.common.ToastUtils2;
import app.ui.region.ResultDispatcher;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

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
        // The activity's current organizationalInfo is passed to the item screen unchanged.
        OrganizationalItemActivity.start(choiceActivity, choiceActivity.organizationalInfo, OrganizationalItemActivity.OrganizationalEnum.GROUP);
        break;
      }
      case 1: {
        OrganizationalChoiceActivity choiceActivity = activity;
        // The checks run in order, so when both names are empty only the group prompt appears.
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
        // the activity's viewModel to be an OrgChoiceViewModel. Results go to OrgChoiceStateSetter and
        // OrgChoiceErrorHandler with index 1.
        BaseActivity choiceActivity = activity;
        OrgChoiceViewModel viewModel = (OrgChoiceViewModel) choiceActivity.viewModel;
        // Unlike ConfirmClickListener, this subscribes to the login flowable directly; success
        // updates resultText only when the payload is a String.
        viewModel.disposables.add(viewModel.state.login(0, true).doOnLifecycle(
                        new ResultDispatcher(viewModel.loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION).doFinally(
                        new ResultDispatcher(viewModel.loading, 25))
                .subscribe(new OrgChoiceStateSetter(viewModel, 1), new OrgChoiceErrorHandler(viewModel, 1),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
        );
        break;
      }
    }
  }
}
