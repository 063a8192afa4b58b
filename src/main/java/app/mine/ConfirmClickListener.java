/*
 * Handles clicks on the organization choice screen for two buttons, chosen by the constructor
 * index. Index 0 copies the selected group, company and service codes and names from
 * organizationalInfo into userInfo. It then either sends the updated bean to the server through
 * the activity's OrgChoiceViewModel, or posts it on RxBus and closes the screen. Any other index
 * checks that a group is chosen before opening OrganizationalItemActivity at the REGION level.
 */
package app.mine;

import android.text.TextUtils;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.ui.mine.OrganizationalChoiceActivity;
import com.mitano.employee.ui.mine.OrganizationalItemActivity;

import app.api.resource.UpdateEmployeeInfoResource;
import app.common.RxBus;
import app.common.ToastUtils2;
import app.ui.region.ResultDispatcher;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

public final class ConfirmClickListener implements View.OnClickListener {
  public final int caseIndex;
  public final OrganizationalChoiceActivity activity;

  public ConfirmClickListener(OrganizationalChoiceActivity activity, int caseIndex) {
    this.caseIndex = caseIndex;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (caseIndex) {
      case 0: {
        OrganizationalChoiceActivity choiceActivity = activity;
        // Group maps to region and company maps to city. userInfo is changed in place, so the
        // activity's bean holds the new values whether or not a later submit succeeds.
        choiceActivity.userInfo.setRegionCode(choiceActivity.organizationalInfo.getGroupCode());
        choiceActivity.userInfo.setRegionName(choiceActivity.organizationalInfo.getGroupName());
        choiceActivity.userInfo.setCityCode(choiceActivity.organizationalInfo.getCompanyCode());
        choiceActivity.userInfo.setCityName(choiceActivity.organizationalInfo.getCompanyName());
        choiceActivity.userInfo.setServiceCode(choiceActivity.organizationalInfo.getServiceCode());
        choiceActivity.userInfo.setServiceName(choiceActivity.organizationalInfo.getServiceName());

        // needSubmit decides between saving on the server here and handing the bean to RxBus
        // listeners.
        if (choiceActivity.needSubmit) {
          OrgChoiceViewModel viewModel = choiceActivity.viewModel;
          UserInfoBean userInfo = choiceActivity.userInfo;
          // Success posts TRUE to successFlag through OrgChoiceStateSetter index 0, and errors go
          // to toastText2 through OrgChoiceErrorHandler index 0; ResultDispatcher 15 runs on
          // subscribe and 25 when the flow ends.
          viewModel.disposables.add(new UpdateEmployeeInfoResource(viewModel.state, viewModel.state.app, true, userInfo).asFlowable().doOnLifecycle(
                          new ResultDispatcher(viewModel.loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION).doFinally(
                          new ResultDispatcher(viewModel.loading, 25))
                  .subscribe(new OrgChoiceStateSetter(viewModel, 0), new OrgChoiceErrorHandler(viewModel, 0),
                          Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
          );
        } else {
          // Event id 6 must match the subscriber that expects the chosen UserInfoBean; the screen
          // closes right after posting.
          RxBus.instance.post(6, choiceActivity.userInfo);
          choiceActivity.finish();
        }
        break;
      }
      default: {
        OrganizationalChoiceActivity choiceActivity = activity;
        // isEmpty treats null and an empty string alike, so either one shows the pls_group toast
        // and blocks navigation.
        if (TextUtils.isEmpty(choiceActivity.organizationalInfo.getGroupName())) {
          ToastUtils2.showToast(choiceActivity, choiceActivity.getString(R.string.pls_group));
        } else {
          OrganizationalItemActivity.start(choiceActivity, choiceActivity.organizationalInfo, OrganizationalItemActivity.OrganizationalEnum.REGION);
        }
        break;
      }
    }
  }
}
