// Stand-in for the gdx-websockets WebSocketListener (not served); each method answers whether it handled the event.
package com.github.czyzby.websocket;

import com.github.czyzby.websocket.data.WebSocketCloseCode;

public interface WebSocketListener {

    boolean onOpen(WebSocket webSocket);

    boolean onClose(WebSocket webSocket, WebSocketCloseCode code, String reason);

    boolean onMessage(WebSocket webSocket, String packet);

    boolean onError(WebSocket webSocket, Throwable error);

    boolean onMessage(WebSocket webSocket, byte[] packet);
}
