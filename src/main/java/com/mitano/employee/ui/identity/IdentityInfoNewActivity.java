/*
 * Shows and edits an employee's identity profile: name, gender, ID number, birthday, avatar,
 * email, audit permission and entry date. initView labels the grid cells, watches four of them,
 * resets the audit status, fills cells through initData, then binds click handlers and two date
 * pickers, each handler given this activity plus an int code. Results arrive through
 * onActivityResult for text entry and the ID camera, through takeSuccess and onCropFinished for
 * the avatar, and through view-model LiveData observed in observeData. The footer is enabled only
 * while name, gender, ID number and birthday are non-empty.
 */
package com.mitano.employee.ui.identity;

import android.Manifest;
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

import app.identity.handlers.IdentityInfoNewActionListener;
import app.identity.handlers.IdentityInfoNewClickListener;
import app.identity.handlers.IdentityInfoNewListener;
import app.identity.handlers.IdentityInfoNewObserver;
import app.identity.handlers.IdentityInfoPresenter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.util.AppHelper;

/**
 * Overrides takeSuccess, takeFail, takeCancel and onCropFinished from its base hierarchy for the
 * avatar flow; as its own TextWatcher it hears edits on the four required cells.
 */
public class IdentityInfoNewActivity extends BaseEditActivity<IdentityInfoPresenter, ImageGridBaseBinding> implements TextWatcher {
    public static final int defaultType = 0;
    public boolean fromMineEdit = false;
    /**
     * Read from the "user_info" extra and written to by initView and every text-entry result, so
     * it must be present for those paths.
     */
    public UserInfoBean userInfo;
    public boolean dataChanged;
    /**
     * Both pickers share the 1950-01-01-to-now range and the same settings, differing only in
     * their callback.
     */
    public DatePicker startDatePicker, endDatePicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_info_new;
    }


    @Override
    public void initView() {

        // "from_mine_edit" defaults to false, leaving cells blank with hints instead of filled
        // from userInfo.
        fromMineEdit = getIntent().getBooleanExtra("from_mine_edit", false);
        userInfo = (UserInfoBean) getIntent().getSerializableExtra("user_info");

        binding.toolbarLayout.titleText.setText(getString(R.string.identity_info));
        setBackClick(binding.toolbarLayout.backButton);

        if (fromMineEdit) {
            binding.footerText.setText(getString(R.string.confirm_verify));
        }

        // In these grid cells timeText carries the label and titleText the value; only these four
        // value texts get the watcher that drives updateConfirmButton.
        binding.gridCellSeventh.timeText.setText(getString(R.string.name));
        binding.gridCellFifth.timeText.setText(getString(R.string.gender));
        binding.gridCellThird.timeText.setText(getString(R.string.id_number));
        binding.gridCellSecond.timeText.setText(getString(R.string.birthday));

        //添加输入监听
        binding.gridCellSeventh.titleText.addTextChangedListener(this);               //姓名

        binding.gridCellFifth.titleText.addTextChangedListener(this);             //性别

        binding.gridCellThird.titleText.addTextChangedListener(this);            //身份证号

        binding.gridCellSecond.titleText.addTextChangedListener(this);             //生日


        //初始化头像相关信息
        binding.gridCellFirst.timeText.setText(getString(R.string.ivatar));
        // The avatar cell shows both icons and hides its value text; secondIcon later shows the
        // loaded avatar and carries a click handler.
        binding.gridCellFirst.firstIcon.setVisibility(View.VISIBLE);
        binding.gridCellFirst.titleText.setVisibility(View.GONE);
        binding.gridCellFirst.secondIcon.setVisibility(View.VISIBLE);

        //初始化邮箱信息
        binding.gridCellFourth.timeText.setText(getString(R.string.email));
        // Email and entry date start with hints only and take no part in enabling the footer.
        binding.gridCellFourth.titleText.setHint(getString(R.string.pls_input));

        //初始化 入职日期
        binding.gridCellEighth.timeText.setText(getString(R.string.entrollment_date));
        binding.gridCellEighth.titleText.setHint(getString(R.string.pls_select));

        //初始化身份权限状态为否
        binding.gridCellSixth.timeText.setText(getString(R.string.identity_audit_permission));
        // The audit status is set to NO_PERMISSION on screen and in userInfo on every launch,
        // before initData reads userInfo.
        binding.gridCellSixth.titleText.setText(EnumUtil.HaveIdentityAuditPermissionEnum.NO_PERMISSION.value);
        userInfo.setIsHaveAuditPermission(EnumUtil.HaveIdentityAuditPermissionEnum.NO_PERMISSION.status);



        // initData runs after the watchers are attached, so its setText calls already refresh the
        // button; it also creates permissionHelper.
        initData();

        binding.imageOne.setOnClickListener(new IdentityInfoNewActionListener(this,defaultType));
        binding.imageTwo.setOnClickListener(new IdentityInfoNewActionListener(this,1));
        binding.footerText.setOnClickListener(new IdentityInfoNewClickListener(this,1));
        binding.gridCellSeventh.titleText.setOnClickListener(new IdentityInfoNewActionListener(this,2));
        binding.gridCellFifth.titleText.setOnClickListener(new IdentityInfoNewClickListener(this,2));
        binding.gridCellThird.titleText.setOnClickListener(new IdentityInfoNewActionListener(this,3));
        binding.gridCellSecond.titleText.setOnClickListener(new IdentityInfoNewClickListener(this,3));
        binding.gridCellFirst.secondIcon.setOnClickListener(new IdentityInfoNewActionListener(this,4));
        binding.gridCellFourth.titleText.setOnClickListener(new IdentityInfoNewClickListener(this,4));

        binding.gridCellEighth.titleText.setOnClickListener(new IdentityInfoNewActionListener(this,5));
        binding.gridCellSixth.titleText.setOnClickListener(new IdentityInfoNewClickListener(this,0));


        // Birthday-style range from 1950-01-01 up to the current moment, used by both pickers.
        long minDate = AppHelper.parseDateTime("1950-01-01", false);
        long maxDate = System.currentTimeMillis();
        startDatePicker = new DatePicker(this, new IdentityInfoNewListener(this,6), minDate, maxDate);
        startDatePicker.setCancelable(false);
        startDatePicker.setCanShowPreciseTime(false);
        startDatePicker.setScrollLoop(false);
        startDatePicker.setCanShowAnim(false);

        endDatePicker = new DatePicker(this, new IdentityInfoNewObserver(this,6), minDate, maxDate);
        endDatePicker.setCancelable(false);
        endDatePicker.setCanShowPreciseTime(false);
        endDatePicker.setScrollLoop(false);
        endDatePicker.setCanShowAnim(false);


        //刷新“下一步”按钮
        updateConfirmButton();

    }

    @Override
    public void observeData() {
        // All LiveData are tied to this activity's lifecycle; the same handler class appears with
        // different codes on different streams, e.g. code 0 on IdentityInfoNewListener for
        // frontUploadResult and on IdentityInfoNewObserver for auditError.
        viewModel.frontUploadResult.observe(this,new IdentityInfoNewListener(this,0));

        viewModel.frontUploadError.observe(this,new IdentityInfoNewObserver(this,1));

        viewModel.ocrResult.observe(this,new IdentityInfoNewListener(this,2));

        viewModel.ocrError.observe(this,new IdentityInfoNewObserver(this,2));

        viewModel.infoResult.observe(this,new IdentityInfoNewListener(this,3));

        viewModel.infoError.observe(this,new IdentityInfoNewObserver(this,3));

        viewModel.messageEvent.observe(this,new IdentityInfoNewListener(this,4));

        viewModel.avatarResult.observe(this,new IdentityInfoNewObserver(this,4));

        viewModel.avatarError.observe(this,new IdentityInfoNewListener(this,5));

        viewModel.auditResult.observe(this,new IdentityInfoNewObserver(this,5));

        viewModel.auditError.observe(this,new IdentityInfoNewObserver(this,0));

        // avatarResult is registered twice, here and with IdentityInfoNewObserver code 4, so both
        // handlers run for each avatar result.
        viewModel.avatarResult.observe(this,new IdentityInfoNewListener(this,1));



    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; text-entry request codes are CommonInputActivity.Type
        // ordinals, and 102 is the camera request from openCamera3.
        if (resultCode == RESULT_OK) {
            if (requestCode == CommonInputActivity.Type.NAME.ordinal()) {
                String result = data.getStringExtra("result");
                binding.gridCellSeventh.titleText.setText(result);
                userInfo.setName(result);
            } else if (requestCode == CommonInputActivity.Type.ID.ordinal()) {
                String result = data.getStringExtra("result");
                binding.gridCellThird.titleText.setText(result);
                userInfo.setCardNo(result);
                //身份证号有变化，顺便更改生日
                if (CommonUtils.isValidIdCard(result)) {
                    // The birthday changes only when the new number passes isValidIdCard; it is
                    // parsed back from the cell with "yyyy-MM-dd" into userInfo, and each setText
                    // fires afterTextChanged.
                    binding.gridCellSecond.titleText.setText(CommonUtils.getBirthdayFromIdCard(result));
                    userInfo.setBirthday(AppHelper.parseDate(getTrimmedText(binding.gridCellSecond.titleText),"yyyy-MM-dd"));
                }
            } else if (requestCode == 102) {
                if (data != null) {
                    String contentType = data.getStringExtra("contentType");
                    String path = CommonUtils.getCameraOutputFile(getApplicationContext()).getAbsolutePath();
                    // Proceeds only when contentType echoes "IDCardFront": shows the photo in
                    // imageThree, hides the prompt image and hint, shows imageTwo and uploads the
                    // shared camera file as the "front" side.
                    if (!TextUtils.isEmpty(contentType) && "IDCardFront".equals(contentType)) {
                        binding.imageThree.setImageBitmap(CommonUtils.decodeBitmap(CommonUtils.getCameraOutputFile(this).getAbsolutePath()));
                        binding.imageOne.setVisibility(View.GONE);
                        binding.hintText.setVisibility(View.GONE);

                        binding.imageTwo.setVisibility(View.VISIBLE);

                        viewModel.uploadIdCardImage(this, "front", path);
                    }
                }
            } else if(requestCode == CommonInputActivity.Type.EMAIL.ordinal()){
                // The email cell has no text watcher, so the button is refreshed here directly;
                // its state still depends only on the four required cells.
                String result = data.getStringExtra("result");
                binding.gridCellFourth.titleText.setText(result);
                userInfo.setEmail(result);
                updateConfirmButton();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any edit in the four watched cells re-evaluates the footer button.
        updateConfirmButton();
    }

    /**
     * Pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * 开启相机
     */
    public final void openCamera3() {
        // Writes to the getCameraOutputFile path, the same file onActivityResult decodes and
        // uploads; request code 102 routes the result there.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                CommonUtils.getCameraOutputFile(this.getApplication()).getAbsolutePath());
        intent.putExtra("contentType", "IDCardFront");
        startActivityForResult(intent, 102);
    }

    @Override
    public void takeSuccess(TResult result) {
        // A camera shot is cropped from its original file and a picked image from its compressed
        // copy; a null image starts no crop.
        TImage image = result.getImage();
        if (image != null) {
            startCrop(result.getImage().getFromType() == TImage.FromType.CAMERA ? image.getOriginalPath() : image.getCompressPath());
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Failure falls through to the base handling unchanged, as does cancel below.
        super.takeFail(result, msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void onCropFinished(String imagePath) {
        // The cropped file path goes to the view model for upload; the outcome returns on
        // avatarResult or avatarError.
        viewModel.uploadAvatar(imagePath);
    }


    ArrayList<String> imagePath = new ArrayList<>();
    /**
     * Coarse and fine location permission names kept together as one array.
     */
    public String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Null until initData runs, which initView calls once.
     */
    public RxPermissions permissionHelper;

    /**
     * 初始化打开的相关数据
     */
    public final void initData() {

        permissionHelper = new RxPermissions(this);

        // Outside edit mode only name and ID get hints; in edit mode every cell, including avatar,
        // email, audit status and entry date, is filled from userInfo.
        if (!fromMineEdit) {
            binding.gridCellSeventh.titleText.setHint(getString(R.string.pls_input));
            binding.gridCellThird.titleText.setHint(getString(R.string.pls_input));

        } else {        //个人信息修改进来
            binding.gridCellSeventh.titleText.setText(userInfo.getName());
            binding.gridCellFifth.titleText.setText(EnumUtil.GenderEnum.getGenderNameByCode(userInfo.getGender()));
            binding.gridCellThird.titleText.setText(userInfo.getCardNo());
            binding.gridCellSecond.titleText.setText(AppHelper.formatDateTime(userInfo.getBirthday(), false));

            binding.gridCellFirst.timeText.setText(getString(R.string.ivatar));
            // Inside this branch fromMineEdit is always true, so firstIcon is shown; the avatar
            // then loads from iconUrl with ic_default_avatar passed as the default image.
            binding.gridCellFirst.firstIcon.setVisibility(fromMineEdit ? View.VISIBLE : View.GONE);
            binding.gridCellFirst.titleText.setVisibility(View.GONE);
            binding.gridCellFirst.secondIcon.setVisibility(View.VISIBLE);
            ImageLoader.loadTransformedImage(userInfo.getIconUrl(), R.mipmap.ic_default_avatar, binding.gridCellFirst.secondIcon);

            binding.gridCellFourth.titleText.setText(userInfo.getEmail());
            // initView has already set userInfo's audit status to NO_PERMISSION, so this shows the
            // value mapped from that status.
            binding.gridCellSixth.titleText.setText(EnumUtil.HaveIdentityAuditPermissionEnum.getIdentityValueByStatus(userInfo.getIsHaveAuditPermission()));
            // The entry date comes from workDate, formatted the same way as the birthday.
            binding.gridCellEighth.titleText.setText(AppHelper.formatDateTime(userInfo.getWorkDate(), false));
        }
    }

    /**
     * 根据输入刷新“确认”按钮状态
     */
    public final void updateConfirmButton() {

        boolean enable;
        // Emptiness is tested after space removal, so a cell holding only spaces counts as empty;
        // e.g. all filled but gender "  " gives enable false.
        boolean isNameEmpty = TextUtils.isEmpty(getTrimmedText(binding.gridCellSeventh.titleText));
        boolean isGenderEmpty = TextUtils.isEmpty(getTrimmedText(binding.gridCellFifth.titleText));
        boolean isIdEmpty = TextUtils.isEmpty(getTrimmedText(binding.gridCellThird.titleText));
        boolean isBirthdayEmpty = TextUtils.isEmpty(getTrimmedText(binding.gridCellSecond.titleText));

        //姓名/性别/身份证号/生日任一为空时，按钮不可使用
        enable = !(isNameEmpty || isGenderEmpty || isIdEmpty || isBirthdayEmpty);

        binding.footerText.setEnabled(enable);
        // The background follows the enabled state so a disabled footer also looks disabled.
        binding.footerText.setBackgroundResource(enable ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);

    }

    /**
     * 出去空格以后获得的文字信息
     */
    public final String getTrimmedText(TextView textView) {
        // replaceAll with a single space removes every space, not only the ends: "110 101" becomes
        // "110101"; tabs and other whitespace stay.
        return textView.getText().toString().replaceAll(" ", "");
    }
}
