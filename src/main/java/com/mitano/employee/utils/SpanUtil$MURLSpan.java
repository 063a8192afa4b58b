/*
 * URLSpan whose click runs the given listener instead of opening the URL, since super.onClick is
 * not called, and whose text is drawn without an underline.
 */
package com.mitano.employee.utils;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

public class SpanUtil$MURLSpan extends URLSpan {
    public View.OnClickListener clickListener;
    public SpanUtil$MURLSpan(String url, View.OnClickListener clickListener){
        super(url);
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View widget) {
        if (widget!=null){
            // Assumes the span sits in a TextView; the transparent highlight stops the clicked
            // text from showing a background.
            TextView parent = (TextView) widget;
            //去除点击时的背景色
            parent.setHighlightColor(Color.TRANSPARENT);
        }
        //自定义点击事件
        if (clickListener!=null)
            clickListener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        //去除超链接的下划线
        ds.setUnderlineText(false);
    }
}
