/*
 * Generic single-field edit screen that callers open for a result through the static start
 * helpers. The request code equals the Type's ordinal, so the caller can tell which field came
 * back. initView reads the type, original text, API flag and optional title and hint overrides
 * from the intent, and fills the field with the cursor at the end. It then sets the title, hint,
 * length limit and keyboard type for each Type. The clear and complete buttons go to dispatcher
 * objects, and observeData watches the view model's Boolean result.
 */
package com.mitano.employee.ui.commoninput;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.kt.ui.ActionClickListener;

import app.adapter.MultiActionCallback2;
import app.ui.common.ViewClickDispatcher;
import app.databinding.SearchInputBinding;
import app.input.LetterInputFilter;

/**
 * 编辑
 */
public class CommonInputActivity extends BaseActivity<CommonInputViewModel, SearchInputBinding> {


    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * This NAME default is replaced in initView by the "type" extra. A missing extra leaves type
     * null, and the switch on it then throws.
     */
    public Type type = Type.NAME;
    /**
     * Only startActivity can pass true here; start and startWithHint always pass false.
     */
    public boolean isNeedCallApiAfterEdit = false;

    /**
     * 输入框过滤
     */
    public InputFilter inputFilter = LetterInputFilter.instance;

    /**
     * 开启编辑
     */
    public static void start(Activity mActivity, Type type, String originText) {
        // Passing null title and hint keeps the per-type title and hint that initView sets.
        startActivity(mActivity, type, originText, false, null, null);
    }

    public static void startWithHint(Activity mActivity, Type type, String originText, String hintTitle, String hint) {
        startActivity(mActivity, type, originText, false, hintTitle, hint);
    }

    public static void startActivity(Activity mActivity, Type type, String originText, boolean isNeedCallApiAfterEdit, String hintTitle, String hint) {
        Intent intent = new Intent(mActivity, CommonInputActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("originText", originText);
        intent.putExtra("isNeedCallApiAfterEdit", isNeedCallApiAfterEdit);
        intent.putExtra("title", hintTitle);
        intent.putExtra("hint", hint);
        // The result returns to the caller's onActivityResult with requestCode equal to
        // type.ordinal().
        mActivity.startActivityForResult(intent, type.ordinal());
    }

    @Override
    public void initView() {
        //设置关闭按钮
        binding.toolbarBinding.backButton.setImageResource(R.mipmap.ic_cancel);
        //设置保存文本
        binding.toolbarBinding.rightText.setText(getString(R.string.complete));
        //设置关闭事件  Finished
        setBackClick(binding.toolbarBinding.backButton);

        type = (Type) getIntent().getSerializableExtra("type");
        String originText = getIntent().getStringExtra("originText");
        isNeedCallApiAfterEdit = getIntent().getBooleanExtra("isNeedCallApiAfterEdit", false);

        String hintTitle = getIntent().getStringExtra("title");
        String hint = getIntent().getStringExtra("hint");


        //初始化数据
        //设置输入框的文字
        binding.inputField.setText(originText);
        // The empty check skips setSelection for null or empty text. For "abc", the cursor goes to
        // index 3, after the last character.
        if (!TextUtils.isEmpty(originText)) {
            try {
                binding.inputField.setSelection(originText.length());//设置光标在文字的末尾
            } catch (Exception ignored) {
            }
        }
        // inputType is set only for NAME, EMAIL and PHONE. ID and JOB_NUMBER keep the field's
        // existing input type.
        int inputType = 0;
        switch (type) {
            //姓名
            case NAME:
                //设置标题
                setTitleText(getString(R.string.name));
                //设置placeHolder
                setHintText(getString(R.string.hint_pls_input_name));

                // setFilters replaces any earlier filters, so NAME gets exactly the 20-character
                // limit plus the letter filter.
                binding.inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), inputFilter});

                inputType = InputType.TYPE_CLASS_TEXT;
                binding.inputField.setInputType(inputType);
                break;
            //身份证号
            case ID:
                setTitleText(getString(R.string.id_number));
                //设置placeHolder
                setHintText(getString(R.string.hint_pls_input_id));

                // ID only caps the length at 18 characters and leaves the input type unchanged.
                binding.inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                break;
            //邮箱
            case EMAIL:
                setTitleText(getString(R.string.email));
                //设置placeHolder
                setHintText(getString(R.string.hint_pls_input_email));
                binding.inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});

                // The email variation flag is OR'd with the text class, because a variation flag
                // means nothing without a class.
                inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                inputType |= InputType.TYPE_CLASS_TEXT;
                binding.inputField.setInputType(inputType);
                break;
            //手机号
            case PHONE:
                setTitleText(getString(R.string.phone));
                //设置placeHolder
                setHintText(getString(R.string.login_input_phone));
                binding.inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

                inputType = InputType.TYPE_CLASS_PHONE;
                binding.inputField.setInputType(inputType);
                break;
            //职务编号
            case JOB_NUMBER:
                // JOB_NUMBER sets only the title and hint, with no length filter and no input type
                // change.
                setTitleText(getString(R.string.job_number));
                setHintText(getString(R.string.hint_pls_input_job_number));
                break;
            default:
                break;
        }

        // The overrides run after the switch, so a non-empty title or hint extra replaces the
        // per-type text, and an empty or missing one keeps it.
        if (!TextUtils.isEmpty(hintTitle)) {
            binding.toolbarBinding.titleText.setText(hintTitle);
        }
        if (!TextUtils.isEmpty(hint)) {
            binding.inputField.setHint(hint);
        }

        // The ints passed with this activity distinguish these listener instances from other uses
        // of the same classes.
        binding.clearButton.setOnClickListener(new ViewClickDispatcher(this, 7));
        binding.toolbarBinding.rightText.setOnClickListener(new ActionClickListener(this, 5));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_input;
    }

    /**
     * 输入栏的提示
     */
    public final void setHintText(String str) {
        binding.inputField.setHint(str);
    }

    /**
     * 顶部导航栏中间的内容 - 文本
     */
    public final void setTitleText(String type) {
        binding.toolbarBinding.titleText.setText(type);
    }

    @Override
    public void observeData() {
        viewModel.resultLiveData.observe(this, new MultiActionCallback2(this, 13));
    }


    /**
     * Ordinals become request codes: NAME 0, ID 1, EMAIL 2, PHONE 3, JOB_NUMBER 4. Reordering or
     * inserting constants changes the codes that callers receive.
     */
    public enum Type {
        NAME, ID, EMAIL, PHONE, JOB_NUMBER
    }
}
