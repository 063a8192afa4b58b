/*
 * Adapts one BaseActivity to two callback types: as an Rx Consumer it passes a permission result
 * to handleAlbumPermission, and as an activity result callback it passes the returned result to
 * handleCameraResult.
 */
package com.mitano.employee.kt.base.act;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import io.reactivex.functions.Consumer;

public final class BaseActivityResultCallback implements ActivityResultCallback<ActivityResult>, Consumer<Boolean> {
    public final BaseActivity activity;

    public BaseActivityResultCallback(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void accept(Boolean bool) {
        BaseActivity.handleAlbumPermission(this.activity, bool);
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        BaseActivity.handleCameraResult(this.activity, activityResult);
    }
}
