package app.push2;

import android.util.Log;

import com.mitano.employee.App;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.PushChannel;

import app.common.PrefsJsonStore;

/**
 * Starts Umeng (after the user agreed to the privacy rules) and registers this device for push:
 * messages go to PushMessageHandler, notification clicks to PushClickHandler, and the device token
 * is stored as "umeng_push_token" for MainActivity to upload.
 */
public class PushRegistration {

    public static void registerPush() {
        final App app = App.instance;
        UMConfigure.init(app, "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        PushAgent pushAgent = PushAgent.getInstance(app);
        pushAgent.setMessageHandler(new PushMessageHandler());
        pushAgent.setNotificationClickHandler(new PushClickHandler());
        // The push service is reached through its stand-in (stubs/lib): the SDK's own register()
        // starts a channel that cannot run here.
        PushChannel.register(app, new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i("PushRegistration", "register success " + deviceToken);
                // A new token has not been uploaded yet.
                PrefsJsonStore.Holder.INSTANCE.putObject("umeng_push_token", deviceToken, app.preferences, String.class);
                PrefsJsonStore.Holder.INSTANCE.putObject("has_upload_push_token", false, app.preferences, Boolean.class);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("PushRegistration", "register failed " + s + " " + s1);
            }
        });
    }
}
