/*
 * Screen for typing and submitting an audit note about an employee, built on an edit base class
 * that also handles taking photos. initView reads the serialized login model from the intent and
 * seeds the item list. It then wires the back button, a text watcher on the note field and a
 * throttled submit handler. observeData connects the view model's result and error LiveData and
 * RxBus events 25 and 26 to callback objects, and each of those objects is given this activity.
 */
package com.mitano.employee.ui.colleague;

import android.support.v4.media.VisibilityUtilsKt;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.model.response.LoginModel;
import com.mitano.employee.utils.UserInfoStore;

import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TResult;

import app.common.RxBus;
import app.colleague.AuditEmployeeCallback;
import app.colleague.AuditListConsumer;
import app.colleague.AuditSubmitClickListener;
import app.colleague.AuditTextWatcher;
import app.colleague.ColleagueDetailViewModel;
import app.databinding.SuggestBaseBinding;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.util.AppHelper;

public class AuditEmployeeActivity extends BaseEditActivity<ColleagueDetailViewModel, SuggestBaseBinding> {

    public static final int DEFAULT_REQUEST_CODE = 0;
    public List<MultiItemEntity> items = new ArrayList<>();

    public LoginModel loginModel;


    @Override
    public void initView() {
        // getSerializableExtra returns null when the "loginModel" extra is absent, so loginModel
        // can be null after this line.
        loginModel = (LoginModel) getIntent().getSerializableExtra("loginModel");

        // items starts empty, so whatever it holds after this line comes from this helper call.
        VisibilityUtilsKt.addAddBean(items);

        binding.toolbarLayout.titleText.setText(R.string.identity_info_disable);
        binding.toolbarLayout.backButton.setOnClickListener(new AuditSubmitClickListener(this, 0));

        UserInfoBean userInfoBean = UserInfoStore.getUserInfo();
        if (userInfoBean != null) {
            String name = userInfoBean.getName();
        }
        binding.etSuggest.addTextChangedListener(new AuditTextWatcher(this));
        // Submit clicks go through AppHelper.subscribeThrottledClicks to AuditEmployeeCallback,
        // the same class that observeData attaches to resultLiveData and to RxBus event 25.
        AppHelper.subscribeThrottledClicks(binding.tvSummit, new AuditEmployeeCallback(this));
    }

    @Override
    public void onCropFinished(String path) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_innormal_audit;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void takeSuccess(TResult result) {
        // A taken photo is handed to the base class's photo-editing step, with this activity as
        // the context.
        openPhotoEdit(this, result);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void observeData() {
        // Each registration gets its own callback instance, even where two sources share the same
        // class.
        viewModel.resultLiveData.observe(this, new AuditEmployeeCallback(this));


        // RxBus registrations pass this activity as the owner along with the event code and the
        // handler.
        RxBus.instance.register(26, this, new AuditListConsumer(this));
        RxBus.instance.register(25, this, new AuditEmployeeCallback(this));


        viewModel.errorLiveData.observe(this, new AuditListConsumer(this));

    }



}
