// Stand-in for Umeng push's in-app message callback interface, which the served push library
// (6.0.1) does not contain. Only the members the app implements (app.util.AppHelper) are declared.
package com.umeng.message.api;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public interface UPushInAppMessageCallback {
    void onShow(Context context, UMessage message);

    void onClick(Context context, UMessage message);

    void onDismiss(Context context, UMessage message);
}
