/*
 * Verifies the stored phone number or enters a new one with an SMS code, depending on the
 * "is_new_phone" extra. initView sets up one of the two modes, adds text watchers and click
 * listeners, and computes the first submit state. updateSubmitState enables submit only when a
 * phone number and a trimmed code are both present, with getPhoneNumber choosing the source. The
 * send-code button is driven by a 60-second countdown that is cancelled in onDestroy, and
 * observeData connects the view model's result, toast and code LiveData to indexed observers.
 */
package com.mitano.employee.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.kt.ui.ActionClickListener;

import app.mine.VerifyPhoneClickListener;
import app.mine.VerifyPhoneObserver;
import app.mine.VerifyPhoneResultObserver;
import mine.CodeTextWatcher;
import mine.PhoneTextWatcher;
import app.mine.OrgChoiceViewModel;

import app.databinding.SmsBaseBinding;

public class VerifyPhoneActivity extends BaseActivity<OrgChoiceViewModel, SmsBaseBinding> {

    /**
     * When true the user types a new number. When false the number comes from userInfo and the
     * field is locked.
     */
    public boolean isNewPhone;
    public UserInfoBean userInfo;

    /**
     * The countdown runs for 60000 ms and ticks every 1000 ms. Each tick shows the whole seconds
     * left: for example, 45300 ms divides to 45. onFinish re-enables the button and restores the
     * red "get code" text.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.sendCodeButton.setText(String.format(getString(R.string.login_get_sms_again_format), String.valueOf(millisUntilFinished / 1000)));
            binding.sendCodeButton.setTextColor(androidx.core.content.ContextCompat.getColor(VerifyPhoneActivity.this, R.color.text_gray));
        }

        @Override
        public void onFinish() {
            binding.sendCodeButton.setEnabled(true);
            binding.sendCodeButton.setText(getString(R.string.login_get_sms_code));
            binding.sendCodeButton.setTextColor(androidx.core.content.ContextCompat.getColor(VerifyPhoneActivity.this, R.color.text_red));
        }
    };

    /**
     * flag becomes is_new_phone. In verify mode userInfoBean must be non-null, because its phone
     * is read in initView and getPhoneNumber.
     */
    public static void start(Context context, boolean flag, UserInfoBean userInfoBean) {
        Intent intent = new Intent(context, VerifyPhoneActivity.class);
        intent.putExtra("is_new_phone", flag);
        intent.putExtra("user_info", userInfoBean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_phone;
    }

    @Override
    public void observeData() {
        // Nine LiveData alternate between VerifyPhoneResultObserver with 0 to 4 and
        // VerifyPhoneObserver with 0 to 3.
        viewModel.toastText2.observe(this, new VerifyPhoneResultObserver(this, 0));
        viewModel.resultText.observe(this, new VerifyPhoneObserver(this, 0));
        viewModel.successFlag.observe(this, new VerifyPhoneResultObserver(this, 1));
        viewModel.codeText.observe(this, new VerifyPhoneObserver(this, 1));
        viewModel.updateSuccess.observe(this, new VerifyPhoneResultObserver(this, 2));
        viewModel.toastText.observe(this, new VerifyPhoneObserver(this, 2));
        viewModel.userInfoModified.observe(this, new VerifyPhoneResultObserver(this, 3));
        viewModel.requestSuccess.observe(this, new VerifyPhoneObserver(this, 3));
        viewModel.codeText2.observe(this, new VerifyPhoneResultObserver(this, 4));
    }

    @Override
    public void initView() {
        isNewPhone = getIntent().getBooleanExtra("is_new_phone", false);
        userInfo = (UserInfoBean) getIntent().getSerializableExtra("user_info");

        setBackClick(binding.toolbarBinding.backButton);
        if (isNewPhone) {
            binding.toolbarBinding.titleText.setText(getString(R.string.edit_phone_no));
            binding.submitButton.setText(getString(R.string.choose_confirm));
            binding.submitButton.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            // A new phone number is limited to 11 characters.
            binding.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        } else {
            binding.toolbarBinding.titleText.setText(getString(R.string.phone_verify));
            // In verify mode the field is disabled and shows the stored number, and the phone hint
            // is made visible.
            binding.phoneEdit.setEnabled(false);
            binding.phoneEdit.setText(userInfo.getPhone());
            binding.phoneHint.setVisibility(View.VISIBLE);
            binding.submitButton.setText(getString(R.string.verify));
        }

        // The watchers receive this activity. Submit and send-code taps go to their own indexed
        // listeners.
        binding.codeEdit.addTextChangedListener(new CodeTextWatcher(VerifyPhoneActivity.this));
        binding.phoneEdit.addTextChangedListener(new PhoneTextWatcher(VerifyPhoneActivity.this));
        binding.submitButton.setOnClickListener(new VerifyPhoneClickListener(this, 0));
        binding.sendCodeButton.setOnClickListener(new ActionClickListener(this, 26));

        // This runs once here so the button starts in the right state before any text changes.
        updateSubmitState();
    }

    public final void updateSubmitState() {
        // Both the phone number and the trimmed code must be non-empty. For example, a code of "
        // " trims to empty and keeps submit disabled with the disabled background.
        boolean isSelected = !TextUtils.isEmpty(getPhoneNumber()) && !TextUtils.isEmpty(binding.codeEdit.getText().toString().trim());
        binding.submitButton.setEnabled(isSelected);
        binding.submitButton.setBackgroundResource(isSelected ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
    }

    public final String getPhoneNumber() {
        // New-phone mode reads the trimmed edit text. Verify mode returns the stored phone, so the
        // disabled field's text is never read.
        return isNewPhone ? android.support.v4.media.VisibilityUtilsKt.readTrimmedText(binding.phoneEdit) : userInfo.getPhone();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops pending ticks from updating the button after the activity is
        // destroyed.
        countDownTimer.cancel();
    }
}
