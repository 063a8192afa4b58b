/*
 * Adapts one BaseActivity to three callback types, each forwarding to a static BaseActivity
 * handler: LiveData changes of a Boolean go to handleLoadingChanged, activity results go to
 * handleAlbumResult, and Rx permission results go to handleCameraPermission.
 */
package com.mitano.employee.kt.base.act;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import io.reactivex.functions.Consumer;

public final class BaseActivityStateCallback implements Observer<Boolean>, ActivityResultCallback<ActivityResult>, Consumer<Boolean> {
    /**
     * The activity that every callback passes to its handler; it is fixed at construction.
     */
    public final BaseActivity activity;

    public BaseActivityStateCallback(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onChanged(Boolean bool) {
        BaseActivity.handleLoadingChanged(this.activity, bool);
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        BaseActivity.handleAlbumResult(this.activity, activityResult);
    }

    @Override
    public final void accept(Boolean bool) {
        BaseActivity.handleCameraPermission(this.activity, bool);
    }
}
