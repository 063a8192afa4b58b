/*
 * Exposes a dagger.android injector used to inject Android Service instances.
 */
package app.di.injectors;

import android.app.Service;

public interface ServiceInjector {
    dagger.android.AndroidInjector<Service> serviceInjector();
}
