/*
 * Supplies the HTTP cache by passing the App from appProvider to NetworkModule.provideCache. Each
 * get() call creates a new Cache object over the app's cache directory.
 */
package app.di2;

import com.mitano.employee.App;

import javax.inject.Provider;

public final class ProvideCacheFactory implements Provider {
    public final NetworkModule module;
    public final Provider<App> appProvider;

    @Override
    public Object get() {
        return module.provideCache(appProvider.get());
    }

    public ProvideCacheFactory(NetworkModule module, Provider<App> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }
}
