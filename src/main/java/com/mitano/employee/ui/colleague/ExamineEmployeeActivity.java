/*
 * Screen for typing and submitting an identity-verification note about the employee identified by
 * empId. initView reads empId from the intent, wires the back button, a character-count watcher on
 * the note field and a throttled submit handler. It then sets the submit button's initial state
 * through updateNextButton. observeData links the view model's result and error LiveData and RxBus
 * events 25 and 26 to ExamineActionHandler and ExamineListHandler instances, each built with this
 * activity.
 */
package com.mitano.employee.ui.colleague;

import android.support.v4.media.VisibilityUtilsKt;
import android.text.TextUtils;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.kt.ui.ActionClickListener;
import com.mitano.employee.utils.UserInfoStore;

import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TResult;

import app.common.RxBus;
import app.colleague.CharCountWatcher;
import app.colleague.ColleagueDetailViewModel;
import app.colleague.ExamineActionHandler;
import app.colleague.ExamineListHandler;
import app.databinding.SuggestAltBaseBinding;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.util.AppHelper;

public class ExamineEmployeeActivity extends BaseEditActivity<ColleagueDetailViewModel, SuggestAltBaseBinding> {

    public int empId;
    public List<MultiItemEntity> items = new ArrayList<>();
    public static final int DEFAULT_REQUEST_CODE = 0;

    @Override
    public void initView() {
        // empId falls back to 0 when the intent has no "empId" extra.
        empId = getIntent().getIntExtra("empId",0);
        VisibilityUtilsKt.addAddBean(items);

        binding.toolbarLayout.titleText.setText(R.string.title_identity_verification);
        binding.toolbarLayout.backButton.setOnClickListener(new ActionClickListener(this,4));
        UserInfoBean userInfoBean = UserInfoStore.getUserInfo();
        if (userInfoBean!=null){
            String name =userInfoBean.getName();
        }
        binding.etSuggest.addTextChangedListener(new CharCountWatcher(this));

        // The same ExamineActionHandler class also observes resultLiveData and RxBus event 25,
        // each as a separate instance.
        AppHelper.subscribeThrottledClicks(binding.tvSummit,new ExamineActionHandler(this));

        // This runs at the end of setup so the button matches the field before any typing; an
        // empty field starts it disabled.
        updateNextButton();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_emp_examine;
    }

    public final void updateNextButton() {
        // Whitespace is trimmed first, so a note of only spaces counts as empty. For example, "  "
        // gives false, while "ok " gives true.
        boolean enable = !TextUtils.isEmpty(binding.etSuggest.getText().toString().trim());
        binding.tvSummit.setEnabled(enable);
        // The enabled state and the background are set together so the button's look follows
        // whether it is enabled.
        binding.tvSummit.setBackgroundResource(enable ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
    }

    @Override
    public void onCropFinished(String path) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    @Override
    public void takeSuccess(TResult result) {
        // A taken photo goes on to the base class's photo-editing step.
        openPhotoEdit(this, result);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void observeData() {
        viewModel.resultLiveData.observe(this, new ExamineActionHandler(this));

        RxBus.instance.register(26, this, new ExamineListHandler(this));
        RxBus.instance.register(25, this, new ExamineActionHandler(this));
        viewModel.errorLiveData.observe(this, new ExamineListHandler(this));

    }

}
