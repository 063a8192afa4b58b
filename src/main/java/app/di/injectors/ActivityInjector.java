/*
 * Exposes a dagger.android injector used to inject Android Activity instances.
 */
package app.di.injectors;

import android.app.Activity;

public interface ActivityInjector {
    dagger.android.AndroidInjector<Activity> activityInjector();
}
