package app.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered by App for every activity of the process. The activities keep their own registry
 * (ActivityRegistry, in BaseActivity) and schedule the push keep-alive job themselves, so there is
 * nothing to do here.
 */
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
