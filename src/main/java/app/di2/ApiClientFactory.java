/*
 * Builds the API OkHttpClient on each get() call. It pulls fresh values from its injected
 * providers and hands the logging, token and signature interceptors to
 * NetworkModule.provideApiClient. Whether instances are shared between calls depends on how those
 * providers were bound.
 */
package app.di2;

import javax.inject.Provider;
import app.common.SignatureInterceptor;
import app.common.TokenInterceptor;
import okhttp3.Cache;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiClientFactory implements Provider {
    public final NetworkModule module;
    public final Provider<Cache> cacheProvider;
    public final Provider<HttpLoggingInterceptor> loggingProvider;
    public final Provider<TokenInterceptor> authInterceptorProvider;
    /**
     * Supplies the SignatureInterceptor that provideApiClient installs as a network interceptor
     * rather than an application interceptor.
     */
    public final Provider<SignatureInterceptor> retryInterceptorProvider;

    @Override
    public Object get() {
        NetworkModule module = this.module;
        Cache cache = this.cacheProvider.get();
        // Arguments are evaluated left to right, so the logging, token and signature providers are
        // queried in that order after the cache provider.
        return module.provideApiClient(this.loggingProvider.get(), this.authInterceptorProvider.get(), this.retryInterceptorProvider.get());
    }

    public ApiClientFactory(NetworkModule module, Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> loggingProvider, Provider<TokenInterceptor> authInterceptorProvider, Provider<SignatureInterceptor> retryInterceptorProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.loggingProvider = loggingProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.retryInterceptorProvider = retryInterceptorProvider;
    }
}
