/*
 * Text field with a search icon at the start and a clear icon at the end that appears only while
 * the field is focused, enabled and non-empty. Focus and text changes are routed back to this view
 * as its own listener, each recomputing the icon through setClearIconVisible, and a touch released
 * over the end icon area empties the text.
 */
package com.mitano.employee.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.loganservice.employee.R;

import androidx.core.content.ContextCompat;

/**
 * Description: 带删除按钮的EditText
 */
public class ClearEditText extends TextInputEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * 删除按钮的引用
     */
    public Drawable clearIcon;

    /**
     * 搜索图标的引用
     */
    public Drawable searchIcon;
    /**
     * 控件是否有焦点
     */
    public boolean hasFocus;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);

        //获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = ContextCompat.getDrawable(getContext(), R.mipmap.ic_clear);
        }
        searchIcon = ContextCompat.getDrawable(getContext(), R.mipmap.ic_search);
        searchIcon.setBounds(0, 0, searchIcon.getIntrinsicWidth(), searchIcon.getIntrinsicHeight());
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setCompoundDrawablePadding(10);

        setCompoundDrawablesRelativeWithIntrinsicBounds(searchIcon, getCompoundDrawables()[1], null, getCompoundDrawables()[3]);

        //默认设置隐藏图标
        setClearIconVisible(false);
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        this.hasFocus = hasFocus;
        setClearIconVisible(hasFocus && isEnabled() && getText().length() > 0);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        super.onTextChanged(s, start, before, count);
        // Text changes toggle the icon only while the field has focus and is enabled; clearing
        // through the icon also runs this and hides it.
        if (hasFocus && isEnabled()) {
            setClearIconVisible(s.length() > 0);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The hit area is the strip between the end of the text area and the right padding.
            // Example: width 300, right padding 20 and a 40 px icon with 10 px drawable padding
            // give total right padding 70, so x must lie between 230 and 280.
            boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight())) && (event.getX() < (getWidth() - getPaddingRight()));
            if (getCompoundDrawables()[2] != null && isInnerWidth && isEnabled()) {
                ClearEditText.this.setText("");
            }
        }
        // The event still goes to the superclass so cursor and focus handling go on as usual.
        return super.onTouchEvent(event);
    }

    /**
     * 设置末尾删除图标的显示或隐藏
     *
     * @param visible true 为显示 false为隐藏
     */
    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawablesRelativeWithIntrinsicBounds(searchIcon, getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
        setCompoundDrawablePadding(10);
    }
}
