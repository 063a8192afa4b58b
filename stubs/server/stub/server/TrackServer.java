// Stands in for the company's tracking socket (/track) for runs and tests. The app sends JSON
// {"command", "sequence", "userId", "body"}: 0 heartbeat, 2 disconnect/logout, 3 push received,
// 4 push clicked. Each message is recorded in Backend and answered with an acknowledgement.
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class TrackServer extends WebSocketServer {
    private final Backend backend;
    private final CountDownLatch started = new CountDownLatch(1);

    TrackServer(Backend backend) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.backend = backend;
        setReuseAddr(true);
    }

    void startAndWait() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("track socket did not start");
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        backend.trackEvent("open " + handshake.getResourceDescriptor());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Integer userId = conn.getAttachment();
        backend.trackEvent("close " + (userId == null ? "" : userId));
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        backend.trackEvent(message);
        JsonObject ack = new JsonObject();
        try {
            JsonObject msg = JsonParser.parseString(message).getAsJsonObject();
            int command = msg.has("command") ? msg.get("command").getAsInt() : -1;
            if (msg.has("userId") && !msg.get("userId").isJsonNull()) {
                conn.setAttachment(msg.get("userId").getAsInt());
            }
            backend.trackCommand(msg);
            ack.addProperty("command", command);
            if (msg.has("sequence")) {
                ack.add("sequence", msg.get("sequence"));
            }
            ack.addProperty("code", 0);
            conn.send(ack.toString());
            if (command == 2) {
                conn.close(1000, "logout");
            }
        } catch (RuntimeException e) {
            ack.addProperty("code", 1);
            ack.addProperty("message", "bad message");
            conn.send(ack.toString());
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        backend.trackEvent("error " + ex);
        if (conn == null) {
            started.countDown();
        }
    }
}
