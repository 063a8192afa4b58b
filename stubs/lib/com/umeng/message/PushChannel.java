// Stand-in for Umeng's push service: its servers and the channel the push SDK keeps open to them.
// The served SDK opens that channel in PushAgent.register() by binding services that Robolectric
// cannot host, so registration goes through here: register() answers at once with a device token.
// A run or test hands a message in with deliver() (to the handler set on PushAgent, as the SDK does
// when a message arrives) and a click on a notification the SDK showed itself with click().
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushChannel {

    private PushChannel() {
    }

    public static void register(Context context, IUmengRegisterCallback callback) {
        callback.onSuccess("stand-in-" + context.getPackageName());
    }

    /** message: the JSON the service sends, e.g. {"msg_id", "display_type", "body": {"title", "text"}, "extra": {...}}. */
    public static void deliver(Context context, String message) throws JSONException {
        PushAgent.getInstance(context).getMessageHandler().handleMessage(context, new UMessage(new JSONObject(message)));
    }

    public static void click(Context context, String message) throws JSONException {
        UMessage clicked = new UMessage(new JSONObject(message));
        // A click, not a swipe away.
        clicked.clickOrDismiss = true;
        PushAgent.getInstance(context).getNotificationClickHandler().handleMessage(context, clicked);
    }
}
