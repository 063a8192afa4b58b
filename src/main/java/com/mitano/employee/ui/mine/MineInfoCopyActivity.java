package com.mitano.employee.ui.mine;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.ui.commoninput.CommonInputActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.widget.datepicker.DatePicker;

import app.common.DialogHelper;
import app.common.ImageLoader;
import app.common.RxBus;
import app.databinding.ContentBaseBinding;
import app.mine.AuditViewModel;
import app.util.AppHelper;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

/**
 * MineInfoCopyActivity
 * 个人资料界面。
 * 显示用户的详细资料信息。
 *
 */
public class MineInfoCopyActivity extends BaseEditActivity<AuditViewModel, ContentBaseBinding> {

    // request code
    private static final int REQUEST_CODE_VERIFY_PHONE = 100;
    // 从我的界面进入标记
    public boolean fromMine = false;
    // 用户信息实体
    public UserInfoBean userInfo;

    // 箭头图标
    public Drawable arrowDrawable;
    // 时间选择器
    public DatePicker datePicker;

    @Override
    public void initView() {
        fromMine = getIntent().getBooleanExtra("is_from_mine", false);
        // Reads the same extra keys as MineInfoActivity. userInfo must be present because every
        // row reads it.
        userInfo = (UserInfoBean) getIntent().getSerializableExtra("user_data");

        // setCompoundDrawables uses these bounds. Without them the arrow would have zero size.
        arrowDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_arrow_right);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());

        if (!fromMine) {
            binding.includeTitleBar.titleView.setText(getString(R.string.title_identity_verification));
            binding.includeTitleBar.rightView.setVisibility(View.GONE);
            binding.includeHeader.actionContainer.setVisibility(View.VISIBLE);
            binding.includeHeader.rightAction.setText(getString(R.string.audited_pass));
            binding.includeHeader.leftAction.setText(getString(R.string.no_pass));
        } else {
            binding.includeTitleBar.titleView.setText(getString(R.string.title_profile_info));
        }
        binding.includeTitleBar.backButton.setOnClickListener(v -> {
            finish();
        });

        // Only dates from 1950-01-01 up to now can be picked.
        long start = AppHelper.parseDateTime("1950-01-01", false);
        long end = System.currentTimeMillis();
        // Each pick writes the includeAddress row, which initData labels as the birthday, and
        // stores the date on userInfo.
        datePicker = new DatePicker(this, (timestamp, input) -> {
            binding.includeAddress.valueView.setText(AppHelper.formatDateTime(timestamp, false));
            userInfo.setBirthday(AppHelper.formatDateTime(timestamp, false));
            showResubmitTips();
        }, start, end);

        datePicker.setShowTime(false); // 不显示时间
        datePicker.setShowDay(false); // 不显示日
        datePicker.setShowSeconds(false); // 不显示秒
        datePicker.setScrollLoop(false); // 不允许循环滚动

        initData();
        // Binding names do not match content. initData labels these rows, in order, as phone,
        // email, name, gender, ID, birthday, entry date, organization, job, permission and job
        // number. The first seven follow the mode, the next three always show an arrow, and job
        // number never does.
        setArrowVisible(binding.includeExtra.valueView, fromMine);
        setArrowVisible(binding.includeRemark.valueView, fromMine);
        setArrowVisible(binding.includeCharge.valueView, fromMine);
        setArrowVisible(binding.includeBudget.valueView, fromMine);
        setArrowVisible(binding.includeContact.valueView, fromMine);
        setArrowVisible(binding.includeAddress.valueView, fromMine);
        setArrowVisible(binding.includeNotice.valueView, fromMine);
        setArrowVisible(binding.includeMeter.valueView, true);
        setArrowVisible(binding.includeOwner.valueView, true);
        setArrowVisible(binding.includeSchedule.valueView, true);
        setArrowVisible(binding.includeStatus.valueView, false);

        // Organization, job and permission rows stay enabled in both modes, but their handlers
        // still check fromMine.
        binding.includeBasic.iconView.setEnabled(fromMine);
        binding.includeExtra.valueView.setEnabled(fromMine);
        binding.includeRemark.valueView.setEnabled(fromMine);
        binding.includeCharge.valueView.setEnabled(fromMine);
        binding.includeBudget.valueView.setEnabled(fromMine);
        binding.includeContact.valueView.setEnabled(fromMine);
        binding.includeAddress.valueView.setEnabled(fromMine);
        binding.includeNotice.valueView.setEnabled(fromMine);
        binding.includeMeter.valueView.setEnabled(true);
        binding.includeOwner.valueView.setEnabled(true);
        binding.includeSchedule.valueView.setEnabled(true);

        // Reject sends false and pass sends true, with the userInfo from the intent.
        binding.includeHeader.leftAction.setOnClickListener(v -> viewModel.auditUserInfo(userInfo, false));
        binding.includeHeader.rightAction.setOnClickListener(v -> viewModel.auditUserInfo(userInfo, true));
        binding.includeBasic.iconView.setOnClickListener(v -> {
            if (fromMine) {
                requestPermissions(CommonUtils.getStoragePermissions());
            }
        });
        binding.includeExtra.valueView.setOnClickListener(v -> {
            if (fromMine) {
                // Opens verification with false. An OK result under REQUEST_CODE_VERIFY_PHONE
                // reopens it with true.
                VerifyPhoneActivity.start(this, false, userInfo);
            }
        });
        binding.includeRemark.valueView.setOnClickListener(v -> {
            if (fromMine) {
                // The new email returns through onActivityResult under the Type.EMAIL ordinal.
                CommonInputActivity.start(this, CommonInputActivity.Type.EMAIL, userInfo.getEmail());
            }
        });
        binding.includeCharge.valueView.setOnClickListener(v -> {
            if (fromMine) {
                CommonInputActivity.start(this, CommonInputActivity.Type.NAME, userInfo.getName());
            }
        });
        binding.includeBudget.valueView.setOnClickListener(v -> {
            if (fromMine) {
                showGenderDialog();
            }
        });
        binding.includeContact.valueView.setOnClickListener(v -> {
            if (fromMine) {
                CommonInputActivity.start(this, CommonInputActivity.Type.IDENTITY, userInfo.getCardNo());
            }
        });
        binding.includeAddress.valueView.setOnClickListener(v -> {
            if (fromMine) {
                datePicker.show(userInfo.getBirthday());
            }
        });
        binding.includeNotice.valueView.setOnClickListener(v -> {
            if (fromMine) {
                datePicker.show(userInfo.getEntryDate());
            }
        });
        binding.includeMeter.valueView.setOnClickListener(v -> {
            if (fromMine) {
                // The organization row and the job row below open the same choice screen, with
                // submit and comparison both on.
                OrganizationalChoiceActivity.start(MineInfoCopyActivity.this, userInfo, true, true);
            }
        });
        binding.includeOwner.valueView.setOnClickListener(v -> {
            if (fromMine) {
                OrganizationalChoiceActivity.start(MineInfoCopyActivity.this, userInfo, true, true);
            }
        });
        binding.includeSchedule.valueView.setOnClickListener(v -> {
            if (fromMine) {
                PermissionInfoActivity.start(MineInfoCopyActivity.this, userInfo, true);
            }
        });
    }

    /**
     * Handles the image path after cropping
     *
     * @param path Path to the cropped image
     */
    @Override
    public void onCropFinished(String path) {
        // The cropped file's path goes to searchEmployee.
        viewModel.searchEmployee(path);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_infocopy;
    }

    /**
     * Initializes UI with user data
     */
    public final void initData() {
        // Rewrites every row from userInfo and runs again on update events. The first row shows
        // the avatar icon in place of a text value.
        binding.includeBasic.labelView.setText(getString(R.string.ivatar));
        binding.includeBasic.arrowView.setVisibility(fromMine ? View.VISIBLE : View.GONE);
        binding.includeBasic.valueView.setVisibility(View.GONE);
        binding.includeBasic.iconView.setVisibility(View.VISIBLE);

        ImageLoader.loadTransformedImage(userInfo.getIconUrl(), R.mipmap.ic_default_avatar, binding.includeBasic.iconView);

        binding.includeExtra.labelView.setText(getString(R.string.phone));
        binding.includeExtra.valueView.setText(userInfo.getPhone());

        binding.includeRemark.labelView.setText(getString(R.string.email));
        binding.includeRemark.valueView.setText(userInfo.getEmail());

        binding.includeCharge.labelView.setText(getString(R.string.name));
        binding.includeCharge.valueView.setText(CommonUtils.maskName(userInfo.getName()));

        binding.includeBudget.labelView.setText(getString(R.string.gender));
        binding.includeBudget.valueView.setText(EnumUtil.GenderEnum.getGenderNameByCode(userInfo.getGender()));

        binding.includeContact.labelView.setText(getString(R.string.id_number));
        // The ID is masked only on the user's own profile.
        if (fromMine) {
            binding.includeContact.valueView.setText(CommonUtils.maskIdNumber(userInfo.getCardNo()));
        } else {
            binding.includeContact.valueView.setText(userInfo.getCardNo());
        }

        binding.includeAddress.labelView.setText(getString(R.string.birthday));
        binding.includeAddress.valueView.setText(AppHelper.formatDateTime(userInfo.getBirthday(), false));

        binding.includeNotice.labelView.setText(getString(R.string.entrollment_date));
        binding.includeNotice.valueView.setText(AppHelper.formatDateTime(userInfo.getEntryDate(), false));

        binding.includeMeter.labelView.setText(getString(R.string.organization));
        // The organization is derived from userInfo, so group and city saves appear once initData
        // runs again.
        binding.includeMeter.valueView.setText(CommonUtils.formatOrganization(userInfo));

        binding.includeOwner.labelView.setText(getString(R.string.job));
        binding.includeOwner.valueView.setText(userInfo.getEntryPostName());

        binding.includeSchedule.labelView.setText(getString(R.string.identity_audit_permission));
        binding.includeSchedule.valueView.setText(EnumUtil.HaveIdentityAuditPermissionEnum.getIdentityValueByStatus(userInfo.getIsHaveAuditPermission()));

        binding.includeStatus.labelView.setText(getString(R.string.job_number));
        binding.includeStatus.valueView.setText(userInfo.getCode());
    }

    /**
     * Displays a dialog prompting for resubmission of information
     */
    public final void showResubmitTips() {
        // Only in own mode. The confirm action is empty, so the dialog only informs.
        if (fromMine) {
            DialogHelper.showCancelDialog(this, getString(R.string.tips_need_to_resubmitted), getString(R.string.choose_confirm), v -> {
            });
        }
    }

    public final void setArrowVisible(TextView tv, boolean visible) {
        if (visible) {
            tv.setCompoundDrawables(null, null, arrowDrawable, null);
        } else {
            tv.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Sets up ViewModel observers and RxBus event listeners
     */
    @Override
    public void observeData() {
        // Tied to this activity. Event 6 closes the screen, 8 re-renders, and 10 asks for user
        // info again. Unlike MineInfoActivity, event 55 is not handled.
        RxBus.INSTANCE.register(6, this, s -> finish());
        RxBus.INSTANCE.register(8, this, s -> initData());
        RxBus.INSTANCE.register(10, this, s -> viewModel.getUserInfo(userInfo));

        viewModel.resultText.e(this, e -> initData());
        viewModel.errorMessage.e(this, this::showToast);

        viewModel.saveSucceeded.e(this, e -> {
            finish();
        });

        viewModel.regionResult.e(this, this::showSimpleResultDialog);

        viewModel.loadingFlag.e(this, e -> binding.loadingLayout.loadingContainer.setVisibility(e ? View.VISIBLE : View.GONE));

        // initData does not reset arrows, so the permission row's arrow is set here: hidden for
        // status 0, shown otherwise.
        viewModel.permissionSaved.e(this, e -> {
            initData();
            setArrowVisible(binding.includeSchedule.valueView, e.getIsHaveAuditPermission() == 0 ? false : true);
        });

        viewModel.successFlag.e(this, e -> {
            if (e) {
                finish();
            }
        });

        // A group change copies company, city and service. The city change keeps the company. Both
        // re-render and then show the notice.
        viewModel.groupSaved.e(this, e -> {
            userInfo.setCompanyId(e.getCompanyId());
            userInfo.setCompanyName(e.getCompanyName());
            userInfo.setCityId(e.getCityId());
            userInfo.setCityName(e.getCityName());
            userInfo.setServiceId(e.getServiceId());
            userInfo.setServiceName(e.getServiceName());
            initData();
            showResubmitTips();
        });

        viewModel.citySaved.e(this, e -> {
            userInfo.setCityId(e.getCityId());
            userInfo.setCityName(e.getCityName());
            userInfo.setServiceId(e.getServiceId());
            userInfo.setServiceName(e.getServiceName());
            initData();
            showResubmitTips();
        });

        viewModel.userInfoError.e(this, this::showToast);

        viewModel.deleteDone.e(this, e -> finish());

        viewModel.requestError.e(this, this::showErrorMsg);
    }

    /**
     * Handles activity results from various sources
     *
     * @param requestCode Request code to identify the source activity
     * @param resultCode  Result status
     * @param data        Data returned from the activity
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees every result before cancelled ones are dropped.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // The request code is the enum ordinal. On an OK result, data is expected to carry
        // "result".
        if (requestCode == CommonInputActivity.Type.EMAIL.ordinal()) {
            String newEmail = data.getStringExtra("result");
            viewModel.updateEmail(userInfo, newEmail);
        } else if (requestCode == REQUEST_CODE_VERIFY_PHONE) {
            VerifyPhoneActivity.start(this, true, userInfo);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes directly, like the toolbar button.
        finish();
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    /**
     * Handler for when image selection is successful
     *
     * @param result Result containing the selected image
     */
    @Override
    public void takeSuccess(TResult result) {
        // A null image ends here with no crop. Camera shots crop from the original path, picked
        // images from the compressed one.
        TImage image = result.getImage();
        if (image == null) {
            return;
        }
        boolean fromCamera = result.getImage().getFromType() == TImage.FromType.CAMERA;
        startCrop(fromCamera ? image.getOriginalPath() : image.getCompressPath());
    }
}
