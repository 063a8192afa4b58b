package app.push2;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stub.server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Push messages as the push service sends them, and what the tests read back. */
public final class Pushes {

    private Pushes() {
    }

    /** A notification message of the given type about one work order (type 1 or 2 orders). */
    public static String workOrder(String msgId, String type, String workOrderNo) {
        return "{\"msg_id\":\"" + msgId + "\",\"display_type\":\"notification\","
                + "\"body\":{\"title\":\"工单提醒\",\"text\":\"工单" + workOrderNo + "有新动态\"},"
                + "\"extra\":{\"type\":\"" + type + "\",\"content\":\"{\\\"workOrderNo\\\":\\\"" + workOrderNo
                + "\\\",\\\"workOrderType\\\":1}\"}}";
    }

    /** The latest start of the given service since the last call, or null. */
    public static Intent started(Class<?> service) {
        Intent found = null;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (next.getComponent() != null && service.getName().equals(next.getComponent().getClassName())) {
                found = next;
            }
        }
        return found;
    }

    public static List<Notification> shown() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /** Waits up to two seconds for the tracking socket to report the message id under the given list. */
    public static boolean reported(BackendServer server, String phone, String list, String msgId) throws Exception {
        for (int i = 0; i < 40; i++) {
            JsonArray ids = server.backend().employeeRecord(phone).getAsJsonArray(list);
            if (ids != null && ids.toString().contains("\"" + msgId + "\"")) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
