package app.di2;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import http.RealInterceptorChain;
import okhttp.Interceptor;
import okhttp.Request;
import okhttp.Response;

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

        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request;

        Objects.requireNonNull(request);

        Request.Builder builder = new Request.Builder(request);
        builder.b("Authorization", "Basic " + Base64.encodeToString("API_USER:API_PASSWORD".getBytes(StandardCharsets.UTF_8), 0).replaceAll("\r|\n", ""));
        Request authorizedRequest = builder.build();

        return realChain.proceed(authorizedRequest, realChain.streamAllocation, realChain.httpCodec, realChain.connection);
    }
}
