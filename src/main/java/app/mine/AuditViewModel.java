/*
 * Runs the audit screen's server calls and publishes their outcomes through LiveData fields that
 * the screen observes. Each public method builds a request resource or calls state.login, ties the
 * shared loading indicator to the call, and subscribes a success consumer and an
 * AuditErrorHandler. In most methods both consumers get the same index, and that index names the
 * target field. Subscriptions are added to disposables from BaseViewModel. The update methods
 * build a new UserInfoBean from the given one, set a single field on it and send that new bean.
 */
package app.mine;

import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.model.request.AduitEmployeeInfoRequest;
import com.mitano.employee.utils.EnumUtil;

import app.api.resource.AuditEmployeeInfoResource;
import app.api.resource.AuthRepository;
import app.api.resource.StringTransformResource;
import app.api.resource.UpdateEmployeeInfoResource;
import app.ui.common.BaseViewModel;
import app.data.fetch.ResultHandler;
import app.ui.region.ResultDispatcher;
import app.resource3.LifecycleTransformer;
import io.reactivex.internal.functions.Functions;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

public class AuditViewModel extends BaseViewModel<AuthRepository> {

    /**
     * Written by AuditErrorHandler index 1 when an employee search fails.
     */
    public androidx.lifecycle.MutableLiveData<String> searchErrorMessage = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Holds the String payload of a successful search, posted by AuditStateSetter index 1.
     */
    public androidx.lifecycle.MutableLiveData<String> searchResult = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Boolean> iconUpdated = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<String> iconErrorMessage = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Boolean> entryDateUpdated = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Boolean> emailUpdated = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Receives the Boolean payload from AuditStateSetter's default branch.
     */
    public androidx.lifecycle.MutableLiveData<Boolean> resultFlag = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Boolean> stateFlag = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Boolean> auditPermissionUpdated = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Set to TRUE when an email, entry date, icon or audit permission update fails with
     * UserInfoException, instead of posting error text.
     */
    public androidx.lifecycle.MutableLiveData<Boolean> userInfoModified = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Boolean> currentUserLoaded = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Shared error text for the email, entry date, audit permission, current user and audit calls,
     * except for UserInfoException cases.
     */
    public androidx.lifecycle.MutableLiveData<String> errorMessage = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Sends an approve or reject decision for the given employee, copying the post, region, city,
     * service and audit permission fields from the bean.
     */
    public void auditUser(UserInfoBean userInfoBean, boolean isAuditAgree) {
        // True maps to the PASSED status and false to BE_REJECTED; the numbers themselves come
        // from EnumUtil.
        int stateType = isAuditAgree ? EnumUtil.IdentityStatusEnum.PASSED.status : EnumUtil.IdentityStatusEnum.BE_REJECTED.status;

        //审核
        AduitEmployeeInfoRequest aduitEmployeeInfoRequest = new AduitEmployeeInfoRequest(
                userInfoBean.getUserId(),
                stateType,
                userInfoBean.getEntryPostCode(),
                userInfoBean.getEntryPostName(),
                userInfoBean.getRegionCode(),
                userInfoBean.getRegionName(),
                userInfoBean.getCityCode(),
                userInfoBean.getCityName(),
                userInfoBean.getServiceCode(),
                userInfoBean.getServiceName(),
                userInfoBean.getIsHaveAuditPermission());
        // This request does not use LifecycleTransformer; it wires ResultDispatcher 15 and
        // 25 to loading itself. Success goes to ResultHandler together with
        // isAuditAgree, and errors use index 7, which is the handler's default branch.
        disposables.add(new AuditEmployeeInfoResource(state, state.app, aduitEmployeeInfoRequest).asFlowable().doOnLifecycle(
                        new ResultDispatcher(loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION).doFinally(
                        new ResultDispatcher(loading, 25))
                .subscribe(new ResultHandler(this, isAuditAgree, 2), new AuditErrorHandler(this, 7),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
        );
    }

    /**
     * 获取当前用户信息
     */
    public void loadCurrentUser() {
        // The login payload is not stored here; index 5 only posts TRUE to currentUserLoaded, and
        // failures go to errorMessage.
        disposables.add(state.login(0, true)
                .compose(new LifecycleTransformer(loading))
                .subscribe(new AuditStateSetter(this, 5), new AuditErrorHandler(this, 5),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
        );
    }

    /**
     * 更新部分资料信息
     */
    public void updateEmail(UserInfoBean userInfoBean, String email) {
        // The email is set on a new bean built from the argument, and that new bean is what gets
        // sent.
        UserInfoBean bean = new UserInfoBean(userInfoBean);
        bean.setEmail(email);
        // Success posts TRUE to emailUpdated through index 0; a UserInfoException sets
        // userInfoModified instead of errorMessage.
        disposables.add(new UpdateEmployeeInfoResource(state, state.app, true, bean)
                .asFlowable().compose(new LifecycleTransformer(loading))
                .subscribe(new AuditStateSetter(this, 0), new AuditErrorHandler(this, 0),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
        );
    }

    /**
     * Same pattern as updateEmail, with index 2, so success posts entryDateUpdated.
     */
    public void updateEntryDate(UserInfoBean userInfoBean, long pickedDate) {
        UserInfoBean bean = new UserInfoBean(userInfoBean);
        bean.setEntryDate(pickedDate);
        disposables.add(new UpdateEmployeeInfoResource(state, state.app, true, bean)
                .asFlowable().compose(new LifecycleTransformer(loading))
                .subscribe(new AuditStateSetter(this, 2), new AuditErrorHandler(this, 2),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
        );
    }

    /**
     * Index 3 routes failures other than UserInfoException to iconErrorMessage rather than
     * errorMessage.
     */
    public void updateIconUrl(UserInfoBean userInfoBean, String pickedImgUrl) {
        UserInfoBean bean = new UserInfoBean(userInfoBean);
        bean.setIconUrl(pickedImgUrl);
        disposables.add(new UpdateEmployeeInfoResource(state, state.app, true, bean)
                .asFlowable().compose(new LifecycleTransformer(loading))
                .subscribe(new AuditStateSetter(this, 3), new AuditErrorHandler(this, 3),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
        );
    }

    /**
     * The int flag is set on the new bean; success posts auditPermissionUpdated through index 4.
     */
    public void updateAuditPermission(UserInfoBean userInfoBean, int isHaveAuditPermission) {
        UserInfoBean bean = new UserInfoBean(userInfoBean);
        bean.setIsHaveAuditPermission(isHaveAuditPermission);
        disposables.add(new UpdateEmployeeInfoResource(state, state.app, true, bean)
                .asFlowable().compose(new LifecycleTransformer(loading))
                .subscribe(new AuditStateSetter(this, 4), new AuditErrorHandler(this, 4),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
        );
    }

    /**
     * Sends the keyword unchanged; index 1 uses the search fields for both outcomes, so a search
     * failure never overwrites errorMessage.
     */
    public void searchEmployee(String keyword) {
        disposables.add(new StringTransformResource(state, state.app, keyword)
                .asFlowable().compose(new LifecycleTransformer(loading))
                .subscribe(new AuditStateSetter(this, 1), new AuditErrorHandler(this, 1),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
        );
    }
}
