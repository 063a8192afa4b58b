/*
 * Shows and edits a UserInfoBean profile as MineInfoActivity does, in own or audit mode chosen by
 * the is_from_mine extra, but on a layout whose rows carry different binding names. initView reads
 * the extras, builds two date pickers, sets each row's arrow, enabled state and listener, then
 * calls initData to write the rows from userInfo. RxBus event 8 and auditPermissionUpdated run
 * initData again. Unlike MineInfoActivity, it shows the organisation row in both modes, adds a job
 * row with the entry post name, has no phone change icon and registers no event 55. The cropped
 * avatar goes to searchEmployee, and the URL that comes back goes straight to updateIconUrl.
 */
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
import app.mine.MineInfoCopyCallback;
import app.mine.MineInfoCopyClickListener;
import app.mine.MineInfoCopyPermissionCallback;
import app.mine.MineInfoCopyResultObserver;
import app.ui.dialog.CameraMenuDialog;
import app.ui.dialog.GenderMenuDialog;
import app.ui.dialog.IdentityMenuDialog;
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
    // 入职日期选择器：MineInfoCopyCallback 通过 updateEntryDate 保存所选日期
    public DatePicker entryDatePicker;

    @Override
    public void initView() {
        // The class has no start helper of its own, so callers build the intent with the
        // is_from_mine and user_data keys themselves. user_data must be present, because initData
        // reads userInfo straight away.
        fromMine = getIntent().getBooleanExtra("is_from_mine", false);
        userInfo = (UserInfoBean) getIntent().getSerializableExtra("user_data");

        arrowDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_arrow_right);
        // setCompoundDrawables draws only within a drawable's bounds, so the bounds are set once
        // here for every row that setArrowVisible marks.
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());

        // Audit mode retitles the screen, hides the right text and shows the pass and not pass
        // header; own mode changes only the title.
        if (!fromMine) {
            binding.includeTitleBar.titleText.setText(getString(R.string.title_identity_verification));
            binding.includeTitleBar.rightText.setVisibility(View.GONE);
            binding.includeHeader.rootLayout.setVisibility(View.VISIBLE);
            binding.includeHeader.tvPass.setText(getString(R.string.audited_pass));
            binding.includeHeader.tvNotPass.setText(getString(R.string.no_pass));
        } else {
            binding.includeTitleBar.titleText.setText(getString(R.string.title_profile_info));
        }
        binding.includeTitleBar.backButton.setOnClickListener(v -> {
            finish();
        });

        // Both pickers accept dates from 1950-01-01 up to the time initView ran.
        long start = AppHelper.parseDateTime("1950-01-01", false);
        long end = System.currentTimeMillis();
        // The birthday picker writes the birthday row (includeAddress) and userInfo, then shows
        // the resubmit notice, without any view model call.
        datePicker = new DatePicker(this, timestamp -> {
            binding.includeAddress.titleText.setText(AppHelper.formatDateTime(timestamp, false));
            userInfo.setBirthday(timestamp);
            showResubmitTips();
        }, start, end);

        datePicker.setCanShowPreciseTime(false); // 不显示时间
        datePicker.setScrollLoop(false); // 不允许循环滚动
        // The entry date result goes to MineInfoCopyCallback with index 3, the same index that
        // observeData uses to watch entryDateUpdated.
        entryDatePicker = new DatePicker(this, new MineInfoCopyCallback(this, 3), start, end);
        entryDatePicker.setCanShowPreciseTime(false); // 不显示时间
        entryDatePicker.setScrollLoop(false); // 不允许循环滚动

        // initData fills only the texts, so it runs before the arrows and enabled states below and
        // never overrides them.
        initData();
        // The rows from phone to entry date show arrows only in own mode. The organisation, job
        // and permission rows always show one, and the job number row never does.
        setArrowVisible(binding.includeExtra.titleText, fromMine);
        setArrowVisible(binding.includeRemark.titleText, fromMine);
        setArrowVisible(binding.includeCharge.titleText, fromMine);
        setArrowVisible(binding.includeBudget.titleText, fromMine);
        setArrowVisible(binding.includeContact.titleText, fromMine);
        setArrowVisible(binding.includeAddress.titleText, fromMine);
        setArrowVisible(binding.includeNotice.titleText, fromMine);
        setArrowVisible(binding.includeMeter.titleText, true);
        setArrowVisible(binding.includeOwner.titleText, true);
        setArrowVisible(binding.includeSchedule.titleText, true);
        setArrowVisible(binding.includeStatus.titleText, false);

        // The three always-arrowed rows stay enabled in audit mode, but their listeners check
        // fromMine and do nothing there.
        binding.includeBasic.secondIcon.setEnabled(fromMine);
        binding.includeExtra.titleText.setEnabled(fromMine);
        binding.includeRemark.titleText.setEnabled(fromMine);
        binding.includeCharge.titleText.setEnabled(fromMine);
        binding.includeBudget.titleText.setEnabled(fromMine);
        binding.includeContact.titleText.setEnabled(fromMine);
        binding.includeAddress.titleText.setEnabled(fromMine);
        binding.includeNotice.titleText.setEnabled(fromMine);
        binding.includeMeter.titleText.setEnabled(true);
        binding.includeOwner.titleText.setEnabled(true);
        binding.includeSchedule.titleText.setEnabled(true);

        // Each button sends the whole userInfo with the decision; per the comment in observeData,
        // pass ends in resultFlag and not pass in stateFlag.
        binding.includeHeader.tvNotPass.setOnClickListener(v -> viewModel.auditUser(userInfo, false));
        binding.includeHeader.tvPass.setOnClickListener(v -> viewModel.auditUser(userInfo, true));
        // The menu's choice goes to pickerListener, and the picked image comes back through
        // takeSuccess.
        binding.includeBasic.secondIcon.setOnClickListener(v -> {
            if (fromMine) {
                CameraMenuDialog.show(this, pickerListener);
            }
        });
        // The phone row opens VerifyPhoneActivity with false; onActivityResult opens it with true
        // after an OK result under REQUEST_CODE_VERIFY_PHONE.
        binding.includeExtra.titleText.setOnClickListener(v -> {
            if (fromMine) {
                VerifyPhoneActivity.start(this, false, userInfo);
            }
        });
        // Each input screen is seeded with the current value; onActivityResult matches only the
        // email result.
        binding.includeRemark.titleText.setOnClickListener(v -> {
            if (fromMine) {
                CommonInputActivity.start(this, CommonInputActivity.Type.EMAIL, userInfo.getEmail());
            }
        });
        binding.includeCharge.titleText.setOnClickListener(v -> {
            if (fromMine) {
                CommonInputActivity.start(this, CommonInputActivity.Type.NAME, userInfo.getName());
            }
        });
        binding.includeBudget.titleText.setOnClickListener(v -> {
            if (fromMine) {
                showGenderDialog();
            }
        });
        binding.includeContact.titleText.setOnClickListener(v -> {
            if (fromMine) {
                CommonInputActivity.start(this, CommonInputActivity.Type.ID, userInfo.getCardNo());
            }
        });
        binding.includeAddress.titleText.setOnClickListener(v -> {
            if (fromMine) {
                datePicker.show(AppHelper.formatDateTime(userInfo.getBirthday(), false));
            }
        });
        binding.includeNotice.titleText.setOnClickListener(v -> {
            if (fromMine) {
                entryDatePicker.show(AppHelper.formatDateTime(userInfo.getEntryDate(), false));
            }
        });
        binding.includeMeter.titleText.setOnClickListener(v -> {
            if (fromMine) {
                // The organization row opens the choice screen with submit and comparison both on;
                // the job row below opens the entry-post choice (after the resubmit notice).
                OrganizationalChoiceActivity.start(MineInfoCopyActivity.this, userInfo, true, true);
            }
        });
        binding.includeOwner.titleText.setOnClickListener(v -> {
            if (fromMine) {
                // The listener is built anew on each tap and run at once with the tapped view, so
                // the fromMine check comes first.
                new MineInfoCopyClickListener(MineInfoCopyActivity.this, 1).onClick(v);
            }
        });
        binding.includeSchedule.titleText.setOnClickListener(v -> {
            if (fromMine) {
                IdentityMenuDialog.show(MineInfoCopyActivity.this, new MineInfoCopyPermissionCallback(MineInfoCopyActivity.this));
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
        // The crop flow runs from takeSuccess to startCrop to here; the cropped file path goes to
        // searchEmployee.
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
        // The avatar row shows its label and image but hides its text value; firstIcon is visible
        // only in own mode.
        binding.includeBasic.timeText.setText(getString(R.string.ivatar));
        binding.includeBasic.firstIcon.setVisibility(fromMine ? View.VISIBLE : View.GONE);
        binding.includeBasic.titleText.setVisibility(View.GONE);
        binding.includeBasic.secondIcon.setVisibility(View.VISIBLE);

        ImageLoader.loadTransformedImage(userInfo.getIconUrl(), R.mipmap.ic_default_avatar, binding.includeBasic.secondIcon);

        binding.includeExtra.timeText.setText(getString(R.string.phone));
        binding.includeExtra.titleText.setText(userInfo.getPhone());

        binding.includeRemark.timeText.setText(getString(R.string.email));
        binding.includeRemark.titleText.setText(userInfo.getEmail());

        // The name is always masked, and the ID number is masked only in own mode, so an auditor
        // sees the full number.
        binding.includeCharge.timeText.setText(getString(R.string.name));
        binding.includeCharge.titleText.setText(CommonUtils.maskName(userInfo.getName()));

        binding.includeBudget.timeText.setText(getString(R.string.gender));
        binding.includeBudget.titleText.setText(EnumUtil.GenderEnum.getGenderNameByCode(userInfo.getGender()));

        binding.includeContact.timeText.setText(getString(R.string.id_number));
        if (fromMine) {
            binding.includeContact.titleText.setText(CommonUtils.maskIdNumber(userInfo.getCardNo()));
        } else {
            binding.includeContact.titleText.setText(userInfo.getCardNo());
        }

        binding.includeAddress.timeText.setText(getString(R.string.birthday));
        binding.includeAddress.titleText.setText(AppHelper.formatDateTime(userInfo.getBirthday(), false));

        binding.includeNotice.timeText.setText(getString(R.string.entrollment_date));
        binding.includeNotice.titleText.setText(AppHelper.formatDateTime(userInfo.getEntryDate(), false));

        // Both modes show the organisation and the entry post name, while MineInfoActivity's audit
        // mode shows a job tag in place of the organisation.
        binding.includeMeter.timeText.setText(getString(R.string.organization));
        binding.includeMeter.titleText.setText(CommonUtils.formatOrganization(userInfo));

        binding.includeOwner.timeText.setText(getString(R.string.job));
        binding.includeOwner.titleText.setText(userInfo.getEntryPostName());

        // The permission text comes from the status value; its arrow is reset only in the
        // auditPermissionUpdated observer.
        binding.includeSchedule.timeText.setText(getString(R.string.identity_audit_permission));
        binding.includeSchedule.titleText.setText(EnumUtil.HaveIdentityAuditPermissionEnum.getIdentityValueByStatus(userInfo.getIsHaveAuditPermission()));

        binding.includeStatus.timeText.setText(getString(R.string.job_number));
        binding.includeStatus.titleText.setText(userInfo.getCode());
    }

    /**
     * Displays a dialog prompting for resubmission of information
     */
    public final void showResubmitTips() {
        // Only own mode shows the notice. The confirm action is empty, so the dialog informs and
        // changes nothing.
        if (fromMine) {
            DialogHelper.showCancelDialog(this, getString(R.string.tips_need_to_resubmitted), getString(R.string.choose_confirm), v -> {
            });
        }
    }

    /**
     * The chosen gender goes to userInfo and the gender row, then the resubmit notice shows, as
     * after a picked date.
     */
    public final void showGenderDialog() {
        GenderMenuDialog.show(this, new GenderMenuDialog.GenderMenuCallback() {
            @Override
            public void onMale() {
                userInfo.setGender(EnumUtil.GenderEnum.MALE.code);
                binding.includeBudget.titleText.setText(EnumUtil.GenderEnum.MALE.name);
                showResubmitTips();
            }

            @Override
            public void onFemale() {
                userInfo.setGender(EnumUtil.GenderEnum.FEMALE.code);
                binding.includeBudget.titleText.setText(EnumUtil.GenderEnum.FEMALE.name);
                showResubmitTips();
            }
        });
    }

    /**
     * Puts the shared arrow at the text's end or clears it; passing null for all four sides
     * removes any compound drawable the view had.
     */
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
        // Event 6 closes the screen, 8 redraws from userInfo and 10 reloads the current user;
        // there is no event 55 listener here.
        RxBus.instance.register(6, this, s -> finish());
        RxBus.instance.register(8, this, s -> initData());
        RxBus.instance.register(10, this, s -> viewModel.loadCurrentUser());

        viewModel.currentUserLoaded.observe(this, new MineInfoCopyResultObserver(this, 2));
        viewModel.errorMessage.observe(this, new MineInfoCopyCallback(this, 2));

        viewModel.emailUpdated.observe(this, new MineInfoCopyResultObserver(this, 6));

        // The uploaded avatar's URL goes on to updateIconUrl.
        viewModel.searchResult.observe(this, url -> viewModel.updateIconUrl(userInfo, url));

        viewModel.userInfoModified.observe(this, new MineInfoCopyCallback(this, 1));

        // initData redraws every row first; the permission row's arrow then shows for any value
        // except 0.
        viewModel.auditPermissionUpdated.observe(this, e -> {
            initData();
            setArrowVisible(binding.includeSchedule.titleText, userInfo.getIsHaveAuditPermission() == 0 ? false : true);
        });

        // An agreed audit ends in resultFlag, a rejected one in stateFlag.
        viewModel.resultFlag.observe(this, new MineInfoCopyResultObserver(this, 3));
        viewModel.stateFlag.observe(this, new MineInfoCopyCallback(this, 0));

        // Organisation changes come back through the RxBus events above, not through the view
        // model.
        viewModel.entryDateUpdated.observe(this, new MineInfoCopyCallback(this, 3));

        viewModel.iconErrorMessage.observe(this, new MineInfoCopyCallback(this, 4));

        viewModel.iconUpdated.observe(this, new MineInfoCopyResultObserver(this, 5));

        viewModel.searchErrorMessage.observe(this, new MineInfoCopyCallback(this, 5));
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
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens return here, so data is read only after RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The email result is matched by the EMAIL constant's ordinal and sent to updateEmail with
        // userInfo. Other request codes are ignored.
        if (requestCode == CommonInputActivity.Type.EMAIL.ordinal()) {
            String newEmail = data.getStringExtra("result");
            viewModel.updateEmail(userInfo, newEmail);
        } else if (requestCode == REQUEST_CODE_VERIFY_PHONE) {
            VerifyPhoneActivity.start(this, true, userInfo);
        }
    }

    @Override
    public void onBackPressed() {
        // Back only finishes the screen; super.onBackPressed is not called.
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
        // A result with no image ends the flow without cropping.
        TImage image = result.getImage();
        if (image == null) {
            return;
        }
        // Camera shots are cropped from the original file; other sources are cropped from the
        // compressed copy.
        boolean fromCamera = result.getImage().getFromType() == TImage.FromType.CAMERA;
        startCrop(fromCamera ? image.getOriginalPath() : image.getCompressPath());
    }
}
