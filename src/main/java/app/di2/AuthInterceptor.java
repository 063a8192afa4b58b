/*
 * Adds a Basic Authorization header built from a fixed user and password pair to every request
 * passing through an OkHttp chain, then continues the chain with the rewritten request.
 */
package app.di2;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 认证拦截器：添加基础认证（Basic Auth）请求头
 */
public final class AuthInterceptor implements Interceptor {
    public final NetworkModule networkModule;

    public AuthInterceptor(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public final Response intercept(final Chain chain) throws IOException {
        Objects.requireNonNull(this.networkModule);

        Request request = chain.request();

        Objects.requireNonNull(request);

        Request.Builder builder = request.newBuilder();
        // header() replaces any existing Authorization value instead of adding a second one.
        // Base64 flag 0 is DEFAULT, which can emit line breaks, so replaceAll strips CR and LF to
        // keep the header on one line.
        builder.header("Authorization", "Basic " + Base64.encodeToString("API_USER:API_PASSWORD".getBytes(StandardCharsets.UTF_8), 0).replaceAll("\r|\n", ""));
        Request authorizedRequest = builder.build();

        return chain.proceed(authorizedRequest);
    }
}
