package app.common;

import com.mitano.employee.App;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.UserInfoStore;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import app.util.Logger;
import n7.b0_2;
import n7.d0_2;
import n7.z_2;

import org.json.JSONObject;

public class TokenInterceptor implements n7.u_2 {

    private final ReentrantLock tokenLock = new ReentrantLock();
    public ReentrantLock loginLock = new ReentrantLock();

    public final void logout() {
        Logger.log("token过期执行登出");
        if (loginLock.tryLock()) {
            UserInfoBean bean = UserInfoStore.getUserInfo();
            if (bean == null) {
                loginLock.unlock();
                return;
            }
            new Thread(ErrorToastTask.instance).start();
            n7.x_2 clientLogin = new n7.x_2();
            n7.x_2.b_2 builder = new n7.x_2.b_2(clientLogin);
            builder.f.add(new SignatureInterceptor());
            builder.c(10, TimeUnit.SECONDS);
            clientLogin = new n7.x_2(builder);
            z_2.a_2 builder1 = new z_2.a_2();
            builder1.e("http://api.example:8104/lg/employee/loginOut/" + bean.getUserId());
            builder1.d("GET", null);
            z_2 request = builder1.a();
            try {
                b0_2 response = ((n7.y_2) clientLogin.a(request)).b();
                if (response.f()) {
                    String result = response.g.i();
                    JSONObject jsonObject = new JSONObject(result);
                    if(jsonObject.getInt("code") == 0) {
                        CommonUtils.clearLoginInfo(App.instance);
                    }
                }
            } catch (Exception ignored) {
            } finally {
                loginLock.unlock();
            }
        } else {
            try {
                loginLock.lock();
            } finally {
                loginLock.unlock();
            }
        }
    }

    @Override
    public b0_2 intercept(n7.u_2.a_2 chain) throws IOException {
        z_2 request = ((r7.f_2)chain).f;
        b0_2 originResponse = ((r7.f_2)chain).a(request);
        if (originResponse.c == 200) {
            final String bodyString = originResponse.g.h().z();
            final n7.v_2 type = originResponse.g.f();
            try {
                JSONObject jsonObject = new JSONObject(bodyString);
                int code = jsonObject.getInt("code");
                if (code == 4003) {
                    UserInfoStore.saveToken(jsonObject.getString("dataEntity"));
                    // Send the request again now that the new token is stored
                    z_2 tempRequest = new z_2.a_2(request).a();
                    originResponse.g.close();
                    return ((r7.f_2) chain).b(tempRequest,
                            ((r7.f_2) chain).b,
                            ((r7.f_2) chain).c,
                            ((r7.f_2) chain).d);
                } else if(code == 4002 || code == 4004 || code == 22) {
                    logout();
                    return originResponse;
                }
                b0_2.a_2 responseBuilder = new b0_2.a_2(originResponse);
                responseBuilder.g = d0_2.g(type, bodyString);
                return responseBuilder.a();
            } catch (Exception e) {
                e.printStackTrace();
                return originResponse;
            }
        } else {
            return originResponse;
        }
    }
}
