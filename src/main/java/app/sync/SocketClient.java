/*
 * A ChatWebSocketClient for the given URI that keeps a reference to the service it belongs to. It
 * adds no behavior.
 */
package app.sync;

import com.mitano.employee.service.JWebSocketClientService;

import app.common.ChatWebSocketClient;

import java.net.URI;

public class SocketClient extends ChatWebSocketClient {
    public final JWebSocketClientService service;

    public SocketClient(JWebSocketClientService service, URI uri) {
        super(uri);
        this.service = service;
    }
}
