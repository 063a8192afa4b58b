/*
 * Saves and loads the user info bean and saves the token in App.instance.preferences through the
 * shared PrefsJsonStore instance, under the fixed keys KEY_USER_INFO and KEY_TOKEN.
 */
package com.mitano.employee.utils;

import com.mitano.employee.App;
import com.mitano.employee.bean.UserInfoBean;

import app.common.PrefsJsonStore;

public class UserInfoStore {
    public static void saveUserInfo(UserInfoBean userInfo) {
        PrefsJsonStore.Holder.INSTANCE
                .putObject(
                        "KEY_USER_INFO",
                        userInfo,
                        App.instance.preferences,
                        UserInfoBean.class);
    }

    public static UserInfoBean getUserInfo() {
        // Reads back what saveUserInfo last stored under the same key and class; PostFilterUtil
        // checks the result for null before use.
        return PrefsJsonStore.Holder.INSTANCE
                .getObject(
                        "KEY_USER_INFO",
                        App.instance.preferences,
                        UserInfoBean.class);
    }

    public static void saveToken(String token) {
        PrefsJsonStore.Holder.INSTANCE
                .putObject(
                        "KEY_TOKEN",
                        token,
                        App.instance.preferences,
                        String.class);
    }
}
