/*
 * Produces the TLS-configured OkHttpClient from NetworkModule.provideSecureClient, passing it the
 * logging interceptor and the CacheInterceptor. Each get() call queries the cache, logging, token,
 * signature and cache-interceptor providers in that order, so all five providers run once per
 * call. provideSecureClient builds a new client every time.
 */
package app.di2;

import javax.inject.Provider;
import app.common.CacheInterceptor;
import app.common.SignatureInterceptor;
import app.common.TokenInterceptor;
import okhttp3.Cache;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientFactory implements Provider {
    public final NetworkModule module;
    public final Provider<Cache> cacheProvider;
    public final Provider<HttpLoggingInterceptor> loggingProvider;
    public final Provider<TokenInterceptor> authInterceptorProvider;
    public final Provider<SignatureInterceptor> retryInterceptorProvider;
    /**
     * Supplies the CacheInterceptor that provideSecureClient registers after the logging and
     * Basic-auth interceptors, so it sees requests that already carry the Authorization header.
     */
    public final Provider<CacheInterceptor> secureInterceptorProvider;

    @Override
    public Object get() {
        NetworkModule module = this.module;
        Cache cache = this.cacheProvider.get();
        HttpLoggingInterceptor loggingInterceptor = this.loggingProvider.get();
        TokenInterceptor tokenInterceptor = this.authInterceptorProvider.get();
        SignatureInterceptor signatureInterceptor = this.retryInterceptorProvider.get();
        return module.provideSecureClient(loggingInterceptor, this.secureInterceptorProvider.get());
    }

    public HttpClientFactory(NetworkModule module, Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> loggingProvider, Provider<TokenInterceptor> authInterceptorProvider, Provider<SignatureInterceptor> retryInterceptorProvider, Provider<CacheInterceptor> secureInterceptorProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.loggingProvider = loggingProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.retryInterceptorProvider = retryInterceptorProvider;
        this.secureInterceptorProvider = secureInterceptorProvider;
    }
}
