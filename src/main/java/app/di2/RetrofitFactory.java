/*
 * Builds a Retrofit instance on each get() call. providerId 0 selects provideApiRetrofit and any
 * other id selects provideGkRetrofit. Both branches of get() delegate to create(), so create()
 * alone decides which base URL applies. The providers are untyped, so a provider returning
 * something other than Gson or OkHttpClient fails with ClassCastException.
 */
package app.di2;

import com.google.gson.Gson;

import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Provider {
    public final int providerId;
    public final NetworkModule module;
    public final Provider gsonProvider;
    public final Provider clientProvider;

    @Override
    public Object get() {
        switch (this.providerId) {
            case 0:
                return this.create();
            default:
                return this.create();
        }
    }

    public Retrofit create() {
        switch (this.providerId) {
            case 0:
                // The gson provider is queried before the client provider in both branches.
                return this.module.provideApiRetrofit((Gson) this.gsonProvider.get(), (OkHttpClient) this.clientProvider.get());
            default:
                return this.module.provideGkRetrofit((Gson) this.gsonProvider.get(), (OkHttpClient) this.clientProvider.get());
        }
    }

    public RetrofitFactory(NetworkModule module, Provider gsonProvider, Provider clientProvider, int providerId) {
        this.providerId = providerId;
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
    }
}
