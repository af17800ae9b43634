// Stand-in name for the websocket (obfuscated as com.c.a.a.b_2), served by Java-WebSocket's WebSocketClient.
package com.c.a.a;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class b_2 extends WebSocketClient {
    private final List<c_2> listeners = new ArrayList<c_2>();

    public b_2(URI serverUri) {
        super(serverUri);
    }

    /** connect(): returns once the socket is open; a failed connection throws. */
    public void a() {
        try {
            if (!connectBlocking()) {
                throw new com.c.a.a.a.b_2("Unable to connect to " + getURI());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new com.c.a.a.a.b_2("Interrupted while connecting to " + getURI(), e);
        }
    }

    /** addListener(listener). */
    public void a(c_2 listener) {
        listeners.add(listener);
    }

    /** send(String). */
    public void a(String packet) {
        send(packet);
    }

    /** isOpen(). */
    public boolean c() {
        return isOpen();
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        for (c_2 listener : listeners) {
            if (listener.a(this)) break;
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        for (c_2 listener : listeners) {
            if (listener.a(this, new com.c.a.a.a.a_2(code), reason)) break;
        }
    }

    @Override
    public void onMessage(String packet) {
        for (c_2 listener : listeners) {
            if (listener.a(this, packet)) break;
        }
    }

    @Override
    public void onMessage(ByteBuffer bytes) {
        byte[] packet = new byte[bytes.remaining()];
        bytes.get(packet);
        for (c_2 listener : listeners) {
            if (listener.a(this, packet)) break;
        }
    }

    @Override
    public void onError(Exception error) {
        for (c_2 listener : listeners) {
            if (listener.a(this, error)) break;
        }
    }
}
