/*
 * Runs on its own thread to build a JSON message holding command 2, the next number from the
 * shared App.activityCounter and the stored user's id, then sends and flushes it through
 * App.sharedState, but only when a channel exists.
 */
package app.event2;

import com.mitano.employee.App;
import com.mitano.employee.utils.UserInfoStore;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandSendThread extends Thread {
    public CommandSendThread(MineFragment owner) {}

    @Override
    public void run() {
        JSONObject json = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            json.put("command", 2);
            json.put("sequence", App.activityCounter.addAndGet(1));
            json.put("userId", UserInfoStore.getUserInfo().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (App.sharedState.channel != null) {
            App.sharedState.send(json.toString());
            App.sharedState.flush();
        }
    }
}
