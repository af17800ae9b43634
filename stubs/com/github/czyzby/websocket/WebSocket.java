// Stand-in for the gdx-websockets WebSocket (not served), over Java-WebSocket's WebSocketClient.
package com.github.czyzby.websocket;

import com.github.czyzby.websocket.data.WebSocketCloseCode;
import com.github.czyzby.websocket.data.WebSocketException;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the gdx-websockets WebSocket, which is an interface that also offers close and
 * removeListener, this stub is a concrete class built from a URI and has no way to close the
 * socket or drop a listener once added.
 */
public class WebSocket {
    private final List<WebSocketListener> listeners = new ArrayList<WebSocketListener>();
    private final WebSocketClient client;

    public WebSocket(URI serverUri) {
        client = new WebSocketClient(serverUri) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                for (WebSocketListener listener : listeners) {
                    if (listener.onOpen(WebSocket.this)) break;
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                for (WebSocketListener listener : listeners) {
                    if (listener.onClose(WebSocket.this, new WebSocketCloseCode(code), reason)) break;
                }
            }

            @Override
            public void onMessage(String packet) {
                for (WebSocketListener listener : listeners) {
                    if (listener.onMessage(WebSocket.this, packet)) break;
                }
            }

            @Override
            public void onMessage(ByteBuffer bytes) {
                byte[] packet = new byte[bytes.remaining()];
                bytes.get(packet);
                for (WebSocketListener listener : listeners) {
                    if (listener.onMessage(WebSocket.this, packet)) break;
                }
            }

            @Override
            public void onError(Exception error) {
                for (WebSocketListener listener : listeners) {
                    if (listener.onError(WebSocket.this, error)) break;
                }
            }
        };
    }

    /** Returns once the socket is open; a failed connection throws. */
    public void connect() {
        try {
            if (!client.connectBlocking()) {
                throw new WebSocketException("Unable to connect to " + client.getURI());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new WebSocketException("Interrupted while connecting to " + client.getURI(), e);
        }
    }

    public void addListener(WebSocketListener listener) {
        listeners.add(listener);
    }

    public void send(String packet) {
        client.send(packet);
    }

    public boolean isOpen() {
        return client.isOpen();
    }
}
