/*
 * OkHttp interceptor that reads the JSON code of every HTTP 200 response. Code 4003 stores
 * dataEntity as the new token and sends the request again, while 4002, 4004 and 22 trigger logout
 * before the body is returned. Reading the body consumes it, so every other path rebuilds the
 * response from the buffered string. In logout, one thread at a time calls the logout endpoint on
 * a separate client and clears stored login data, and threads that arrive meanwhile block until it
 * finishes.
 */
package app.common;

import com.mitano.employee.App;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.UserInfoStore;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import app.di2.NetworkModule;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import timber.log.Timber;

public class TokenInterceptor implements Interceptor {

    private final ReentrantLock tokenLock = new ReentrantLock();
    /**
     * Lets only one logout request run at a time, and is also where concurrent callers wait.
     */
    public ReentrantLock loginLock = new ReentrantLock();

    public final void logout() {
        Timber.d("token过期执行登出");
        // The thread that wins the lock performs the logout, and every other caller takes the else
        // branch.
        if (loginLock.tryLock()) {
            UserInfoBean bean = UserInfoStore.getUserInfo();
            // With no stored user there is nothing to log out, so the lock is released before
            // returning.
            if (bean == null) {
                loginLock.unlock();
                return;
            }
            new Thread(ErrorToastTask.instance).start();
            OkHttpClient clientLogin = new OkHttpClient();
            OkHttpClient.Builder builder = clientLogin.newBuilder();
            // A new client with only the signature interceptor, so the logout call does not pass
            // back through this interceptor.
            builder.addNetworkInterceptor(new SignatureInterceptor());
            builder.connectTimeout(10, TimeUnit.SECONDS);
            clientLogin = builder.build();
            Request.Builder builder1 = new Request.Builder();
            builder1.url(NetworkModule.resolve("http://api.example:8104/lg/employee/loginOut/" + bean.getUserId()));
            builder1.method("GET", null);
            Request request = builder1.build();
            try {
                Response response = clientLogin.newCall(request).execute();
                if (response.isSuccessful()) {
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    // Login data is cleared only when the server answers code 0; network or JSON
                    // failures are swallowed and leave it in place.
                    if(jsonObject.getInt("code") == 0) {
                        CommonUtils.clearLoginInfo(App.instance);
                    }
                }
                response.close();
            } catch (Exception ignored) {
            } finally {
                loginLock.unlock();
            }
        } else {
            // A caller that lost the race blocks until the running logout releases the lock, then
            // releases it at once, so it returns only after that logout has ended.
            try {
                loginLock.lock();
            } finally {
                loginLock.unlock();
            }
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response originResponse = chain.proceed(request);
        if (originResponse.code() == 200) {
            // This consumes the body, so every path below attaches a new body built from this
            // string.
            final String bodyString = originResponse.body().source().readUtf8();
            final MediaType type = originResponse.body().contentType();
            try {
                JSONObject jsonObject = new JSONObject(bodyString);
                int code = jsonObject.getInt("code");
                if (code == 4003) {
                    UserInfoStore.saveToken(jsonObject.getString("dataEntity"));
                    // Send the request again now that the new token is stored
                    Request tempRequest = request.newBuilder().build();
                    originResponse.body().close();
                    // The retried response is returned as it is, with no second code check.
                    return chain.proceed(tempRequest);
                } else if(code == 4002 || code == 4004 || code == 22) {
                    // logout blocks this network thread until its own request completes.
                    logout();
                    originResponse = originResponse.newBuilder().body(ResponseBody.create(type, bodyString)).build();
                    return originResponse;
                }
                Response.Builder responseBuilder = originResponse.newBuilder();
                responseBuilder.body(ResponseBody.create(type, bodyString));
                return responseBuilder.build();
            } catch (Exception e) {
                e.printStackTrace();
                originResponse = originResponse.newBuilder().body(ResponseBody.create(type, bodyString)).build();
                return originResponse;
            }
        } else {
            // Responses other than 200 pass through with their body unread.
            return originResponse;
        }
    }
}
