/*
 * Shows and collects a user's identity details (name, gender, ID number, birthday) and lets the
 * user photograph the front of an ID card for upload. initView reads the launch extras, labels the
 * four cells, registers this activity as their text watcher, fills them through initData, then
 * wires click handlers and a birthday date picker; each handler receives this activity plus an int
 * code. Results return through onActivityResult for the text-entry screens and camera, and through
 * view-model LiveData observed in observeData. Every cell edit ends in updateConfirmButton, which
 * enables the footer only when all four cells hold text.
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
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.ui.commoninput.CommonInputActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.widget.datepicker.DatePicker;

import app.databinding.IdentityCameraBaseBinding;

import app.identity.handlers.IdentityInfoActionListener;
import app.identity.handlers.IdentityInfoBirthdayListener;
import app.identity.handlers.IdentityInfoClickListener;
import app.identity.handlers.IdentityInfoObserver;
import app.identity.handlers.IdentityInfoPresenter;

import app.util.AppHelper;

/**
 * Typed on IdentityInfoPresenter as the view model and IdentityCameraBaseBinding for views; being
 * its own TextWatcher lets one instance hear edits on all four cells.
 */
public class IdentityInfoActivity extends BaseActivity<IdentityInfoPresenter, IdentityCameraBaseBinding> implements TextWatcher {
    /**
     * Code 0 given to several handlers below; the others receive literal codes 1 to 3.
     */
    public static final int defaultType = 0;
    public boolean fromMineEdit = false;
    /**
     * Read from the "user_info" extra; edit mode fills the cells from it, and text-entry results
     * write name, card number and birthday back into it.
     */
    public UserInfoBean userInfo;
    public DatePicker datePicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_info;
    }


    @Override
    public void initView() {

        // "from_mine_edit" defaults to false, which leaves the cells blank with input hints
        // instead of filling them from userInfo.
        fromMineEdit = getIntent().getBooleanExtra("from_mine_edit", false);
        userInfo = (UserInfoBean) getIntent().getSerializableExtra("user_info");

        binding.toolbarLayout.titleText.setText(getString(R.string.identity_info));
        setBackClick(binding.toolbarLayout.backView);

        if (fromMineEdit) {
            binding.footerText.setText(getString(R.string.confirm_verify));
        }


        binding.nameCell.labelText.setText(getString(R.string.name));
        binding.genderCell.labelText.setText(getString(R.string.gender));
        binding.idNumberCell.labelText.setText(getString(R.string.id_number));
        binding.birthdayCell.labelText.setText(getString(R.string.birthday));

        //添加输入监听
        binding.nameCell.contentText.addTextChangedListener(this);               //姓名

        binding.genderCell.contentText.addTextChangedListener(this);             //性别

        binding.idNumberCell.contentText.addTextChangedListener(this);            //身份证号

        binding.birthdayCell.contentText.addTextChangedListener(this);             //生日


        // initData runs after the watchers are attached, so each setText in edit mode already
        // triggers updateConfirmButton.
        initData();

        binding.imageOne.setOnClickListener(new IdentityInfoActionListener(this,defaultType));
        binding.imageTwo.setOnClickListener(new IdentityInfoClickListener(this,defaultType));
        binding.footerText.setOnClickListener(new IdentityInfoActionListener(this,1));
        binding.nameCell.contentText.setOnClickListener(new IdentityInfoClickListener(this,1));
        binding.genderCell.contentText.setOnClickListener(new IdentityInfoActionListener(this,2));
        binding.idNumberCell.contentText.setOnClickListener(new IdentityInfoClickListener(this,2));
        binding.birthdayCell.contentText.setOnClickListener(new IdentityInfoActionListener(this,3));

        // Birthday choices run from 1950-01-01 to the current moment; the picker is made
        // non-cancelable, date-only, non-looping and unanimated.
        long minDate = AppHelper.parseDateTime("1950-01-01", false);
        long maxDate = System.currentTimeMillis();
        datePicker = new DatePicker(this, new IdentityInfoBirthdayListener(this,3), minDate, maxDate);
        datePicker.setCancelable(false);
        datePicker.setCanShowPreciseTime(false);
        datePicker.setScrollLoop(false);
        datePicker.setCanShowAnim(false);


        //刷新“下一步”按钮
        updateConfirmButton();

    }

    @Override
    public void observeData() {
        // Each LiveData is observed with this activity as lifecycle owner; results go to
        // IdentityInfoObserver and errors to IdentityInfoBirthdayListener, using code 0 for the
        // front upload, 1 for OCR and 2 for info, with messageEvent on IdentityInfoObserver code
        // 3.
        viewModel.frontUploadResult.observe(this,new IdentityInfoObserver(this,defaultType));


        viewModel.frontUploadError.observe(this,new IdentityInfoBirthdayListener(this,0));

        viewModel.ocrResult.observe(this,new IdentityInfoObserver(this,1));

        viewModel.ocrError.observe(this,new IdentityInfoBirthdayListener(this,1));

        viewModel.infoResult.observe(this,new IdentityInfoObserver(this,2));

        viewModel.infoError.observe(this,new IdentityInfoBirthdayListener(this,2));

        viewModel.messageEvent.observe(this,new IdentityInfoObserver(this,3));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; text-entry request codes are CommonInputActivity.Type
        // ordinals, and 102 is the camera request from openCamera.
        if (resultCode == RESULT_OK) {
            if (requestCode == CommonInputActivity.Type.NAME.ordinal()) {
                String result = data.getStringExtra("result");
                binding.nameCell.contentText.setText(result);
                userInfo.setName(result);
            } else if (requestCode == CommonInputActivity.Type.ID.ordinal()) {
                String result = data.getStringExtra("result");
                binding.idNumberCell.contentText.setText(result);
                userInfo.setCardNo(result);
                //身份证号有变化，顺便更改生日
                if (CommonUtils.isValidIdCard(result)) {
                    // The birthday is replaced only when the new number passes isValidIdCard,
                    // otherwise the old one stays; it is then parsed back from the cell with
                    // "yyyy-MM-dd", so userInfo receives the date derived from the ID, and each
                    // setText also refreshes the button.
                    binding.birthdayCell.contentText.setText(CommonUtils.getBirthdayFromIdCard(result));
                    userInfo.setBirthday(AppHelper.parseDate(getTrimmedText(binding.birthdayCell.contentText),"yyyy-MM-dd"));
                }
            } else if (requestCode == 102) {
                if (data != null) {
                    String contentType = data.getStringExtra("contentType");
                    String path = CommonUtils.getCameraOutputFile(getApplicationContext()).getAbsolutePath();
                    // contentType echoes the "IDCardFront" value sent by openCamera; only then is
                    // the photo decoded into imageThree, the prompt image and hint hidden,
                    // imageTwo shown, and the file at the camera output path uploaded as the
                    // "front" side.
                    if (!TextUtils.isEmpty(contentType) && "IDCardFront".equals(contentType)) {
                        binding.imageThree.setImageBitmap(CommonUtils.decodeBitmap(CommonUtils.getCameraOutputFile(this).getAbsolutePath()));
                        binding.imageOne.setVisibility(View.GONE);
                        binding.hintText.setVisibility(View.GONE);

                        binding.imageTwo.setVisibility(View.VISIBLE);

                        viewModel.uploadIdCardImage(this, "front", path);
                    }
                }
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
        // Any edit in any of the four watched cells re-evaluates the footer button.
        updateConfirmButton();
    }


    public final void openCamera() {
        // The camera writes to the getCameraOutputFile path, the same file onActivityResult
        // decodes and uploads; request code 102 routes the result to that branch.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                CommonUtils.getCameraOutputFile(this.getApplication()).getAbsolutePath());
        intent.putExtra("contentType", "IDCardFront");
        startActivityForResult(intent, 102);
    }

    /**
     * 出去空格以后获得的文字信息
     */
    public final String getTrimmedText(TextView textView) {
        // replaceAll with a single space removes every space, not only the ends: " Li Ming "
        // becomes "LiMing". Tabs and other whitespace stay.
        return textView.getText().toString().replaceAll(" ", "");
    }


    /**
     * 根据输入刷新“确认”按钮状态
     */
    public final void updateConfirmButton() {

        boolean enable;

        // Emptiness is tested after space removal, so a cell holding only spaces counts as empty;
        // e.g. name "Ann", gender and ID filled, birthday "" gives enable false.
        boolean isNameEmpty = TextUtils.isEmpty(getTrimmedText(binding.nameCell.contentText));
        boolean isGenderEmpty = TextUtils.isEmpty(getTrimmedText(binding.genderCell.contentText));
        boolean isIdEmpty = TextUtils.isEmpty(getTrimmedText(binding.idNumberCell.contentText));
        boolean isBirthdayEmpty = TextUtils.isEmpty(getTrimmedText(binding.birthdayCell.contentText));

        //姓名/性别/身份证号/生日任一为空时，按钮不可使用
        enable = !(isNameEmpty || isGenderEmpty || isIdEmpty || isBirthdayEmpty);

        binding.footerText.setEnabled(enable);
        // The background follows the enabled state so a disabled footer also looks disabled.
        binding.footerText.setBackgroundResource(enable ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);

    }

    /**
     * 把相关信息进行展示出来
     */
    public final void initData() {

        // Outside edit mode only name and ID get hints and gender and birthday start blank; in
        // edit mode all four come from userInfo, gender code mapped to its display name and
        // birthday formatted by AppHelper.formatDateTime.
        if (!fromMineEdit) {
            binding.nameCell.contentText.setHint(getString(R.string.pls_input));
            binding.idNumberCell.contentText.setHint(getString(R.string.pls_input));
        } else {        //个人信息修改进来
            binding.nameCell.contentText.setText(userInfo.getName());
            binding.genderCell.contentText.setText(EnumUtil.GenderEnum.getGenderNameByCode(userInfo.getGender()));
            binding.idNumberCell.contentText.setText(userInfo.getCardNo());
            binding.birthdayCell.contentText.setText(AppHelper.formatDateTime(userInfo.getBirthday(), false));
        }
    }
}
