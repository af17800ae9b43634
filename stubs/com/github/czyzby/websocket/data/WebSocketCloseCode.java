// Stand-in for the gdx-websockets WebSocketCloseCode (not served), holding Java-WebSocket's int code.
package com.github.czyzby.websocket.data;

public final class WebSocketCloseCode {
    /**
     * The code cannot be read back here, unlike gdx-websockets' enum, which has getCode().
     */
    private final int code;

    public WebSocketCloseCode(int code) {
        this.code = code;
    }
}
