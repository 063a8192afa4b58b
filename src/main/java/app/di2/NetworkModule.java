package app.di2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mitano.employee.App;

import java.security.SecureRandom;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import adapter.RxCallAdapterFactory;
import converter.GsonConverterFactory;
import app.common.CacheInterceptor;
import app.common.SignatureInterceptor;
import app.common.TokenInterceptor;
import okhttp.Cache;
import okhttp.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import platform.Platform;
import retrofit.Retrofit;
import ssl.CustomHostnameVerifier;
import ssl.CustomTrustManager;

import app.adapter2.StringTypeAdapterFactory;

public class NetworkModule {
    public Gson provideGson() {
        return new GsonBuilder().serializeNulls().registerTypeAdapterFactory(new StringTypeAdapterFactory()).create();
    }

    public Cache provideCache(App application) {
        return new Cache(application.getCacheDir(), 10L * 1024 * 1024);
    }

    public HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // 不记录日志
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        Objects.requireNonNull(level, "level == null. Use Level.NONE instead.");
        logging.level = level;
        return logging;
    }

    public OkHttpClient provideSecureClient(
            HttpLoggingInterceptor loggingInterceptor,
            CacheInterceptor secureInterceptor
    ) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // 设置自定义的SSLSocketFactory
        SSLSocketFactory sslSocketFactory;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{
                    new CustomTrustManager()
            }, new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Objects.requireNonNull(sslSocketFactory, "sslSocketFactory == null");
        builder.sslSocketFactory = sslSocketFactory;

        // 从SSLSocketFactory中取出TrustManager，用于证书链清理
        Platform platform = Platform.PLATFORM;
        X509TrustManager trustManager = platform.trustManager(sslSocketFactory);
        if (trustManager == null) {
            throw new IllegalStateException("Unable to extract the trust manager on " + platform + ", sslSocketFactory is "
                    + String.valueOf(sslSocketFactory.getClass()));
        }
        builder.certificateChainCleaner = platform.buildCertificateChainCleaner(trustManager);

        // 设置主机名验证
        builder.hostnameVerifier = CustomHostnameVerifier.INSTANCE;

        // 添加拦截器
        builder.addInterceptor(loggingInterceptor);

        builder.addInterceptor(new AuthInterceptor(this));

        builder.addInterceptor(secureInterceptor);

        // 设置超时
        TimeUnit unit = TimeUnit.SECONDS;
        builder.b(60L, unit);
        builder.c(60L, unit);
        builder.d(60L, unit);

        // 设置其他配置
        builder.retryOnConnectionFailure = true;

        return new OkHttpClient(builder);
    }

    public OkHttpClient provideApiClient(
            HttpLoggingInterceptor loggingInterceptor,
            TokenInterceptor tokenInterceptor,
            SignatureInterceptor retryInterceptor
    ) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(loggingInterceptor);

        builder.addInterceptor(tokenInterceptor);
        // 作为网络拦截器添加
        if (retryInterceptor == null) {
            throw new IllegalArgumentException("interceptor == null");
        }
        builder.networkInterceptors.add(retryInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.b(60L, unit);
        builder.c(60L, unit);
        builder.d(60L, unit);
        builder.retryOnConnectionFailure = true;

        return new OkHttpClient(builder);
    }

    public Retrofit provideGkRetrofit(Gson gson, OkHttpClient client) {
        Retrofit.Builder builder = new Retrofit.Builder();
        Objects.requireNonNull(client, "client == null");
        builder.callFactory = client;
        builder.baseUrl("http://admin.example:8104/lg/");
        Objects.requireNonNull(gson, "gson == null");
        GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
        builder.converterFactories.add(converterFactory);
        RxCallAdapterFactory callAdapterFactory = new RxCallAdapterFactory(null, false);
        builder.callAdapterFactories.add(callAdapterFactory);
        return builder.build();
    }

    public Retrofit provideApiRetrofit(Gson gson, OkHttpClient client) {
        Retrofit.Builder builder = new Retrofit.Builder();
        Objects.requireNonNull(client, "client == null");
        builder.callFactory = client;
        builder.baseUrl("https://api.example/biz-meter-reader/");
        Objects.requireNonNull(gson, "gson == null");
        GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
        builder.converterFactories.add(converterFactory);
        RxCallAdapterFactory callAdapterFactory = new RxCallAdapterFactory(null, false);
        builder.callAdapterFactories.add(callAdapterFactory);
        return builder.build();
    }

}
