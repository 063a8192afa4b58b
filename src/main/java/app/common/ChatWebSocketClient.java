/*
 * WebSocket client using RFC 6455 framing with no extensions, one empty-named subprotocol entry
 * and the largest int as maximum frame size; its four callbacks only write a fixed error-level log
 * line and ignore their arguments, so incoming messages are not processed here.
 */
package app.common;

import android.util.Log;

import java.net.URI;
import java.util.Collections;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.extensions.IExtension;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.protocols.IProtocol;
import org.java_websocket.protocols.Protocol;

public class ChatWebSocketClient extends WebSocketClient {

	public ChatWebSocketClient(URI serverUri) {
		super(serverUri, new Draft_6455(Collections.<IExtension>emptyList(), Collections.<IProtocol>singletonList(new Protocol("")), Integer.MAX_VALUE));
	}

	@Override
	public void onOpen(ServerHandshake handshake) {
		Log.e("JWebSocketClient", "onOpen()");
	}

	@Override
	public void onMessage(String message) {
		Log.e("JWebSocketClient", "onMessage()");
	}

	@Override
	public void onClose(int code, String reason, boolean remote) {
		Log.e("JWebSocketClient", "onClose()");
	}

	@Override
	public void onError(Exception e) {
		Log.e("JWebSocketClient", "onError()");
	}
}
