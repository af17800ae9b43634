// Stand-in for the gdx-websockets ExtendedNet (not served), making Java-WebSocket clients.
package com.github.czyzby.websocket.net;

import com.github.czyzby.websocket.WebSocket;

import java.net.URI;

public final class ExtendedNet {
    private static final ExtendedNet NET = new ExtendedNet();

    private ExtendedNet() {
    }

    /** The shared instance. */
    public static ExtendedNet getNet() {
        return NET;
    }

    /** A new, not yet connected websocket to ws://host:port/path. */
    public WebSocket newWebSocket(String host, int port, String path) {
        return new WebSocket(URI.create("ws://" + host + ":" + port + "/" + path));
    }
}
