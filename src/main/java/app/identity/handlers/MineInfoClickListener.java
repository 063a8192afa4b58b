/*
 * Handles clicks for IdentityInfoNewForMineActivity, with kind picking the action: the
 * audit-permission or gender menu, the birthday picker, the e-mail input, re-fetching user info,
 * or submitting the form. Submitting is the main path. It checks the ID number shown, then copies
 * name, gender, ID, birthday and work date from the grid cells into userInfo. Finally it
 * subscribes an update request whose lifecycle is reported to the presenter's loading state and
 * whose result goes to the presenter consumers with kind 2.
 */
package app.identity.handlers;

import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.ui.commoninput.CommonInputActivity;
import com.mitano.employee.ui.identity.IdentityInfoNewForMineActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.Objects;

import app.api.resource.AuthRepository;
import app.api.resource.UpdateEmployeeInfoResource;
import app.common.ToastUtils2;
import app.databinding.ImageGridBaseBinding;
import app.mine.CallbackDispatcher;
import io.reactivex.internal.functions.Functions;
import app.ui.dialog.GenderMenuDialog;
import app.ui.dialog.IdentityMenuDialog;
import app.ui.region.ResultDispatcher;
import app.util.AppHelper;

public final class MineInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final IdentityInfoNewForMineActivity activity;

    public MineInfoClickListener(IdentityInfoNewForMineActivity activity, int kind) {
        this.kind=kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                IdentityInfoNewForMineActivity activity2=this.activity;
                Objects.requireNonNull(activity2);
                IdentityMenuDialog.show(activity2, new MineAuditPermissionListener(activity2));
                return;
            case 1:
                IdentityInfoNewForMineActivity  activity=this.activity;
                // Validation runs on the cell text before anything is copied, so an invalid ID
                // only shows the toast and leaves userInfo untouched.
                if (!CommonUtils.isValidIdCard(activity.getTrimmedText(((ImageGridBaseBinding)activity.binding).gridCellThird.titleText))) {
                    ToastUtils2.showToast(activity, activity.getString(R.string.pls_input_right_id));
                    return;
                }
                // At submit the cells are the source of truth: values set earlier by menus or
                // recognition are replaced by what is shown, and gender is turned back into a code
                // by its name.
                activity.userInfo.setName(activity.getTrimmedText(((ImageGridBaseBinding)activity.binding).gridCellSeventh.titleText));
                activity.userInfo.setGender(EnumUtil.GenderEnum.getGenderCodeByName(activity.getTrimmedText(((ImageGridBaseBinding)activity.binding).gridCellFifth.titleText)));
                activity.userInfo.setCardNo(activity.getTrimmedText(((ImageGridBaseBinding)activity.binding).gridCellThird.titleText));
                // Because the dates pass through text, userInfo ends up with the parsed cell
                // values rather than the millis stored by the pickers.
                activity.userInfo.setBirthday(AppHelper.parseDate(activity.getTrimmedText(((ImageGridBaseBinding)activity.binding).gridCellSecond.titleText),"yyyy-MM-dd"));
                activity.userInfo.setWorkDate(AppHelper.parseDate(activity.getTrimmedText(((ImageGridBaseBinding)activity.binding).gridCellEighth.titleText),"yyyy-MM-dd"));
                // In the request built below, doOnLifecycle runs its ResultDispatcher on
                // subscription and doFinally runs its CallbackDispatcher once the flow completes,
                // errors or is cancelled, so the loading state brackets the call; RequestMax asks
                // for unbounded items.
                IdentityInfoPresenter presenter=activity.viewModel;
                UserInfoBean userInfo=activity.userInfo;
                // Both dispatchers post to presenter.loading; the outcome then goes to
                // IdentityInfoCallback or IdentityInfoErrorCallback with kind 2.
                AuthRepository repository=presenter.state;
                // submits the edited info; the subscription is kept in the presenter's disposables
                presenter.disposables.add(new UpdateEmployeeInfoResource(repository, repository.app, false, userInfo).asFlowable().doOnLifecycle(new ResultDispatcher(presenter.loading,15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION).doFinally(new CallbackDispatcher(presenter.loading,25)).subscribe(new PresenterSuccessConsumer(presenter,2), new PresenterErrorConsumer(presenter,2), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
                return;
            case 2:
                IdentityInfoNewForMineActivity activity33=this.activity;
                Objects.requireNonNull(activity33);
                GenderMenuDialog.show(activity33, new MineGenderListener(activity33));
                return;
            case 3:
                IdentityInfoNewForMineActivity  activity44=this.activity;
                long birthday = activity44.userInfo.getBirthday();
                // Opens on today when no birthday is stored (zero or less), otherwise on the
                // stored date as "yyyy-MM-dd".
                activity44.birthDatePicker.show(birthday <= 0 ? AppHelper.formatDateTime(System.currentTimeMillis(),false) : AppHelper.formatDate(activity44.userInfo.getBirthday(),"yyyy-MM-dd"));
               return;
            case 4:
                IdentityInfoNewForMineActivity activity55=this.activity;
                // Unlike name and ID, the e-mail input starts from userInfo rather than from a
                // cell.
                CommonInputActivity.start(activity55, CommonInputActivity.Type.EMAIL, activity55.userInfo.getEmail());
               return;
            default: BaseEditActivity activity66=this.activity;
                ((IdentityInfoPresenter)activity66.viewModel).getUserInfo();
                return;
        }
    }
}
