/*
 * Profile screen fragment that fills the menu rows with titles and icons and shows the stored
 * user's avatar, masked name, identity status and score. It routes clicks to MineClickListener or
 * MineActionClickListener by an int code. Pull-to-refresh calls login through MineRefreshListener,
 * and the type 0 consumers then set secondResult. The MineEventObserver watching secondResult
 * posts bus events 20 and 23 and stops the spinner, and the MineEventObserver registered on bus 23
 * then calls bindUserInfo to redraw the header. The logout path sets firstResult instead, which
 * MineRefreshListener observes to clear the login and close the activity, or to show a failure
 * toast.
 */
package app.event2;

import android.view.View;
import android.widget.ImageView;

import com.loganservice.employee.R;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.UserInfoStore;

import app.common.ImageLoader;
import app.common.RxBus;
import app.databinding.EmployeeListBinding;
import app.ui.common.BaseBindingFragment;
import androidx.core.content.ContextCompat;

public class MineFragment extends BaseBindingFragment<MineInfoViewModel, EmployeeListBinding> {
    /**
     * Cached copy of the stored user, replaced by each bindUserInfo call and by the profile click;
     * isNotPassed and the click handlers dereference it, so they need a non-null value.
     */
    public UserInfoBean userInfo;

    public static final int defaultFlag = 0;

    @Override
    public void initData() {
        // Each row gets its title and a visible icon; the listeners are attached further down, so
        // moving a title to another row means moving its listener too.
        binding.eighthItem.titleText.setText(R.string.mine_service_ranking);
        showMenuIcon(binding.eighthItem.firstIcon, R.mipmap.ic_mine_service_ranking);
        binding.ninthItem.titleText.setText(R.string.mine_service_statistic);
        showMenuIcon(binding.ninthItem.firstIcon, R.mipmap.ic_mine_service_statistic);
        binding.fifthItem.titleText.setText(R.string.mine_station);
        showMenuIcon(binding.fifthItem.firstIcon, R.mipmap.ic_my_station);
        binding.fourthItem.titleText.setText(R.string.mine_skill);
        showMenuIcon(binding.fourthItem.firstIcon, R.mipmap.ic_mine_skill);
        binding.seventhItem.titleText.setText(R.string.mine_wallet);
        showMenuIcon(binding.seventhItem.firstIcon, R.mipmap.ic_mine_wallet);
        binding.sixthItem.titleText.setText(R.string.mine_suggestion);
        showMenuIcon(binding.sixthItem.firstIcon, R.mipmap.ic_mine_suggestion);
        binding.thirdItem.titleText.setText(R.string.mine_law_and_privacy);
        showMenuIcon(binding.thirdItem.firstIcon, R.mipmap.ic_mine_law);
        binding.secondItem.titleText.setText(R.string.cancel_account);
        showMenuIcon(binding.secondItem.firstIcon, R.mipmap.ic_cancel_account);
        binding.firstItem.titleText.setText(R.string.mine_about_us);
        showMenuIcon(binding.firstItem.firstIcon, R.mipmap.ic_mine_about_us);

        // Binds the header before the listeners are attached, which also sets the userInfo those
        // click handlers read.
        bindUserInfo();

        // The int passed to each listener selects the case in that class, so it must match the
        // row's title. For example, ninthItem shows service statistics and gets
        // MineActionClickListener with 1, whose case 1 opens ServiceStatisticActivity, while
        // eighthItem shows ranking and gets MineClickListener with 1.
        binding.contentLayout.setOnClickListener(new MineActionClickListener(this, 0));
        binding.eighthItem.rootLayout.setOnClickListener(new MineClickListener(this, 1));
        binding.ninthItem.rootLayout.setOnClickListener(new MineActionClickListener(this, 1));
        binding.fifthItem.rootLayout.setOnClickListener(new MineClickListener(this, 2));
        binding.fourthItem.rootLayout.setOnClickListener(new MineActionClickListener(this, 2));
        binding.seventhItem.rootLayout.setOnClickListener(new MineClickListener(this, 3));
        binding.sixthItem.rootLayout.setOnClickListener(new MineActionClickListener(this, 3));
        binding.thirdItem.rootLayout.setOnClickListener(new MineClickListener(this, 4));
        binding.secondItem.rootLayout.setOnClickListener(new MineActionClickListener(this, 4));
        binding.firstItem.rootLayout.setOnClickListener(new MineClickListener(this, 5));
        // Tapping the title opens the logout confirmation.
        binding.titleView.setOnClickListener(new MineClickListener(this, 0));
        binding.refreshLayout.setOnRefreshListener(new MineRefreshListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }


    @Override
    public void initView() {
        RxBus.instance.register(23, this, new MineEventObserver(this));
        // firstResult carries the logout outcome and secondResult the refresh outcome, as set by
        // the type 1 and type 0 consumers respectively.
        viewModel.firstResult.observe(this, new MineRefreshListener(this));
        viewModel.secondResult.observe(this, new MineEventObserver(this));
    }

    public final void bindUserInfo() {
        // 先从 UserInfoStore 获取用户信息
        UserInfoBean userInfoBean = UserInfoStore.getUserInfo();
        // 赋值给成员变量 userInfo
        userInfo = userInfoBean;
        // With no stored user, the header is left as previously drawn and userInfo stays null.
        if (userInfo == null) {
            return;
        }
        ImageLoader.loadTransformedImage(userInfo.getIconUrl(), R.mipmap.ic_default_avatar, binding.imageView);
        binding.subtitleView.setText(CommonUtils.maskName(userInfo.getName()));
        binding.footerView.setText(EnumUtil.IdentityStatusEnum.getIdentityStatusStr(userInfo.getStatus()));

        // Passed shows green, under audit red, and retrieved or rejected orange; any other status
        // keeps whatever color and background the view already had.
        if (userInfo.getStatus() == EnumUtil.IdentityStatusEnum.PASSED.status) {
            binding.footerView.setTextColor(ContextCompat.getColor(getActivity(),R.color.text_green));
            binding.footerView.setBackgroundResource(R.mipmap.ic_check_bg);
        } else if (userInfo.getStatus() == EnumUtil.IdentityStatusEnum.TO_AUDIT.status) {
            // 待审核
            binding.footerView.setTextColor(ContextCompat.getColor(getActivity(),R.color.text_red));
            binding.footerView.setBackgroundResource(R.mipmap.ic_to_be_audit_bg);
        } else if (userInfo.getStatus() == EnumUtil.IdentityStatusEnum.BE_RETRIEVED.status ||
                userInfo.getStatus() == EnumUtil.IdentityStatusEnum.BE_REJECTED.status) {
            // 被打回 或者 被拒绝 未通过状态
            binding.footerView.setTextColor(ContextCompat.getColor(getActivity(),R.color.text_orange));
            binding.footerView.setBackgroundResource(R.mipmap.ic_no_pass_bg);
        }
        CommonUtils.showScore(binding.summaryView, userInfo.getTotalScore());
    }

    /**
     * Every status but PASSED counts, so under audit, retrieved and rejected all return true; it
     * throws if userInfo is null.
     */
    public final boolean isNotPassed() {
        return userInfo.getStatus() != EnumUtil.IdentityStatusEnum.PASSED.status;
    }

    /**
     * Icons in the row layouts are made visible here before the image is set.
     */
    public final void showMenuIcon(ImageView iconView, int iconId) {
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageResource(iconId);
    }
}
