/*
 * Collects the rest of a user's profile, passed in under the "data" extra, in labelled rows for
 * avatar, email, entry date, organization, job and audit permission. initView sets labels and
 * hints, attaches a numbered listener to each row and builds a date picker. observeData routes the
 * view model's save and upload outcomes and RxBus codes 6 and 8 to listeners bound to this
 * activity. A picked image goes takeSuccess, then startCrop, then onCropFinished, which uploads
 * the cropped file. The next button is enabled only while the entry date, organization and job
 * rows all hold non-blank text, and updateNextButtonState recomputes this.
 */
package com.mitano.employee.ui.otherinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import api.ApiResult;

import app.common.RxBus;

import app.databinding.ActivityOtherInfoBinding;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.ui.commoninput.CommonInputActivity;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.widget.datepicker.DatePicker;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import otherinfo.ErrorConsumer;
import otherinfo.OtherInfoClickListener;
import otherinfo.OtherInfoObserver;
import otherinfo.OtherInfoValueListener;
import otherinfo.OtherInfoViewModel;
import otherinfo.PhotoEditClickListener;
import otherinfo.ResponseConsumer;

import repository.UploadFileResource;
import repository.UserRepository;

import app.util.AppHelper;

public class OtherInfoActivity extends BaseEditActivity<OtherInfoViewModel, ActivityOtherInfoBinding> {

    /**
     * Read from the "data" extra in initView; the email result and the default audit permission
     * are written into it.
     */
    public UserInfoBean userInfo;
    public DatePicker datePicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_info;
    }

    @Override
    public void initView() {

        // The caller must supply a UserInfoBean under "data"; otherwise userInfo is null and
        // setIsHaveAuditPermission below throws.
        userInfo = (UserInfoBean) getIntent().getSerializableExtra("data");

        binding.titleBar.tvTitle.setText(getString(R.string.other_info));
        setBackClick(binding.titleBar.ivBack);

        binding.avatarItem.tvLabel.setText(getString(R.string.ivatar));

        binding.avatarItem.ivAvatar.setVisibility(View.VISIBLE);
        binding.avatarItem.tvValue.setVisibility(View.GONE);
        binding.avatarItem.ivArrow.setVisibility(View.VISIBLE);


        binding.emailItem.tvLabel.setText(getString(R.string.email));
        binding.emailItem.tvValue.setHint(getString(R.string.pls_input));


        binding.entryDateItem.tvLabel.setText(getString(R.string.entrollment_date));
        binding.entryDateItem.tvValue.setHint(getString(R.string.pls_select));

        binding.organizationItem.tvLabel.setText(getString(R.string.organization));
        binding.organizationItem.tvValue.setHint(getString(R.string.pls_select));


        binding.jobItem.tvLabel.setText(getString(R.string.job));
        binding.jobItem.tvValue.setHint(getString(R.string.pls_select));

        binding.auditPermissionItem.tvLabel.setText(getString(R.string.identity_audit_permission));
        // The audit row starts at no-permission on screen, and the next statement sets the same
        // default in the bean so the two agree before any choice is made.
        binding.auditPermissionItem.tvValue.setText(EnumUtil.HaveIdentityAuditPermissionEnum.NO_PERMISSION.value);

        userInfo.setIsHaveAuditPermission(EnumUtil.HaveIdentityAuditPermissionEnum.NO_PERMISSION.status);

        // Each listener receives this activity and an index; indices repeat across the two
        // listener classes, so a row is identified by class and index together.
        binding.btnNext.setOnClickListener(new OtherInfoClickListener(this,0));

        binding.avatarItem.ivArrow.setOnClickListener(new PhotoEditClickListener(this,0));

        binding.emailItem.tvValue.setOnClickListener(new OtherInfoClickListener(this,1));

        binding.entryDateItem.tvValue.setOnClickListener(new PhotoEditClickListener(this,1));

        binding.organizationItem.tvValue.setOnClickListener(new OtherInfoClickListener(this,2));

        binding.jobItem.tvValue.setOnClickListener(new PhotoEditClickListener(this,2));

        binding.auditPermissionItem.tvValue.setOnClickListener(new OtherInfoClickListener(this,3));


        // Selectable dates run from 1950-01-01 to the moment initView runs, so a later date cannot
        // be picked; the picker hides time fields, does not loop its wheels, skips animation and
        // cannot be cancelled.
        long minTime = AppHelper.parseDateTime("1950-01-01", false);
        long currentTimeMillis = System.currentTimeMillis();
        datePicker = new DatePicker(this, new OtherInfoValueListener(this,0), minTime, currentTimeMillis);
        datePicker.setCancelable(false);
        datePicker.setShowTime(false);
        datePicker.setScrollLoop(false);
        datePicker.setShowAnimation(false);

        // Called once at the end so the button starts disabled while the required rows are empty.
        updateNextButtonState();
    }

    /**
     * Trimming makes whitespace-only text count as empty in the button check.
     */
    public final String getTrimmedText(TextView textView) {
        return textView.getText().toString().trim();
    }

    public final void updateNextButtonState() {

        // Email, avatar and audit permission do not count; for example, with date and organization
        // filled but job blank the result is false.
        boolean isValid = !TextUtils.isEmpty(getTrimmedText(binding.entryDateItem.tvValue)) &&
                !TextUtils.isEmpty(getTrimmedText(binding.organizationItem.tvValue)) &&
                !TextUtils.isEmpty(getTrimmedText(binding.jobItem.tvValue));

        binding.btnNext.setEnabled(isValid);

        // The background is switched together with the enabled state so the button looks the way
        // it behaves.
        binding.btnNext.setBackgroundResource(isValid ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
    }

    @Override
    public void observeData() {

        // Save and upload each have a result stream and an error stream, and each goes to its own
        // listener instance bound to this activity.
        viewModel.saveResult.e(this, new OtherInfoValueListener(this,1));

        viewModel.saveError.e(this, new OtherInfoObserver(this,0));

        viewModel.uploadResult.e(this, new OtherInfoValueListener(this,2));

        viewModel.uploadError.e(this, new OtherInfoObserver(this,1));

        // Both RxBus registrations pass this activity as owner along with the event code.
        RxBus.INSTANCE.register(6,this, new OtherInfoValueListener(this,3));

        RxBus.INSTANCE.register(8,this, new OtherInfoObserver(this,2));


    }


    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeSuccess(TResult result) {
        // A null image is ignored and nothing is cropped; camera shots are cropped from the
        // original path, gallery picks from the compressed path.
        TImage resultImage = result.getImage();
        if (resultImage != null) {
            boolean isFromCamera = result.getImage().getFromType() == TImage.FromType.CAMERA;
            String filePath = isFromCamera ? resultImage.getOriginalPath() : resultImage.getCompressPath();
            startCrop(filePath);
        }
    }

    @Override
    public void onCropFinished(String uri) {

        // Upload the cropped image; the view model's consumers receive the result or the error
        OtherInfoViewModel model = viewModel;
        l6.a_2 disposables = model.disposables;
        UserRepository repository = model.repository;
        // UploadFileResource takes the repository, its service and the cropped uri; asFlowable
        // yields the ApiResult stream of the upload.
        j6.d_2<ApiResult<String>> flowable = new UploadFileResource(repository, repository.service, uri).asFlowable();
        // The subscription uses the model's scheduler provider, requests without limit
        // (RequestMax), and is stored in the model's disposables, not the activity's.
        disposables.c(android.support.v4.media.b_2.f(model.schedulerProvider, flowable)
                .j(new ResponseConsumer(model, 0), new ErrorConsumer(model, 0), p6.a_2.c,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result whose request code equals the EMAIL type's ordinal updates the row,
        // the bean and the button state.
        if (resultCode == RESULT_OK && requestCode == CommonInputActivity.Type.EMAIL.ordinal()) {
            // The edited text comes back under "result"; data must be non-null on this path.
            String email = data.getStringExtra("result");
            binding.emailItem.tvValue.setText(email);
            userInfo.setEmail(email);
            updateNextButtonState();
        }

    }

}
