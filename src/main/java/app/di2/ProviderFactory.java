/*
 * Serves four unrelated bindings chosen by providerId: 0 a Gson, 1 the logging interceptor, 2 a
 * new TokenInterceptor, and any other id a new WorkOrderDao. The module is held as Object and cast
 * per case, so pairing an id with the wrong module type fails with ClassCastException on get().
 */
package app.di2;

import java.util.Objects;

import app.data.workorder.WorkOrderDao;
import javax.inject.Provider;
import app.common.TokenInterceptor;

public final class ProviderFactory implements Provider {
    public final int providerId;
    public final Object module;

    @Override
    public Object get() {
        switch (this.providerId) {
            case 0:
                return Objects.requireNonNull(((NetworkModule) this.module).provideGson(), "Cannot return null from a non-@Nullable @Provides method");
            case 1:
                return ((NetworkModule) this.module).provideLoggingInterceptor();
            case 2:
                Objects.requireNonNull((NetworkModule) this.module);
                return new TokenInterceptor();
            default:
                // Any id other than 0 to 2 expects a w_2 module, not a NetworkModule.
                Objects.requireNonNull((androidx.core.view.w_2) this.module);
                return new WorkOrderDao();
        }
    }

    public ProviderFactory(Object module, int providerId) {
        this.providerId = providerId;
        this.module = module;
    }
}
