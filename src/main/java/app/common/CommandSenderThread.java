/*
 * Thread that sends one command-3 message over the shared tracker socket: a JSON object with a
 * sequence number taken from the app-wide counter, the current user id and a body holding sendId.
 * Call start() to run it; if the socket channel is null the message is dropped.
 */
package app.common;

import com.mitano.employee.App;
import com.mitano.employee.utils.UserInfoStore;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandSenderThread extends Thread {
    public final String sendId;

    public CommandSenderThread(String sendId) {
        this.sendId = sendId;
    }

    @Override
    public void run() {
        JSONObject message = new JSONObject();
        JSONObject body = new JSONObject();
        try {
            message.put("command", 3);
            message.put("sequence", App.activityCounter.addAndGet(1));
            message.put("userId", UserInfoStore.getUserInfo().getUserId());
            body.put("sendId", this.sendId);
            message.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackerClient socketManager = App.sharedState;
        if (socketManager.channel != null) {
            socketManager.send(message.toString());
        }
    }
}
