/*
 * Creates a new interceptor on each get() call, with the type chosen by providerId: 0 yields a
 * CacheInterceptor and any other value a SignatureInterceptor. The module is only null-checked
 * before each creation.
 */
package app.di2;

import java.util.Objects;

import javax.inject.Provider;
import app.common.CacheInterceptor;
import app.common.SignatureInterceptor;

public final class InterceptorFactory implements Provider {
    public final int providerId;
    public final NetworkModule module;

    @Override
    public Object get() {
        switch (this.providerId) {
            case 0:
                Objects.requireNonNull(this.module);
                return new CacheInterceptor();
            default:
                Objects.requireNonNull(this.module);
                return new SignatureInterceptor();
        }
    }

    public InterceptorFactory(NetworkModule module, int providerId) {
        this.providerId = providerId;
        this.module = module;
    }
}
