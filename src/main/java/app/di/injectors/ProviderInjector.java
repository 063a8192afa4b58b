/*
 * Exposes a dagger.android injector used to inject ContentProvider instances.
 */
package app.di.injectors;

import android.content.ContentProvider;

public interface ProviderInjector {
    dagger.android.AndroidInjector<ContentProvider> providerInjector();
}
