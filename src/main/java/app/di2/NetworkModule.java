/*
 * Builds the networking stack: a Gson instance, an HTTP disk cache, a silent logging interceptor,
 * two OkHttpClient variants and two Retrofit instances with fixed base URLs that resolve can
 * redirect through a system property. The factory classes in this package call these methods, and
 * each Retrofit builder takes a Gson and a client from them. The secure client adds a custom TLS
 * trust manager, hostname verification, Basic auth and the CacheInterceptor. The API client adds
 * the token interceptor plus a signature network interceptor.
 */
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

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import app.common.CacheInterceptor;
import app.common.SignatureInterceptor;
import app.common.TokenInterceptor;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import ssl.CustomTrustManager;

import app.adapter2.StringTypeAdapterFactory;

public class NetworkModule {
    /**
     * Returns url unchanged unless the server setting for runs and tests (system property
     * employee.server, e.g. "http://127.0.0.1:12345/") is set; then the path stays and the scheme,
     * host and port come from the setting (ws for websocket addresses).
     */
    public static String resolve(String url) {
        String server = System.getProperty("employee.server");
        // schemeEnd is -1 for a null or scheme-less url, so those inputs return unchanged before
        // any parsing.
        int schemeEnd = url == null ? -1 : url.indexOf("://");
        if (server == null || server.isEmpty() || schemeEnd < 0) {
            return url;
        }
        // The search starts just past "://", so the first slash found opens the path. With a host
        // followed by "/lg/" the path is "/lg/", and with no slash after the host the path is
        // empty.
        int pathStart = url.indexOf('/', schemeEnd + 3);
        String path = pathStart < 0 ? "" : url.substring(pathStart);
        // One trailing slash is dropped so that joining with a path like "/lg/" yields a single
        // slash between host and path.
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        // Any url starting with "ws" (ws or wss) turns a leading "http" of the setting into "ws",
        // so "https" becomes "wss". The ^ anchor limits the change to the start.
        if (url.startsWith("ws")) {
            server = server.replaceFirst("^http", "ws");
        }
        return server + path;
    }

    public Gson provideGson() {
        // serializeNulls writes null fields as explicit JSON nulls, and StringTypeAdapterFactory
        // is registered on every Gson this module builds.
        return new GsonBuilder().serializeNulls().registerTypeAdapterFactory(new StringTypeAdapterFactory()).create();
    }

    public Cache provideCache(App application) {
        // 10L * 1024 * 1024 = 10,485,760 bytes is the maximum cache size, stored under the app's
        // cache directory.
        return new Cache(application.getCacheDir(), 10L * 1024 * 1024);
    }

    public HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // 不记录日志
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        Objects.requireNonNull(level, "level == null. Use Level.NONE instead.");
        logging.setLevel(level);
        return logging;
    }

    public OkHttpClient provideSecureClient(
            HttpLoggingInterceptor loggingInterceptor,
            CacheInterceptor secureInterceptor
    ) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // 设置自定义的SSLSocketFactory
        SSLSocketFactory sslSocketFactory;
        // The same trust manager initialises the SSLContext and is passed to OkHttp, so handshake
        // certificate checks and OkHttp's chain cleaning use one object.
        X509TrustManager trustManager = new CustomTrustManager();
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{
                    trustManager
            }, new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            // Any failure obtaining or initialising the TLS context surfaces as an unchecked
            // exception from this provider method instead of yielding a client.
            throw new RuntimeException(e);
        }
        Objects.requireNonNull(sslSocketFactory, "sslSocketFactory == null");

        // 从SSLSocketFactory中取出TrustManager，用于证书链清理
        Platform platform = Platform.get();
        if (trustManager == null) {
            throw new IllegalStateException("Unable to extract the trust manager on " + platform + ", sslSocketFactory is "
                    + String.valueOf(sslSocketFactory.getClass()));
        }
        builder.sslSocketFactory(sslSocketFactory, trustManager);

        // 设置主机名验证
        builder.hostnameVerifier(OkHostnameVerifier.INSTANCE);

        // 添加拦截器
        builder.addInterceptor(loggingInterceptor);

        // Application interceptors run in the order added. The logging interceptor, registered
        // first, sees each request before the Authorization header is set, and the
        // CacheInterceptor sees it after.
        builder.addInterceptor(new AuthInterceptor(this));

        builder.addInterceptor(secureInterceptor);

        // 设置超时
        TimeUnit unit = TimeUnit.SECONDS;
        // Connect, read and write timeouts are each 60 seconds, the same values the API client
        // uses.
        builder.connectTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(60L, unit);

        // 设置其他配置
        builder.retryOnConnectionFailure(true);

        return builder.build();
    }

    public OkHttpClient provideApiClient(
            HttpLoggingInterceptor loggingInterceptor,
            TokenInterceptor tokenInterceptor,
            SignatureInterceptor retryInterceptor
    ) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(loggingInterceptor);

        // The token interceptor runs once per call as an application interceptor. The signature
        // interceptor below is a network interceptor, so it runs for each request actually sent
        // over the wire, including follow-ups such as redirects.
        builder.addInterceptor(tokenInterceptor);
        // 作为网络拦截器添加
        if (retryInterceptor == null) {
            throw new IllegalArgumentException("interceptor == null");
        }
        builder.addNetworkInterceptor(retryInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(60L, unit);
        builder.retryOnConnectionFailure(true);

        return builder.build();
    }

    public Retrofit provideGkRetrofit(Gson gson, OkHttpClient client) {
        Retrofit.Builder builder = new Retrofit.Builder();
        Objects.requireNonNull(client, "client == null");
        builder.client(client);
        // Retrofit needs a base URL ending in "/". resolve keeps the path, so the trailing slash
        // survives a server override.
        builder.baseUrl(resolve("http://admin.example:8104/lg/"));
        Objects.requireNonNull(gson, "gson == null");
        // The converter parses request and response bodies with the shared Gson configuration, and
        // the RxJava2 adapter lets service methods return RxJava 2 types.
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        return builder.build();
    }

    public Retrofit provideApiRetrofit(Gson gson, OkHttpClient client) {
        Retrofit.Builder builder = new Retrofit.Builder();
        Objects.requireNonNull(client, "client == null");
        builder.client(client);
        // Same setup as provideGkRetrofit. The two methods differ only in the base URL.
        builder.baseUrl(resolve("https://api.example/biz-meter-reader/"));
        Objects.requireNonNull(gson, "gson == null");
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        return builder.build();
    }

}
