/*
 * Runs the SMS-code login screen. initView optionally prefills the stored phone number and wires
 * the buttons to LoginButtonListener and ViewClickDispatcher, and observeData routes login and
 * code-sending results to observer classes. A 60-second timer relabels the code button every
 * second and re-enables it at the end. After login, navigateAfterLogin stops that timer, saves the
 * token and opens either the identity form or the main screen.
 */
package com.mitano.employee.ui.login;

import android.content.Intent;
import android.os.CountDownTimer;

import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.ui.identity.IdentityInfoNewActivity;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.UserInfoStore;

import app.databinding.FormBinding;
import app.login.LoginButtonListener;
import app.login.LoginResultObserver;
import app.login.LoginStatusObserver;
import app.login.LoginViewModel;
import app.ui.common.ViewClickDispatcher;

import androidx.core.content.ContextCompat;

/**
 * 描述：登录页
 */
public class LoginActivity extends BaseActivity<LoginViewModel, FormBinding> {
    public final static int DEFAULT_VALUE = 0;
    /**
     * The timer runs 60000 ms with 1000 ms ticks. The label shows whole seconds by integer
     * division, so 59400 ms left shows 59.
     */
    public CountDownTimer smsCountDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.titleText.setText(String.format(getString(R.string.login_get_sms_again_format), String.valueOf((millisUntilFinished / 1000))));
            binding.titleText.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.text_gray));
        }

        @Override
        public void onFinish() {
            // Re-enables the code button and restores its red "get code" label once the countdown
            // ends.
            binding.titleText.setEnabled(true);
            binding.titleText.setText(getString(R.string.login_get_sms_code));
            binding.titleText.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.text_red));
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // Only when show_phone is set, and a stored user exists, is the phone field prefilled.
        boolean showPhone = getIntent().getBooleanExtra("show_phone", false);
        if (showPhone) {//跳转过来的情况，
            UserInfoBean userInfoBean = UserInfoStore.getUserInfo();
            if (userInfoBean != null) {
                String phone = userInfoBean.getPhone();
                binding.inputOne.setText(phone);
            }
        }
        binding.titleText.setOnClickListener(new LoginButtonListener(this, DEFAULT_VALUE));
        binding.subtitleText.setOnClickListener(new ViewClickDispatcher(this, 19));
        binding.actionText.setOnClickListener(new LoginButtonListener(this, 1));
    }

    @Override
    public void observeData() {
        viewModel.loading15.observe(this, new LoginResultObserver(LoginActivity.this, DEFAULT_VALUE));
        viewModel.loginError.observe(this, new LoginStatusObserver(this, DEFAULT_VALUE));
        viewModel.loginResult.observe(this, new LoginResultObserver(LoginActivity.this, 1));
        viewModel.codeSent.observe(this, new LoginStatusObserver(this, 1));
        viewModel.sendCodeError.observe(this, new LoginResultObserver(LoginActivity.this, 2));
    }

    public void navigateAfterLogin() {
        // cancel does not call onFinish, so onFinish is called directly to reset the code button
        // at once.
        smsCountDownTimer.cancel();
        smsCountDownTimer.onFinish();
        // Assumes the user info was stored before this runs; its token is saved first, and
        // sharedState is told only when both it and the stored user are present.
        UserInfoBean userInfoBean = UserInfoStore.getUserInfo();
        UserInfoStore.saveToken(userInfoBean.getToken());
        if (App.sharedState != null && UserInfoStore.getUserInfo() != null) {
            App.sharedState.onUserLogin();
        }
        // Users who still owe identity info go to the form. This screen stays open with the code
        // field cleared. Everyone else goes to the main screen on the MINE tab if their audit has
        // not passed, and this screen closes.
        if (userInfoBean.needSummitIdInfo()) {
            Intent intent = new Intent(LoginActivity.this, IdentityInfoNewActivity.class);
            intent.putExtra("from_mine_edit", false);
            intent.putExtra("user_info", userInfoBean);
            startActivity(intent);
            binding.inputTwo.setText(null);
        } else {
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            if (!userInfoBean.isIdentityAuditPassedStatus()) {
                intent.putExtra("scroll_tab", EnumUtil.MainTabEnum.MINE.ordinal());
            }
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks so they no longer update this activity's views after it is destroyed.
        smsCountDownTimer.cancel();
    }
}
