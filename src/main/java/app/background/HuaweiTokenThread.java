/*
 * Fetches the HMS push token on its own thread, because getToken blocks; callers should use
 * start(), not run(), so it doesn't run on their thread.
 */
package app.background;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.aaid.HmsInstanceId;
import com.mitano.employee.App;

public class HuaweiTokenThread extends Thread {
    public final App app;

    public HuaweiTokenThread(App app) {
        this.app = app;
    }

    @Override
    public void run() {
        try {
            String token = HmsInstanceId.getInstance(App.instance).getToken(
                    "YOUR_HMS_APP_ID", "HCM");
            // The token is stored even when empty; on an exception, app.token keeps its previous
            // value.
            app.token = token;
            if (!TextUtils.isEmpty(token)) {
                Log.i("HuaWeiRegister","get token success");
            }
        } catch (Exception e) {
            Log.i("HuaWeiRegister","getToken failed, " + e);
        }
    }
}
