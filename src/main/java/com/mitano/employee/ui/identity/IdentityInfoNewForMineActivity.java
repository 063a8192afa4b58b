/*
 * Shows and edits the user's identity form. Name, gender, ID number and birthday are the required
 * cells; avatar, email, enrollment date and audit permission sit beside them. initView reads the
 * from_mine_edit flag and the UserInfoBean extra, then initData either shows input hints or fills
 * the cells from that bean. Taps go to the Mine* listener classes, and values chosen in other
 * screens come back through onActivityResult, which writes both the cell and the shared userInfo
 * bean. Edits to the four required cells re-run updateSubmitState, and observeData routes each
 * viewModel result to a listener.
 */
package com.mitano.employee.ui.identity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.ui.commoninput.CommonInputActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.widget.datepicker.DatePicker;

import java.util.ArrayList;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import app.common.ImageLoader;
import app.databinding.ImageGridBaseBinding;
import app.identity.handlers.IdentityInfoPresenter;
import app.identity.handlers.MineFieldClickListener;
import app.identity.handlers.MineIdentityListener;
import app.identity.handlers.MineInfoClickListener;
import app.identity.handlers.MineInfoListener;
import app.util.AppHelper;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 类描述：身份信息填写
 */
public class IdentityInfoNewForMineActivity extends BaseEditActivity<IdentityInfoPresenter, ImageGridBaseBinding> implements TextWatcher {
    public final static int DEFAULT_VALUE = 0;
    /**
     * Request code that ties the launch in openCamera4 to the OCR branch of onActivityResult.
     */
    private final static int CAMERA_BACK_OCR = 102;
    /**
     * Set from the from_mine_edit extra in initView. When true, initData fills the cells from
     * userInfo and the footer reads confirm_verify; when false, the cells only get hints.
     */
    public boolean fromMineEdit = false;
    /**
     * The bean this screen edits in place: onActivityResult writes the name, card number, birthday
     * and email into it. It must arrive in the user_info extra, because initView and initData
     * dereference it without a null check.
     */
    public UserInfoBean userInfo;

    public IdentityInfoNewForMineActivity() {
        new ArrayList<>();
    }

    /**
     * Both pickers are built in initView with a range from 1950-01-01 to the time initView ran.
     * Birth dates go to MineIdentityListener 6 and enrollment dates to MineInfoListener 6.
     */
    public DatePicker birthDatePicker;
    public DatePicker enrollDatePicker;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * All four required cells share this watcher, so every edit re-checks the footer button. That
     * includes text set by code in initData and onActivityResult.
     */
    @Override
    public void afterTextChanged(Editable s) {
        updateSubmitState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_info_new;
    }

    @Override
    public void initView() {
        // The extras are read first because the rest of initView and initData branch on them.
        fromMineEdit = getIntent().getBooleanExtra("from_mine_edit", false);
        userInfo = (UserInfoBean) getIntent().getSerializableExtra("user_info");
        binding.toolbarLayout.titleText.setText(getString(R.string.identity_info));
        setBackClick(binding.toolbarLayout.backButton);
        if (fromMineEdit) {
            binding.footerText.setText(getString(R.string.confirm_verify));
        }
        binding.gridCellSeventh.timeText.setText(getString(R.string.name));
        binding.gridCellFifth.timeText.setText(getString(R.string.gender));
        binding.gridCellThird.timeText.setText(getString(R.string.id_number));
        binding.gridCellSecond.timeText.setText(getString(R.string.birthday));
        // Only these four cells get the watcher; they are exactly the fields updateSubmitState
        // checks.
        binding.gridCellSeventh.titleText.addTextChangedListener(this);
        binding.gridCellFifth.titleText.addTextChangedListener(this);
        binding.gridCellThird.titleText.addTextChangedListener(this);
        binding.gridCellSecond.titleText.addTextChangedListener(this);
        binding.gridCellFirst.timeText.setText(getString(R.string.ivatar));
        binding.gridCellFirst.firstIcon.setVisibility(View.VISIBLE);
        binding.gridCellFirst.titleText.setVisibility(View.GONE);
        binding.gridCellFirst.secondIcon.setVisibility(View.VISIBLE);
        binding.gridCellFourth.timeText.setText(getString(R.string.email));
        binding.gridCellFourth.titleText.setHint(getString(R.string.pls_input));
        binding.gridCellEighth.timeText.setText(getString(R.string.entrollment_date));
        binding.gridCellEighth.titleText.setHint(getString(R.string.pls_select));
        binding.gridCellSixth.timeText.setText(getString(R.string.identity_audit_permission));
        // This is only the default text; in edit mode initData replaces it with the status stored
        // in userInfo.
        binding.gridCellSixth.titleText.setText(EnumUtil.HaveIdentityAuditPermissionEnum.NO_PERMISSION.value);
        // This runs before initData. Only a new entry gets the
        // NO_PERMISSION status, not the value the caller passed in.
        if (!fromMineEdit) {
            userInfo.setIsHaveAuditPermission(EnumUtil.HaveIdentityAuditPermissionEnum.NO_PERMISSION.status);
        }

        // Called after the watchers are attached, so text prefilled here also triggers
        // afterTextChanged.
        initData();
        // Each view is told apart only by the listener class and the number it is given here.
        // Changing a number rebinds that view to another handler.
        binding.imageOne.setOnClickListener(new MineFieldClickListener(this, 0));
        binding.imageTwo.setOnClickListener(new MineFieldClickListener(this, 1));
        binding.footerText.setOnClickListener(new MineInfoClickListener(this, 1));
        binding.gridCellSeventh.titleText.setOnClickListener(new MineFieldClickListener(this, 2));
        binding.gridCellFifth.titleText.setOnClickListener(new MineInfoClickListener(this, 2));
        binding.gridCellThird.titleText.setOnClickListener(new MineFieldClickListener(this, 3));
        binding.gridCellSecond.titleText.setOnClickListener(new MineInfoClickListener(this, 3));
        binding.gridCellFirst.secondIcon.setOnClickListener(new MineFieldClickListener(this, 4));
        binding.gridCellFourth.titleText.setOnClickListener(new MineInfoClickListener(this, 4));
        binding.gridCellEighth.titleText.setOnClickListener(new MineFieldClickListener(this, 5));
        binding.gridCellSixth.titleText.setOnClickListener(new MineInfoClickListener(this, 0));
        // The upper bound is fixed when the screen opens, so a picker cannot go past that moment
        // even if the screen stays open overnight.
        long minDate = AppHelper.parseDateTime("1950-01-01", false);
        long maxDate = System.currentTimeMillis();
        birthDatePicker = new DatePicker(this, new MineIdentityListener(this, 6), minDate, maxDate);
        birthDatePicker.setCancelable(false);
        birthDatePicker.setCanShowPreciseTime(false);
        birthDatePicker.setScrollLoop(false);
        birthDatePicker.setCanShowAnim(false);
        enrollDatePicker = new DatePicker(this, new MineInfoListener(this, 6), minDate, maxDate);
        enrollDatePicker.setCancelable(false);
        enrollDatePicker.setCanShowPreciseTime(false);
        enrollDatePicker.setScrollLoop(false);
        enrollDatePicker.setCanShowAnim(false);
        // Sets the initial button state. For example, a new entry with an empty name starts
        // disabled with ic_next_disabled_selector.
        updateSubmitState();
    }

    public final void initData() {
        RxPermissions permissionHelper = new RxPermissions(this);
        // A new entry only shows input hints for name and ID number. Edit mode copies each stored
        // value from userInfo into its cell, and loads the avatar with ic_default_avatar as the
        // fallback image.
        if (!fromMineEdit) {
            binding.gridCellSeventh.titleText.setHint(getString(R.string.pls_input));
            binding.gridCellThird.titleText.setHint(getString(R.string.pls_input));

        } else {
            binding.gridCellSeventh.titleText.setText(userInfo.getName());
            binding.gridCellFifth.titleText.setText(EnumUtil.GenderEnum.getGenderNameByCode(userInfo.getGender()));
            binding.gridCellThird.titleText.setText(userInfo.getCardNo());
            binding.gridCellSecond.titleText.setText(AppHelper.formatDateTime(userInfo.getBirthday(), false));
            binding.gridCellFirst.timeText.setText(getString(R.string.ivatar));
            binding.gridCellFirst.firstIcon.setVisibility(fromMineEdit ? View.VISIBLE : View.GONE);
            binding.gridCellFirst.titleText.setVisibility(View.GONE);
            binding.gridCellFirst.secondIcon.setVisibility(View.VISIBLE);
            ImageLoader.loadTransformedImage(userInfo.getIconUrl(), R.mipmap.ic_default_avatar, binding.gridCellFirst.secondIcon);
            binding.gridCellFourth.titleText.setText(userInfo.getEmail());
            binding.gridCellSixth.titleText.setText(EnumUtil.HaveIdentityAuditPermissionEnum.getIdentityValueByStatus(userInfo.getIsHaveAuditPermission()));
            binding.gridCellEighth.titleText.setText(AppHelper.formatDateTime(userInfo.getWorkDate(), false));
        }
    }

    /**
     * Removes every space character, not just those at the ends. For example, " Li Ming " becomes
     * "LiMing". Other whitespace such as tabs is kept.
     */
    public final String getTrimmedText(TextView view) {
        return view.getText().toString().replaceAll(" ", "");
    }

    /**
     * The button is enabled only when name, gender, ID number and birthday are all non-empty after
     * spaces are removed. A cell holding only spaces counts as empty, and email, avatar and
     * enrollment date do not count.
     */
    public final void updateSubmitState() {
        boolean enabled = !TextUtils.isEmpty(getTrimmedText(binding.gridCellSeventh.titleText))
                && !TextUtils.isEmpty(getTrimmedText(binding.gridCellFifth.titleText))
                && !TextUtils.isEmpty(getTrimmedText(binding.gridCellThird.titleText))
                && !TextUtils.isEmpty(getTrimmedText(binding.gridCellSecond.titleText));
        binding.footerText.setEnabled(enabled);
        binding.footerText.setBackgroundResource(enabled ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
    }

    /**
     * Launches the OCR camera for the front of an ID card, passing the save-file path as the
     * output. The capture comes back in the CAMERA_BACK_OCR branch of onActivityResult.
     */
    public final void openCamera4() {
        Intent intent = new Intent(IdentityInfoNewForMineActivity.this, CameraActivity.class);
        intent.putExtra("outputFilePath", CommonUtils.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("contentType", "IDCardFront");
        startActivityForResult(intent, CAMERA_BACK_OCR);
    }

    /**
     * avatarResult has two observers, so each avatar result reaches both MineInfoListener 4 and
     * MineIdentityListener 1.
     */
    @Override
    public void observeData() {
        viewModel.frontUploadResult.observe(this, new MineIdentityListener(this, 0));
        viewModel.frontUploadError.observe(this, new MineInfoListener(this, 1));
        viewModel.ocrResult.observe(this, new MineIdentityListener(this, 2));
        viewModel.ocrError.observe(this, new MineInfoListener(this, 2));
        viewModel.infoResult.observe(this, new MineIdentityListener(this, 3));
        viewModel.infoError.observe(this, new MineInfoListener(this, 3));
        viewModel.messageEvent.observe(this, new MineIdentityListener(this, 4));
        viewModel.avatarResult.observe(this, new MineInfoListener(this, 4));
        viewModel.avatarError.observe(this, new MineIdentityListener(this, 5));
        viewModel.auditResult.observe(this, new MineInfoListener(this, 5));
        viewModel.auditError.observe(this, new MineInfoListener(this, 0));
        viewModel.avatarResult.observe(this, new MineIdentityListener(this, 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed screen returns here, so neither the cells nor userInfo change.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Text screens use the ordinal of a CommonInputActivity.Type as the request code. Setting
        // the cell text also re-runs updateSubmitState through the watcher.
        if (requestCode == CommonInputActivity.Type.NAME.ordinal()) {
            final String name = data.getStringExtra("result");
            binding.gridCellSeventh.titleText.setText(name);
            userInfo.setName(name);
            return;
        }
        // The ID number is always stored. A birthday is derived only when isValidIdCard accepts
        // the number; otherwise the previous birthday stays.
        if (requestCode == CommonInputActivity.Type.ID.ordinal()) {
            final String id = data.getStringExtra("result");


            binding.gridCellThird.titleText.setText(id);
            userInfo.setCardNo(id);

            if (CommonUtils.isValidIdCard(id)) {
                String birthday = CommonUtils.getBirthdayFromIdCard(id);
                binding.gridCellSecond.titleText.setText(birthday);
                // The derived text is parsed back with the yyyy-MM-dd pattern, so
                // getBirthdayFromIdCard must produce that format for the stored millis to match
                // the shown date.
                long birthTime = AppHelper.parseDate(getTrimmedText(binding.gridCellSecond.titleText), "yyyy-MM-dd");
                userInfo.setBirthday(birthTime);
            }
        } else if (requestCode == CAMERA_BACK_OCR) {
            // Only a result whose contentType is IDCardFront is used.
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                String imagePath = CommonUtils.getSaveFile(getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {

                        // Shows the captured image in imageThree and swaps the placeholders before
                        // starting the upload tagged "front".
                        binding.imageThree.setImageBitmap(CommonUtils.decodeBitmap(CommonUtils.getSaveFile(this).getAbsolutePath()));
                        binding.imageOne.setVisibility(View.GONE);
                        binding.hintText.setVisibility(View.GONE);
                        binding.imageTwo.setVisibility(View.VISIBLE);
                        viewModel.uploadIdCardImage(this, "front", imagePath);
                    }
                }
            }
        } else if (requestCode == CommonInputActivity.Type.EMAIL.ordinal()) {

            final String email = data.getStringExtra("result");
            binding.gridCellFourth.titleText.setText(email);
            userInfo.setEmail(email);
            updateSubmitState();
        }
    }

    @Override
    public void onCropFinished(String imagePath) {
        viewModel.uploadAvatar(imagePath);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Starts the avatar chain: takeSuccess, then startCrop, then onCropFinished. A null image is
     * ignored.
     */
    @Override
    public void takeSuccess(TResult result) {
        TImage re = result.getImage();
        if (null != re) {
            boolean isFrameChanged = re.getFromType() == TImage.FromType.CAMERA;
            String originalPath = result.getImage().getOriginalPath();
            // Camera shots are cropped from the original file; images from any other source are
            // cropped from the compressed copy.
            String cropPath = isFrameChanged ? originalPath : result.getImage().getCompressPath();
            startCrop(cropPath);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

}
