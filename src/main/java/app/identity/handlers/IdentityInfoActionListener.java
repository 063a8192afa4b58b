/*
 * Handles clicks on the older identity screen, with the constructor's index choosing the action: a
 * consent dialog before the camera, validating and submitting the entered identity fields, the
 * gender menu, the birthday picker, or reloading the user's info. Submission copies the name,
 * gender, ID number and birthday rows into the activity's shared userInfo. It then either saves
 * them through the presenter when editing from the profile or hands them to the next screen. Other
 * handlers build instances with fixed indexes, so this numbering must stay in step with them.
 */
package app.identity.handlers;

import android.content.Intent;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.ui.identity.IdentityInfoActivity;
import com.mitano.employee.ui.otherinfo.OtherInfoActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.Objects;

import app.api.resource.AuthRepository;
import app.api.resource.UpdateEmployeeInfoResource;
import app.common.DialogHelper;
import app.common.ToastUtils2;
import app.databinding.IdentityCameraBaseBinding;
import app.mine.CallbackDispatcher;
import app.rx.RxSchedulers;
import app.rx.operators.CallbackFlowable;
import app.rx.operators.RetryFlowable;
import app.ui.dialog.GenderMenuDialog;
import app.ui.region.ResultDispatcher;
import app.util.AppHelper;
import app.util.disposable.DisposableSet;

public final class IdentityInfoActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 3 have their own cases and any other value reloads the
     * user info.
     */
    public final int index;
    public final IdentityInfoActivity activity;

    public IdentityInfoActionListener(IdentityInfoActivity identityInfoActivity, int index) {
        this.index = index;
        this.activity = identityInfoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                IdentityInfoActivity activity = this.activity;
                int type = IdentityInfoActivity.defaultType;
                // The agree button runs IdentityInfoClickListener with index 3, which falls to its
                // default case and opens the camera.
                DialogHelper.showFullDialog(activity, activity.getString(R.string.id_information_provision), activity.getString(R.string.upload_id_to_check), activity.getString(R.string.not_agree), activity.getString(R.string.agree), new IdentityInfoClickListener(activity, 3));
                return;
            case 1:
                IdentityInfoActivity activity2 = this.activity;
                int type2 = IdentityInfoActivity.defaultType;
                // An invalid ID number stops the whole submit with a toast, so none of the fields
                // below are written to userInfo.
                if (!CommonUtils.isValidIdCard(activity2.getTrimmedText(((IdentityCameraBaseBinding) activity2.binding).idCardItem.value))) {
                    ToastUtils2.showToast(activity2, activity2.getString(R.string.pls_input_right_id));
                    return;
                }
                activity2.userInfo.setName(activity2.getTrimmedText(((IdentityCameraBaseBinding) activity2.binding).nameItem.value));
                // The gender row holds the display name, so it is turned back into a gender code
                // before storing.
                activity2.userInfo.setGender(EnumUtil.GenderEnum.getGenderCodeByName(activity2.getTrimmedText(((IdentityCameraBaseBinding) activity2.binding).genderItem.value)));
                activity2.userInfo.setCardNo(activity2.getTrimmedText(((IdentityCameraBaseBinding) activity2.binding).idCardItem.value));
                // The birthday row is parsed with the yyyy-MM-dd pattern, so its text must be in
                // that form to give a date.
                activity2.userInfo.setBirthday(AppHelper.parseDate(activity2.getTrimmedText(((IdentityCameraBaseBinding) activity2.binding).birthdayItem.value), "yyyy-MM-dd"));
                // The profile edit flow saves in place and stays on this screen; any other entry
                // passes the filled bean to the next step.
                if (activity2.fromMineEdit) {
                    // Update the employee info right away, tracking progress in the loading state
                    IdentityInfoPresenter identityInfoPresenter = activity2.viewModel;
                    UserInfoBean userInfoBean = activity2.userInfo;
                    DisposableSet disposableSet = identityInfoPresenter.disposables;
                    AuthRepository authRepository = identityInfoPresenter.authRepository;
                    androidx.lifecycle.n_2<Boolean> loading = identityInfoPresenter.loading;
                    // The update resource's flowable is wrapped in CallbackFlowable with a
                    // ResultDispatcher and then in RetryFlowable with a CallbackDispatcher, both
                    // bound to the presenter's loading holder. Success and errors go to the
                    // presenter's consumers built with index 3. RequestMax asks for an unbounded
                    // number of items on subscribe, and the returned subscription is kept in the
                    // presenter's disposables set.
                    disposableSet.add(new RetryFlowable(new CallbackFlowable(new UpdateEmployeeInfoResource(authRepository, authRepository.app, true, userInfoBean).asFlowable(), new ResultDispatcher(loading, 15), RxSchedulers.noOpRequest, RxSchedulers.noOpAction), new CallbackDispatcher(loading, 25)).subscribe(new PresenterSuccessConsumer(identityInfoPresenter, 3), new PresenterErrorConsumer(identityInfoPresenter, 3), RxSchedulers.noOpAction, FlowableInternalHelper.RequestMax.INSTANCE));
                    return;
                }
                Intent intent = new Intent(activity2, OtherInfoActivity.class);
                // The whole bean is handed over under the "data" extra key.
                intent.putExtra("data", activity2.userInfo);
                activity2.startActivity(intent);
                return;
            case 2:
                IdentityInfoActivity activity3 = this.activity;
                int type3 = IdentityInfoActivity.defaultType;
                // Throws a NullPointerException right away if the activity is null, before the
                // dialog is built.
                Objects.requireNonNull(activity3);
                // The chosen gender is written back through GenderSelectListener.
                GenderMenuDialog.show(activity3, new GenderSelectListener(activity3));
                return;
            case 3:
                IdentityInfoActivity activity4 = this.activity;
                long birthday = activity4.userInfo.getBirthday();
                // Seeds the picker: a zero (unset) or negative birthday opens it at the current
                // time, any positive one at the stored date formatted yyyy-MM-dd; e.g. birthday 0
                // shows today.
                activity4.datePicker.show(birthday <= 0 ? AppHelper.formatDateTime(System.currentTimeMillis(), false) : AppHelper.formatDate(activity4.userInfo.getBirthday(), "yyyy-MM-dd"));
                return;
            default:
                // Index 4, built by IdentityInfoObserver's confirm dialog, lands here and asks the
                // presenter to fetch the user info again.
                BaseActivity activity5 = this.activity;
                int type4 = IdentityInfoActivity.defaultType;
                ((IdentityInfoPresenter) activity5.viewModel).getUserInfo();
                return;
        }
    }
}
