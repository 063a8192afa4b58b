/*
 * Fills ColleagueInfoActivity with a loaded colleague and handles the result of disabling identity
 * info. For type 1, onChanged receives a LoginModel and fills the screen in this order: abilities,
 * avatar, online state and name. It then works out whether the current regional admin manages this
 * colleague. That flag controls the audit controls, the status badge, the score rows and the skill
 * list. Other types receive a Boolean from the disable request. accept asks for a refresh when the
 * user goes back and reloads.
 */
package app.colleague;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.model.response.LoginModel;
import com.mitano.employee.ui.colleague.ColleagueInfoActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.PostFilterUtil;
import com.mitano.employee.utils.UserInfoStore;

import java.util.List;

import app.common.ImageLoader;
import app.common.ToastUtils2;
import androidx.core.content.ContextCompat;
import io.reactivex.functions.Consumer;

public final class ColleagueInfoObserver implements Consumer, Observer {

    public final int type;
    public final ColleagueInfoActivity activity;

    public ColleagueInfoObserver(ColleagueInfoActivity activity, int type){
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        final ColleagueInfoActivity activity  = (ColleagueInfoActivity) this.activity;
        Boolean bo = (Boolean) result;
        // The Boolean is never read, so any emission sets the refresh flag and triggers a reload.
        activity.needRefreshOnBack = true;
        activity.loadColleague();

    }


    @Override
    public void onChanged(Object t) {
        switch (type){

            case 1:

                LoginModel loginModel = (LoginModel) t;

                ColleagueInfoActivity activity = this.activity;
                // A null model means the load failed, so state 2 is shown and no fields are
                // touched.
                if (loginModel != null) {
                    activity.binding.stateView.setViewState(0);
                    activity.loginModel = loginModel;

                    List<SysAbilityBean> abilities = activity.loginModel.getAbilityList();

                    // Both lists are cleared first so that repeated loads replace their contents
                    // instead of appending. abilities holds the entries that the filter returns
                    // for false, and skills holds those it returns for true.
                    activity.abilities.clear();
                    activity.skills.clear();
                    activity.abilities.addAll(PostFilterUtil.filterAbilitiesByStatus(abilities, false));
                    activity.skills.addAll(PostFilterUtil.filterAbilitiesByStatus(abilities, true));

                    ImageLoader.loadTransformedImage(activity.loginModel.getIconUrl(), R.mipmap.ic_default_avatar, activity.binding.ivAvatar);

                    // When the colleague is not online, the offline shape is used and the cover
                    // view is shown over the avatar.
                    if (activity.loginModel.getOnlineStatus() == EnumUtil.LineStatusEnum.ONLINE.status) {
                        activity.binding.ivOnline.setBackgroundResource(R.drawable.iv_online_shape);
                        activity.binding.ivCover.setVisibility(View.GONE);
                    } else {
                        activity.binding.ivOnline.setBackgroundResource(R.drawable.iv_offline_shape);
                        activity.binding.ivCover.setVisibility(View.VISIBLE);
                    }

                    activity.binding.tvName.setText(CommonUtils.formatName(activity.loginModel.getName()));
                    activity.binding.tvPhone.setText(activity.loginModel.getPhone());

                    // The colleague can be managed when they belong to the current user's region, city or service area
                    boolean manageable = false;
                    // Since && binds tighter than ||, there are three alternatives, picked by the
                    // admin's most specific code. If region is set and city is empty, the regions
                    // must match. If city is set and service is empty, region and city must match.
                    // If service is set, region, city and service must all match. For example, an
                    // admin with region A and no city manages a colleague whose region is A. Users
                    // who are not regional admins always get false.
                    if (CommonUtils.isRegionalAdmin()) {
                        LoginModel colleague = activity.loginModel;
                        UserInfoBean userInfo = UserInfoStore.getUserInfo();
                        manageable = userInfo != null && colleague != null && (!TextUtils.isEmpty(userInfo.getRegionCode())
                                && TextUtils.isEmpty(userInfo.getCityCode()) && !TextUtils.isEmpty(colleague.getRegionCode())
                                && colleague.getRegionCode().equals(userInfo.getRegionCode())
                                || !TextUtils.isEmpty(userInfo.getCityCode())
                                && TextUtils.isEmpty(userInfo.getServiceCode()) && !TextUtils.isEmpty(colleague.getCityCode())
                                && colleague.getRegionCode().equals(userInfo.getRegionCode())
                                && colleague.getCityCode().equals(userInfo.getCityCode())
                                || !TextUtils.isEmpty(userInfo.getServiceCode())
                                && !TextUtils.isEmpty(colleague.getServiceCode())
                                && colleague.getRegionCode().equals(userInfo.getRegionCode())
                                && colleague.getCityCode().equals(userInfo.getCityCode())
                                && colleague.getServiceCode().equals(userInfo.getServiceCode()));
                    }
                    // flagUnused stores the result, and the visibility and score code below reads
                    // it.
                    activity.flagUnused = manageable;

                    // The double negation means the check label is visible only when the colleague
                    // is manageable and the status is TO_AUDIT or PASSED.
                    activity.binding.tvIdInfoCheck.setVisibility(activity.flagUnused && !(activity.loginModel.getStatus() != EnumUtil.IdentityStatusEnum.TO_AUDIT.status && activity.loginModel.getStatus() != EnumUtil.IdentityStatusEnum.PASSED.status) ? View.VISIBLE : View.GONE);
                    // Skill checking depends only on canEdit, not on the manageability result.
                    activity.binding.tvServiceSkillCheck.setVisibility(activity.canEdit ? View.VISIBLE : View.GONE);
                    activity.binding.fourthInfo.getRoot().setVisibility(activity.flagUnused ? View.VISIBLE : View.GONE);
                    activity.binding.fifthInfo.getRoot().setVisibility(activity.flagUnused ? View.VISIBLE : View.GONE);
                    activity.binding.tvStatus.setVisibility(activity.flagUnused ? View.VISIBLE : View.GONE);


                    if (activity.loginModel.getStatus() == EnumUtil.IdentityStatusEnum.PASSED.status) {
                        activity.binding.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.text_green));
                        activity.binding.tvStatus.setBackgroundResource(R.mipmap.ic_check_bg);
                        activity.binding.tvStatus.setText(activity.getString(R.string.has_been_audited));
                        activity.binding.tvIdInfoCheck.setText(activity.getString(R.string.identity_info_disable));
                    } else  {
                        if (activity.loginModel.getStatus() == EnumUtil.IdentityStatusEnum.TO_AUDIT.status) {
                            activity.binding.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.text_red));
                            activity.binding.tvStatus.setBackgroundResource(R.mipmap.ic_to_be_audit_bg);
                            activity.binding.tvStatus.setText(activity.getString(R.string.to_be_audited));
                            activity.binding.tvIdInfoCheck.setText(activity.getString(R.string.identity_to_be_audit));
                        } else if (activity.loginModel.getStatus() == EnumUtil.IdentityStatusEnum.BE_RETRIEVED.status || activity.loginModel.getStatus() == EnumUtil.IdentityStatusEnum.BE_REJECTED.status) {
                            activity.binding.tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.text_orange));
                            activity.binding.tvStatus.setBackgroundResource(R.mipmap.ic_no_pass_bg);
                            activity.binding.tvStatus.setText(EnumUtil.IdentityStatusEnum.getIdentityStatusStr(activity.loginModel.getStatus()));
                        }
                    }

                    // A retrieved or rejected colleague also marks the abilities as changed for
                    // when the user goes back.
                    if (activity.loginModel.getStatus() == EnumUtil.IdentityStatusEnum.BE_RETRIEVED.status || activity.loginModel.getStatus() == EnumUtil.IdentityStatusEnum.BE_REJECTED.status) {
                        activity.abilityChangedOnBack = true;
                    }

                    LoginModel current = activity.loginModel;
                    // Shows the most specific name that is not empty: service, then city, then
                    // region, or null if all three are empty. For example, an empty service and
                    // city X shows X.
                    activity.binding.firstInfo.tvItemInfo.setText(!TextUtils.isEmpty(current.getServiceName()) ? current.getServiceName()
                            : !TextUtils.isEmpty(current.getCityName()) ? current.getCityName()
                            : !TextUtils.isEmpty(current.getRegionName()) ? current.getRegionName() : null);
                    activity.binding.secondInfo.tvItemInfo.setText(activity.loginModel.getEntryPostName());
                    activity.binding.thirdInfo.tvItemInfo.setText(activity.loginModel.getCode());


                    // These rows are filled only when they are visible, which matches the
                    // visibility set for the fourth and fifth rows.
                    if (activity.flagUnused) {
                        CommonUtils.showScore(activity.binding.fourthInfo.tvItemInfo, activity.loginModel.getTotalScore());
                        CommonUtils.showWorkOrderCount(activity.binding.fifthInfo.tvItemInfo, activity.loginModel.getTotalWorkOrderCount());
                    }

                    activity.skillAdapter.setList(activity.skills);
                    // The no-audited hint appears exactly when the skills list is empty.
                    activity.binding.tvNoAudited.setVisibility(activity.skills.size() > 0 ? View.GONE : View.VISIBLE);
                } else {
                    activity.binding.stateView.setViewState(2);
                }
                break;
            default:
                // On success it shows a toast, marks the abilities as changed and leaves the
                // screen. On failure it shows a toast and stays on the screen.
                Boolean success = (Boolean) t;
                activity = this.activity;
                if (success) {
                    ToastUtils2.showToast(activity, activity.getString(R.string.disable_identity_info_suc));
                    activity.abilityChangedOnBack = true;
                    activity.onBackPressed();
                } else {
                    ToastUtils2.showToast(activity, activity.getString(R.string.disable_identity_info_failed));
                }
        }
    }


}
