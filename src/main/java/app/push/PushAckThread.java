/*
 * Sends a JSON acknowledgement for a received push message on its own thread. The message carries
 * command 4, a sequence number taken from App.activityCounter, the current user id, and a body
 * with the push message id as sendId.
 */
package app.push;

import com.mitano.employee.App;
import com.mitano.employee.bean.PushExtraBean;
import com.mitano.employee.receiver.PushReceiver;
import com.mitano.employee.utils.UserInfoStore;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.TrackerClient;

public class PushAckThread extends Thread {
	public final PushExtraBean bean;

	public PushAckThread(PushReceiver receiver, PushExtraBean bean) {
		this.bean = bean;
	}

	@Override
	public void run() {
		JSONObject message = new JSONObject();
		JSONObject body = new JSONObject();

		try {
			message.put("command", 4);
			message.put("sequence", App.activityCounter.addAndGet(1));
			message.put("userId", UserInfoStore.getUserInfo().getUserId());
			body.put("sendId", this.bean.getMsgId());
			message.put("body", body);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Without a channel the acknowledgement is dropped with no retry; after a JSONException,
		// the fields set so far are still sent.
		TrackerClient client = App.sharedState;
		if (client.channel != null) {
			client.send(message.toString());
		}
	}
}
