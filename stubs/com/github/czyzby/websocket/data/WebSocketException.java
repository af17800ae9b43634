// Stand-in for the gdx-websockets WebSocketException (not served).
package com.github.czyzby.websocket.data;

public class WebSocketException extends RuntimeException {

    public WebSocketException(String message) {
        super(message);
    }

    public WebSocketException(String message, Throwable cause) {
        super(message, cause);
    }
}
