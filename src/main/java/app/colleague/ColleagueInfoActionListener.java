/*
 * Click handler for the colleague detail screen, where a kind code picks the action. Kind 0
 * reloads the colleague, kind 1 acts on the identity-status label, kind 2 asks the user to confirm
 * a phone call, and any other kind sends an audit request that sets the identity status to
 * BE_RETRIEVED. The dialogs opened by kinds 1 and 2 have confirm buttons that reuse this class
 * with kind 3 or use ColleagueInfoClickListener with kind 2, which gives a two-step confirm flow.
 * The request is tracked in the view model's disposables.
 */
package app.colleague;

import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.model.request.AduitEmployeeInfoRequest;
import com.mitano.employee.model.response.LoginModel;
import com.mitano.employee.ui.colleague.ColleagueInfoActivity;
import com.mitano.employee.ui.mine.MineInfoActivity;
import com.mitano.employee.utils.EnumUtil;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.api.resource.AuditEmployeeInfoResource;
import app.api.resource.AuthRepository;
import app.common.DialogHelper;
import app.databinding.ColleagueDetailBindingBase;
import app.mine.CallbackDispatcher;
import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import app.ui.region.ResultDispatcher;

public final class ColleagueInfoActionListener implements View.OnClickListener {
    public final int kind;
    public final ColleagueInfoActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind)
        {
        case 0:
            activity.loadColleague();
            break;

        case 1:
            // The action is chosen by comparing the label's shown text with two string resources.
            // If the text matches neither, the click does nothing.
            String s = ((ColleagueDetailBindingBase)activity.binding).tvIdInfoCheck.getText().toString();
            if (s.equals(activity.getString(R.string.identity_to_be_audit))) {
                // In the pending-audit state, loginModel is converted into a UserInfoBean, which
                // is handed to MineInfoActivity.
                UserInfoBean userinfobean = new UserInfoBean();
                userinfobean.changeLoginModeToUserInfo(activity.loginModel);
                MineInfoActivity.start(activity, false, userinfobean);
            } else if (s.equals(activity.getString(R.string.identity_info_disable)))
            {
                // Kind 3 falls to the default branch, so confirming this dialog sends the audit
                // request below.
                DialogHelper.showCancelDialog(activity, activity.getString(R.string.tips_disable_identity), activity.getString(R.string.choose_confirm), new ColleagueInfoActionListener(activity, 3));
            }
            break;

        case 2:
            try
            {
                // The format is filled with the name first and then the phone number. Confirming
                // dials the number through ColleagueInfoClickListener kind 2.
                DialogHelper.showCancelDialog(activity,
                    String.format(activity.getString(R.string.tip_call_phone_format), new Object[] {
                        activity.loginModel.getName(), activity.loginModel.getPhone()
                    }), activity.getString(R.string.call_phone), new ColleagueInfoClickListener(activity, 2));
            }
            catch (Exception exception)
            {
                // If building the message throws, for example because the format and its arguments
                // do not match, the stack trace is printed and no dialog appears.
                exception.printStackTrace();
                return;
            }
            break;

        default:
            ColleagueInfoActivity colleaguefragment = activity;
            ColleagueDetailViewModel viewModel = colleaguefragment.viewModel;
            LoginModel loginModel = colleaguefragment.loginModel;
            // Only the status is set here. The post, region, city, service and permission values
            // are copied from loginModel as they stand.
            AduitEmployeeInfoRequest request = new AduitEmployeeInfoRequest(loginModel.getId(), EnumUtil.IdentityStatusEnum.BE_RETRIEVED.status, loginModel.getEntryPostCode(), loginModel.getEntryPostName(), loginModel.getRegionCode(), loginModel.getRegionName(), loginModel.getCityCode(), loginModel.getCityName(), loginModel.getServiceCode(), loginModel.getServiceName(), loginModel.getIsHaveAuditPermission());
            AuthRepository authrepository = viewModel.state;
            Flowable flowablesource = new AuditEmployeeInfoResource(authrepository, authrepository.app, request).asFlowable();
            androidx.lifecycle.MutableLiveData<Boolean> loading = viewModel.loading;
            // This uses the same chain as the stop-identity submit, but success goes to
            // LoginDataHandler kind 2 and failure to ErrorHandler kind 1.
            viewModel.disposables.add((flowablesource.doOnLifecycle(new ResultDispatcher(loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION).doFinally(new CallbackDispatcher(loading, 25))).subscribe(new LoginDataHandler(viewModel, 2), new ErrorHandler(viewModel, 1), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
            break;
        }
    }

    /**
     * kind selects the onClick branch, and every value above 2 sends the audit request.
     */
    public ColleagueInfoActionListener(ColleagueInfoActivity colleaguefragment, int kind)
    {
        this.kind = kind;
        this.activity = colleaguefragment;
    }
}
