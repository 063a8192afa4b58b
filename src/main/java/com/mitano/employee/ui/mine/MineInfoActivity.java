/*
 * Shows the UserInfoBean passed in the intent as a form of label and value rows, which the user
 * can edit in own mode or an auditor can pass or reject in audit mode. initView reads the extras,
 * builds two date pickers, sets each row's arrow, enabled state and click listener, then calls
 * initData, which writes the rows from userInfo. RxBus events 55 and 8 and the
 * auditPermissionUpdated result run initData again, so userInfo is the state that edits change and
 * that the form is redrawn from. Edits go out through child screens, dialogs or the date pickers.
 * An avatar photo goes from takeSuccess to startCrop, then to onCropFinished and searchEmployee.
 */
package com.mitano.employee.ui.mine;

import android.content.Context;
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
import app.databinding.FormScrollBinding;
import app.mine.AuditViewModel;
import app.mine.MineInfoCallback;
import app.mine.MineInfoObserver;
import app.mine.MineInfoPermissionCallback;
import app.ui.dialog.CameraMenuDialog;
import app.ui.dialog.GenderMenuDialog;
import app.ui.dialog.IdentityMenuDialog;
import app.util.AppHelper;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

/**
 * Activity for displaying and editing user profile information
 * Supports two modes: viewing own info (fromMine=true) or auditing a user's identity (fromMine=false)
 */
public class MineInfoActivity extends BaseEditActivity<AuditViewModel, FormScrollBinding> {

    /**
     * Matched in onActivityResult, which tests the email code first, so if the two values were
     * ever equal the phone branch would never run.
     */
    private static final int REQUEST_CODE_VERIFY_PHONE = 100;

    // Flag indicating whether activity was opened from mine (viewing own info) or for identity audit
    public boolean fromMine = false;
    // User information data
    public UserInfoBean userInfo;

    /**
     * One arrow is shared by every row that setArrowVisible marks; initView builds it once.
     */
    public Drawable arrowDrawable;

    /**
     * The birthday picker's callback writes row 9 and the birthday in userInfo, then shows the
     * resubmit notice; it makes no view model call.
     */
    public DatePicker datePicker;

    // The entry date has its own picker: MineInfoCallback saves the picked date through
    // updateEntryDate, and entryDateUpdated then rewrites row 10.
    public DatePicker entryDatePicker;

    @Override
    public void initView() {
        // The keys match those written by start. A missing is_from_mine falls back to audit mode,
        // and user_data must be present because initData reads userInfo straight away.
        fromMine = getIntent().getBooleanExtra("is_from_mine", false);
        userInfo = (UserInfoBean) getIntent().getSerializableExtra("user_data");

        arrowDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_arrow_right);
        // setCompoundDrawables draws a drawable within its bounds, not its intrinsic size, so the
        // bounds are set here to the minimum size once for all rows.
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());

        // Audit mode retitles the screen, hides the toolbar's right text and shows the pass and
        // not pass bar; own mode changes only the title and leaves that bar as the layout has it.
        if (!fromMine) {
            binding.toolbar.titleText.setText(getString(R.string.title_identity_verification));
            binding.toolbar.rightText.setVisibility(View.GONE);
            binding.bottomButton.rootLayout.setVisibility(View.VISIBLE);
            binding.bottomButton.tvPass.setText(getString(R.string.audited_pass));
            binding.bottomButton.tvNotPass.setText(getString(R.string.no_pass));
        } else {
            binding.toolbar.titleText.setText(getString(R.string.title_profile_info));
        }
        binding.toolbar.backButton.setOnClickListener(v -> {
            finish();
        });

        // Both pickers accept dates from 1950-01-01 up to the time initView ran; end is not
        // updated later.
        long start = AppHelper.parseDateTime("1950-01-01", false);
        long end = System.currentTimeMillis();
        datePicker = new DatePicker(this, timestamp -> {
            binding.itemForm9.titleText.setText(AppHelper.formatDateTime(timestamp, false));
            userInfo.setBirthday(timestamp);
            showResubmitTips();
        }, start, end);

        datePicker.setCanShowPreciseTime(false); // Hide time selection
        datePicker.setScrollLoop(false); // Hide scroll loop
        // This picker has the same range and display settings as the birthday picker, but its
        // result goes to a MineInfoCallback instead of a lambda.
        entryDatePicker = new DatePicker(this, new MineInfoCallback(this, 4), start, end);
        entryDatePicker.setCanShowPreciseTime(false);
        entryDatePicker.setScrollLoop(false);

        // initData fills the texts before the arrows and enabled states below are set; it never
        // touches those, so later calls to initData leave them as set here.
        initData();
        // Rows 4 to 10 show an arrow only in own mode, rows 11 and 12 in both modes, and row 13 in
        // neither.
        setArrowVisible(binding.itemForm4.titleText, fromMine);
        setArrowVisible(binding.itemForm5.titleText, fromMine);
        setArrowVisible(binding.itemForm6.titleText, fromMine);
        setArrowVisible(binding.itemForm7.titleText, fromMine);
        setArrowVisible(binding.itemForm8.titleText, fromMine);
        setArrowVisible(binding.itemForm9.titleText, fromMine);
        setArrowVisible(binding.itemForm10.titleText, fromMine);
        setArrowVisible(binding.itemForm11.titleText, true);
        setArrowVisible(binding.itemForm12.titleText, true);
        setArrowVisible(binding.itemForm13.titleText, false);

        // Disabled views take no clicks in audit mode. The fromMine checks inside the listeners
        // repeat that guard, and for rows 11 and 12, which stay enabled, they are the only guard.
        binding.itemForm3.secondIcon.setEnabled(fromMine);
        binding.itemForm4.titleText.setEnabled(fromMine);
        binding.itemForm5.titleText.setEnabled(fromMine);
        binding.itemForm6.titleText.setEnabled(fromMine);
        binding.itemForm7.titleText.setEnabled(fromMine);
        binding.itemForm8.titleText.setEnabled(fromMine);
        binding.itemForm9.titleText.setEnabled(fromMine);
        binding.itemForm10.titleText.setEnabled(fromMine);
        binding.itemForm11.titleText.setEnabled(true);
        binding.itemForm12.titleText.setEnabled(true);

        // Both audit buttons send the whole userInfo with the decision; per the comment in
        // observeData, pass ends in resultFlag and not pass in stateFlag.
        binding.bottomButton.tvNotPass.setOnClickListener(v -> {
            viewModel.auditUser(userInfo, false);
        });
        binding.bottomButton.tvPass.setOnClickListener(v -> {
            viewModel.auditUser(userInfo, true);
        });
        // The camera or gallery menu hands the choice to pickerListener, and the picked image
        // returns through takeSuccess.
        binding.itemForm3.secondIcon.setOnClickListener(v -> {
            if (fromMine) {
                CameraMenuDialog.show(this, pickerListener);
            }
        });
        binding.itemForm4.titleText.setOnClickListener(v -> {
            if (fromMine) {
                // The phone row's text opens VerifyPhoneActivity with false; onActivityResult
                // opens it with true after the phone change result.
                VerifyPhoneActivity.start(this, false, userInfo);
            }
        });
        // The phone row's icon changes the number with an ID-card photo (EditPhoneActivity, whose
        // OK result under REQUEST_CODE_VERIFY_PHONE opens the new phone's verification below).
        binding.itemForm4.firstIcon.setVisibility(fromMine ? View.VISIBLE : View.GONE);
        binding.itemForm4.firstIcon.setOnClickListener(new app.mine.MineInfoClickListener(this, 2));
        binding.itemForm5.titleText.setOnClickListener(v -> {
            if (fromMine) {
                // Each input screen is seeded with the field's current value. onActivityResult
                // matches only the email result, by the EMAIL constant's ordinal.
                CommonInputActivity.start(this, CommonInputActivity.Type.EMAIL, userInfo.getEmail());
            }
        });
        binding.itemForm6.titleText.setOnClickListener(v -> {
            if (fromMine) {
                CommonInputActivity.start(this, CommonInputActivity.Type.NAME, userInfo.getName());
            }
        });
        binding.itemForm7.titleText.setOnClickListener(v -> {
            if (fromMine) {
                showGenderDialog();
            }
        });
        binding.itemForm8.titleText.setOnClickListener(v -> {
            if (fromMine) {
                CommonInputActivity.start(this, CommonInputActivity.Type.ID, userInfo.getCardNo());
            }
        });
        binding.itemForm9.titleText.setOnClickListener(v -> {
            if (fromMine) {
                // The picker opens at the stored birthday, formatted the same way as row 9.
                datePicker.show(AppHelper.formatDateTime(userInfo.getBirthday(), false));
            }
        });
        binding.itemForm10.titleText.setOnClickListener(v -> {
            if (fromMine) {
                entryDatePicker.show(AppHelper.formatDateTime(userInfo.getEntryDate(), false));
            }
        });
        binding.itemForm11.titleText.setOnClickListener(v -> {
            if (fromMine) {
                OrganizationalChoiceActivity.start(MineInfoActivity.this, userInfo, true, true);
            }
        });
        binding.itemForm12.titleText.setOnClickListener(v -> {
            if (fromMine) {
                IdentityMenuDialog.show(MineInfoActivity.this, new MineInfoPermissionCallback(MineInfoActivity.this));
            }
        });
    }

    /**
     * Handles the image path after cropping
     * @param path Cropped image file path
     */
    @Override
    public void onCropFinished(String path) {
        // Last step of the avatar flow (takeSuccess, then startCrop, then this method); the
        // cropped file path goes to searchEmployee.
        viewModel.searchEmployee(path);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_info;
    }

    /**
     * Initializes UI with user data
     * Populates all form fields with user information
     */
    public final void initData() {
        // Row 3 is the avatar row: its label is set, its text value is hidden and the image view
        // is shown, and firstIcon appears only in own mode.
        binding.itemForm3.timeText.setText(getString(R.string.ivatar));
        binding.itemForm3.firstIcon.setVisibility(fromMine ? View.VISIBLE : View.GONE);
        binding.itemForm3.titleText.setVisibility(View.GONE);
        binding.itemForm3.secondIcon.setVisibility(View.VISIBLE);

        // Load avatar image
        ImageLoader.loadTransformedImage(userInfo.getIconUrl(), R.mipmap.ic_default_avatar, binding.itemForm3.secondIcon);

        binding.itemForm4.timeText.setText(getString(R.string.phone));
        binding.itemForm4.titleText.setText(userInfo.getPhone());

        binding.itemForm5.timeText.setText(getString(R.string.email));
        binding.itemForm5.titleText.setText(userInfo.getEmail());

        // Phone and email are shown unmasked in both modes. The name is always masked, and the ID
        // number is masked only in own mode, so an auditor sees the full number.
        binding.itemForm6.timeText.setText(getString(R.string.name));
        binding.itemForm6.titleText.setText(CommonUtils.maskName(userInfo.getName()));

        binding.itemForm7.timeText.setText(getString(R.string.gender));
        binding.itemForm7.titleText.setText(EnumUtil.GenderEnum.getGenderNameByCode(userInfo.getGender()));

        binding.itemForm8.timeText.setText(getString(R.string.id_number));
        if (fromMine) {
            binding.itemForm8.titleText.setText(CommonUtils.maskIdNumber(userInfo.getCardNo()));
        } else {
            binding.itemForm8.titleText.setText(userInfo.getCardNo());
        }

        binding.itemForm9.timeText.setText(getString(R.string.birthday));
        binding.itemForm9.titleText.setText(AppHelper.formatDateTime(userInfo.getBirthday(), false));

        binding.itemForm10.timeText.setText(getString(R.string.entrollment_date));
        binding.itemForm10.titleText.setText(AppHelper.formatDateTime(userInfo.getEntryDate(), false));

        // Own mode hides row 11's tag and shows the organization, as MineInfoCopyActivity does.
        // Audit mode shows the tag with the job_new label.
        if (fromMine) {
            binding.itemForm11.thirdIcon.setVisibility(View.GONE);
            binding.itemForm11.timeText.setText(getString(R.string.organization));
            binding.itemForm11.titleText.setText(CommonUtils.formatOrganization(userInfo));
        } else {
            binding.itemForm11.thirdIcon.setVisibility(View.VISIBLE);
            binding.itemForm11.timeText.setText(getString(R.string.job_new));
        }

        binding.itemForm12.timeText.setText(getString(R.string.identity_audit_permission));
        // The status maps to the permission text here; the row's arrow is reset only in the
        // auditPermissionUpdated observer, because initData never changes arrows.
        binding.itemForm12.titleText.setText(EnumUtil.HaveIdentityAuditPermissionEnum.getIdentityValueByStatus(userInfo.getIsHaveAuditPermission()));

        binding.itemForm13.timeText.setText(getString(R.string.job_number));
        binding.itemForm13.titleText.setText(userInfo.getCode());
    }

    /**
     * Shows warning that information needs to be resubmitted for review
     */
    public final void showResubmitTips() {
        // Only own mode shows the notice, since edits happen only there. The confirm action is
        // empty, so the dialog informs and changes nothing.
        if (fromMine) {
            DialogHelper.showCancelDialog(this, getString(R.string.tips_need_to_resubmitted), getString(R.string.choose_confirm), v -> {
            });
        }
    }

    /**
     * The chosen gender goes to userInfo and row 7, then the resubmit notice shows, as after a
     * picked date.
     */
    public final void showGenderDialog() {
        GenderMenuDialog.show(this, new GenderMenuDialog.GenderMenuCallback() {
            @Override
            public void onMale() {
                userInfo.setGender(EnumUtil.GenderEnum.MALE.code);
                binding.itemForm7.titleText.setText(EnumUtil.GenderEnum.MALE.name);
                showResubmitTips();
            }

            @Override
            public void onFemale() {
                userInfo.setGender(EnumUtil.GenderEnum.FEMALE.code);
                binding.itemForm7.titleText.setText(EnumUtil.GenderEnum.FEMALE.name);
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
        // Events 55 and 8 redraw the form from userInfo, 6 closes the screen and 10 reloads the
        // current user; OrganizationalChoiceActivity posts 10 after a saved organisation.
        RxBus.instance.register(55, this, s -> initData());
        RxBus.instance.register(6, this, s -> finish());
        RxBus.instance.register(8, this, s -> initData());
        RxBus.instance.register(10, this, s -> viewModel.loadCurrentUser());

        viewModel.currentUserLoaded.observe(this, new MineInfoCallback(this, 3));
        viewModel.errorMessage.observe(this, new MineInfoObserver(this, 3));

        viewModel.emailUpdated.observe(this, new MineInfoObserver(this, 4));

        // The uploaded avatar's URL goes on to updateIconUrl.
        viewModel.searchResult.observe(this, new MineInfoObserver(this, 5));

        viewModel.userInfoModified.observe(this, new MineInfoObserver(this, 2));

        // initData first redraws every row from userInfo; the arrow on row 12 then shows for any
        // permission value except 0.
        viewModel.auditPermissionUpdated.observe(this, e -> {
            initData();
            setArrowVisible(binding.itemForm12.titleText, userInfo.getIsHaveAuditPermission() == 0 ? false : true);
        });

        // An agreed audit ends in resultFlag, a rejected one in stateFlag.
        viewModel.resultFlag.observe(this, new MineInfoCallback(this, 1));
        viewModel.stateFlag.observe(this, new MineInfoObserver(this, 1));

        viewModel.entryDateUpdated.observe(this, new MineInfoCallback(this, 4));

        // Organisation changes come back through the RxBus events above, not through the view
        // model.
        viewModel.iconErrorMessage.observe(this, new MineInfoObserver(this, 3));

        viewModel.iconUpdated.observe(this, new MineInfoObserver(this, 6));

        viewModel.searchErrorMessage.observe(this, new MineInfoObserver(this, 3));
    }

    /**
     * Handles activity results from child activities
     * Processes email updates and phone verification
     * @param requestCode The request code identifying the source activity
     * @param resultCode The result code (RESULT_OK or RESULT_CANCELED)
     * @param data The intent containing result data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen returns here, so data is read only after RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The email result's result extra is sent with userInfo to updateEmail. Request codes
        // other than these two are ignored.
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

    /**
     * Starts the MineInfoActivity
     * @param context The context to start the activity from
     * @param isFromMine True if viewing own info, false if auditing the user's identity
     * @param userInfo The user information to display/edit
     */
    public static void start(Context context, boolean isFromMine, UserInfoBean userInfo) {
        // The extra keys must match those read in initView; userInfo travels as a Serializable
        // extra.
        Intent intent = new Intent(context, MineInfoActivity.class);
        intent.putExtra("is_from_mine", isFromMine);
        intent.putExtra("user_data", userInfo);
        context.startActivity(intent);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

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
