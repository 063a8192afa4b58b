// Stands in for com.kennyc.view.MultiStateView (not served by any registry here): a FrameLayout that shows one of
// content / error / empty / loading. Only what the app calls: setViewState(int) and getView(int).
// States as the callers use them: 0 content, 1 error (holds tv_error_retry), 2 empty (holds tv_empty), 3 loading.
// The error/empty/loading views come from layout references in app:msv_errorView, app:msv_emptyView,
// app:msv_loadingView; app:msv_viewState picks the first state (default content). The child written in the XML is
// the content.
package com.kennyc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private static final String[] ATTRS = {"msv_errorView", "msv_emptyView", "msv_loadingView", "msv_viewState"};

    private final View[] views = new View[4];
    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int[] layouts = new int[4];
        if (attrs != null) {
            // The attrs are looked up by name, so a layout may set any of them.
            String pkg = context.getPackageName();
            for (int i = 0; i < ATTRS.length; i++) {
                int id = context.getResources().getIdentifier(ATTRS[i], "attr", pkg);
                if (id == 0) continue;
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
                layouts[i] = i < 3 ? a.getResourceId(0, 0) : a.getInt(0, VIEW_STATE_CONTENT);
                a.recycle();
            }
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < 3; i++) {
            if (layouts[i] != 0) {
                View v = inflater.inflate(layouts[i], this, false);
                views[i + 1] = v;
                addView(v);
            }
        }
        viewState = layouts[3];
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != views[1] && child != views[2] && child != views[3]) {
                views[VIEW_STATE_CONTENT] = child;
                break;
            }
        }
        show();
    }

    public View getView(int state) {
        return state >= 0 && state < views.length ? views[state] : null;
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int state) {
        if (state != viewState) {
            viewState = state;
            show();
        }
    }

    private void show() {
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null) {
                views[i].setVisibility(i == viewState ? View.VISIBLE : View.GONE);
            }
        }
    }
}
