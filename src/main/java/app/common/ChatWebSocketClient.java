package app.common;

import android.util.Log;

import java.net.URI;
import java.util.Collections;

public class ChatWebSocketClient extends c8.a_2 {

	public ChatWebSocketClient(URI serverUri) {
		super(serverUri, new d8.b_2(Collections.emptyList(), Collections.singletonList(new h8.b_2("")), Integer.MAX_VALUE));
	}

	@Override
	public void E(Exception e) {
		// Only logs the error. The exception is not rethrown or recorded.
		Log.e("JWebSocketClient", "onError()");
	}
}
