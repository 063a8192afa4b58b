// Stand-in for the Huawei HMS push token API (no registry serves HMS). Push delivery is an outside
// service: this stand-in has no token to give, so getToken returns an empty string and the caller
// (app.background.HuaweiTokenThread) logs that no token arrived.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) {
        return "";
    }
}
